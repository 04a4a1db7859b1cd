/*
 * Inflates its layout into itself with attach true, so the layout becomes this FrameLayout's
 * child; the binding is not kept.
 */
package com.calnovo.baseapplication.base.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import bb.SelectAllViewBinding

class SelectAllView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init {
        SelectAllViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
