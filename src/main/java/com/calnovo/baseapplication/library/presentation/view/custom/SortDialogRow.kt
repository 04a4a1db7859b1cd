/*
 * A MaterialTextView subclass with no added behaviour, usable from XML through its generated
 * constructors.
 */
package com.calnovo.baseapplication.library.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

class SortDialogRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialTextView(context, attrs)
