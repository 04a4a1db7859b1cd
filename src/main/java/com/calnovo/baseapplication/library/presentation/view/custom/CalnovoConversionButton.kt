/*
 * A Button whose label color is chosen for contrast. Its background color is taken as the accent
 * color when the button is primary and white otherwise, and the text is set white if
 * ColorContrastUtils reports white as visible on that color, black if not. The primary flag comes
 * from the isPrimaryButton styled attribute in the attribute-taking constructors, or from
 * setButtonAsPrimary and setButtonAsSecondary, which also swap the background drawable. Every path
 * that changes the flag or the text re-runs the color check, so the label color follows the
 * current state.
 */
package com.calnovo.baseapplication.library.presentation.view.custom

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.audiencemedia.app2330.R
import va.ColorContrastUtils

class CalnovoConversionButton : Button {
    private var isPrimary: Boolean = false
    private var attrs: AttributeSet? = null
    private var defStyleAttr: Int = 0

    /**
     * Without attributes initialize is not called, so the button stays secondary and its text
     * color is checked against white.
     */
    constructor(context: Context) : super(context) {
        checkBackgroundLuminosity(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        this.attrs = attrs
        // initialize must run before the check so that the check sees the isPrimaryButton value
        // rather than the default false.
        initialize(context, attrs)
        context?.let { checkBackgroundLuminosity(it) }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        this.attrs = attrs
        this.defStyleAttr = defStyleAttr
        initialize(context, attrs)
        context?.let { checkBackgroundLuminosity(it) }
    }

    private fun checkBackgroundLuminosity(context: Context) {
        val backgroundColor = if (isPrimary) {
            ContextCompat.getColor(context, R.color.colorAccent)
        } else {
            ContextCompat.getColor(context, android.R.color.white)
        }
        if (ColorContrastUtils.isVisibleWithWhiteLabel(backgroundColor)) {
            setTextColor(ContextCompat.getColor(context, android.R.color.white))
        } else {
            setTextColor(ContextCompat.getColor(context, android.R.color.black))
        }
    }

    fun initialize(context: Context?, attrs: AttributeSet?) {
        var ta: TypedArray? = null
        context?.let {
            ta = it.theme?.obtainStyledAttributes(
                attrs,
                R.styleable.CalnovoConversionButton,
                0, 0
            )
        }
        try {
            // A missing array or attribute means secondary.
            isPrimary = ta?.getBoolean(R.styleable.CalnovoConversionButton_isPrimaryButton, false) ?: false
        } finally {
            ta?.recycle()
        }
    }

    fun setButtonAsPrimary(context: Context) {
        isPrimary = true
        checkBackgroundLuminosity(context)
        setBackgroundResource(R.drawable.button_solid_primary_background)
    }

    fun setButtonAsSecondary(context: Context) {
        isPrimary = false
        checkBackgroundLuminosity(context)
        setBackgroundResource(R.drawable.button_solid_secondary_background)
    }

    /**
     * Re-applies the contrast color after every text change, overriding any text color set by
     * other code in between.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        checkBackgroundLuminosity(context)
    }
}
