/*
 * A MaterialTextView with nothing added; @JvmOverloads supplies the context-and-attributes
 * constructor that XML inflation calls.
 */
package com.calnovo.baseapplication.base.presentation.custom

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

class CalnovoBottomSheetHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialTextView(context, attrs)
