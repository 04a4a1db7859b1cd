/*
 * Settings screen view that passes its work to an injected SettingsPresenter. That presenter casts
 * its view to this class to get the app version text and to show the toasts for toggling test
 * mode.
 */
package com.calnovo.baseapplication.settings.presentation

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.widget.Toast
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.settings.presentation.presenter.SettingsPresenter
import com.calnovo.baseapplication.settings.presentation.presenter.SettingsView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class SettingsFragment : Hilt_SettingsFragment(), SettingsView {

    @Inject
    override lateinit var listPresenter: SettingsPresenter

    /**
     * Adds two leading spaces only when the label resource is non-empty; otherwise returns an
     * empty string, so no stray separator is added.
     */
    private fun getZenithEnvironmentLabel(): String{
        val label = resources.getString(R.string.zenith_environment_label)
        return when (label.isNotEmpty()) {
            true -> "  $label"
            false -> ""
        }
    }

    /**
     * Returns an empty string when there is no activity or the package lookup throws. With version
     * name 2.3 and an empty label, the format argument is "2.3 " with a trailing space.
     */
    fun getVersion(): String {
        var version: String = ""
        try {
            activity?.let { activity ->
                val pInfo: PackageInfo? = activity.packageManager.getPackageInfo(activity.packageName, 0)
                version = getString(R.string.settings_version, "${pInfo?.versionName ?: ""} ${getZenithEnvironmentLabel()}")
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // The version stays empty when the package can't be found.
        }
        return version
    }

    fun showTestModeEnabled() {
        Toast.makeText(activity, "Test Mode Enabled", Toast.LENGTH_LONG).show()
    }

    fun showTestModeDisabled() {
        Toast.makeText(activity, "Test Mode Disabled", Toast.LENGTH_LONG).show()
    }
}
