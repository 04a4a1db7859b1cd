/*
 * Recomputes the image matrix each time the frame is set, so the scaling follows the view's
 * current size.
 */
package com.calnovo.core.presentation.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** Scales the image to fill the view, keeping its top edge and cropping what overflows below. */
class ImageViewCroppedTop @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        val d = drawable ?: return changed
        // Drawables with no intrinsic size, such as a plain colour, keep the previous matrix.
        if (d.intrinsicWidth > 0 && d.intrinsicHeight > 0) {
            val width = (r - l).toFloat()
            // The larger ratio makes the image cover both sides. A 100x200 drawable in a 300x300
            // view scales by 3 to 300x600, so 300 pixels overflow below.
            val scale = maxOf(width / d.intrinsicWidth, (b - t).toFloat() / d.intrinsicHeight)
            imageMatrix = Matrix().apply {
                setScale(scale, scale)
                // Centres horizontally: when the scaled image is wider than the view, the offset
                // is negative and crops both sides equally. y stays 0, so the top edge is kept.
                postTranslate((width - d.intrinsicWidth * scale) / 2, 0f)
            }
        }
        return changed
    }
}
