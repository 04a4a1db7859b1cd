/*
 * Starts masked and switches between masked and plain text as mShowPassword changes, keeping the
 * cursor where it was.
 */
package com.calnovo.baseapplication.base.presentation.custom

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/** A text field that hides its text as a password until [mShowPassword] is set. */
class PasswordTextInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs) {
    var mShowPassword = false
        set(value) {
            field = value
            // Swapping the transformation method sets the text again and moves the cursor, so its
            // end is saved first; -1 means none to restore.
            val cursor = selectionEnd
            transformationMethod = if (value) null else PasswordTransformationMethod.getInstance()
            if (cursor >= 0) setSelection(cursor)
        }

    init {
        transformationMethod = PasswordTransformationMethod.getInstance()
    }
}
