/*
 * Opens the third-party libraries screen from the injected Activity, using the intent that
 * ThirdPartyLibrariesActivity builds.
 */
package com.calnovo.baseapplication.settings.presentation.presenter

import android.app.Activity
import com.calnovo.baseapplication.settings.presentation.ThirdPartyLibrariesActivity
import javax.inject.Inject

class SettingsNavigator @Inject constructor(private val activity: Activity) {

    fun navigateToThirdPartyLibraries() =
        activity.startActivity(ThirdPartyLibrariesActivity.getCallingIntent(activity))
}
