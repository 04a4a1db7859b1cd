// Stand-in for the Calnovo reader SDK (outside library): the reader's own preferences and its
// "thank you for reading" action.
package com.calnovo.sdk

import androidx.annotation.StringRes
import com.calnovo.sdk.presentation.reader.view.custom.AutoDeleteMode

class CalnovoProPreferences(configuration: CalnovoConfiguration) {

    data class IssueViewIdentifier(val issueId: Int, val publicationId: Int)

    class ThankYouAction(
        @StringRes val buttonText: Int,
        val action: (IssueViewIdentifier) -> Unit,
        @StringRes val confirmation: Int,
    )

    var allowMobileDataDownloads = configuration.mobileDataDownloads
    var thumbnailsNavigation = configuration.thumbnailsNavigation
    var autoDeleteMode: AutoDeleteMode = configuration.defaultAutoDeleteMode

    var thankYouAction: ThankYouAction? = null
        private set

    fun setThankYouForReadingButtonAction(
        @StringRes buttonText: Int,
        action: (IssueViewIdentifier) -> Unit,
        @StringRes confirmation: Int,
    ) {
        thankYouAction = ThankYouAction(buttonText, action, confirmation)
    }
}
