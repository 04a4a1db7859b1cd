// Stand-in for the Calnovo reader SDK (outside library): its device-size helper.
package com.calnovo.sdk.presentation.common.util

import android.content.Context

object UIUtilsSDK {
    fun isTablet(context: Context?): Boolean =
        (context?.resources?.configuration?.smallestScreenWidthDp ?: 0) >= 600
}
