package va

import androidx.core.graphics.ColorUtils

object ColorContrastUtils {
    /** WCAG contrast that large text and controls need (3:1), as the Material palette applies it. */
    private const val MIN_CONTRAST = 3.0

    /** Whether white text on [color] reaches [MIN_CONTRAST]; alpha is ignored. */
    fun isVisibleWithWhiteLabel(color: Int): Boolean =
        1.05 / (ColorUtils.calculateLuminance(color) + 0.05) >= MIN_CONTRAST
}
