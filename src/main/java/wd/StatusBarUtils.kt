/*
 * Sets an Activity window's status bar to the given colour int.
 */
package wd

import android.app.Activity
import androidx.annotation.ColorInt

object StatusBarUtils {

    fun setStatusBarColor(activity: Activity, @ColorInt color: Int) {
        activity.window.statusBarColor = color
    }
}
