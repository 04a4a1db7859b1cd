/*
 * Returns a tinted copy of a drawable resource, or null when none loads.
 */
package com.calnovo.baseapplication.base.presentation.extension

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object DrawableUtils {
    fun tintIcon(context: Context, @DrawableRes iconRes: Int, @ColorRes colorRes: Int): Drawable? =
        ContextCompat.getDrawable(context, iconRes)?.mutate()?.apply { setTint(ContextCompat.getColor(context, colorRes)) }
}
