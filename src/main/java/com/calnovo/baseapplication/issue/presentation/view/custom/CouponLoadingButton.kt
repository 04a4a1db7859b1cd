/*
 * A FrameLayout that inflates the coupon loading button layout into itself on construction and is
 * usable from XML through its two-argument constructor.
 */
package com.calnovo.baseapplication.issue.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import bb.CouponLoadingButtonBinding

class CouponLoadingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init {
        CouponLoadingButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
