/*
 * Mediates preference reads and writes between the settings UI and several stores. Reading mode,
 * cellular download and thumbnail navigation go to ReaderConfigurationRepository, auto-delete mode
 * goes to the SDK interactor, and auto-download goes to UserManagerRepository. Feature flags come
 * from ConfigurationRepository. Most setters also record an analytics action. The cellular and
 * thumbnail setters write only when the new value differs from what the SDK interactor reports,
 * while the auto-delete and auto-download setters write and track on every call.
 */
package com.calnovo.baseapplication.settings.domain

import android.util.SparseArray
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.sdk.presentation.reader.view.custom.AutoDeleteMode
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode
import ia.CalnovoAnalyticsRepository
import od.ConfigurationRepository
import pd.ResourcesRepository
import qd.UserManagerRepository
import ra.ReaderConfigurationRepository
import javax.inject.Inject

class PreferencesInteractor @Inject constructor(
    private val userManagerRepository: UserManagerRepository,
    private val readerConfigurationRepository: ReaderConfigurationRepository,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val resourcesRepository: ResourcesRepository,
    private val configurationRepository: ConfigurationRepository,
) {
    /**
     * Compares against the value calnovoSdkInteractor reports, not against
     * readerConfigurationRepository, which is the one the setter writes.
     */
    private fun downloadUsingCellularValueHasChanged(value: Boolean) = value != calnovoSdkInteractor.allowMobileDataDownloads()

    private fun saveEnableThumbnailValueHasChanged(value: Boolean) = value != calnovoSdkInteractor.enableThumbnailsNavigation()

    /**
     * Maps the mode to a fixed term label sent under an_param_term, e.g. MONTH → "1 month". Any
     * mode other than WEEK or MONTH is reported as "Never".
     */
    private fun trackAutoDeleteTermChange(autoDeleteMode: AutoDeleteMode) {
        val term =
            when (autoDeleteMode) {
                AutoDeleteMode.WEEK -> "1 week"
                AutoDeleteMode.MONTH -> "1 month"
                else -> "Never"
            }
        val params = SparseArray<String>()
        params.put(R.string.an_param_term, term)
        calnovoAnalyticsRepository.trackAnalytics(R.string.an_action_auto_delete_term_change, params)
    }

    /**
     * true, meaning cellular downloads allowed, tracks an_action_disable_wifi; false tracks
     * an_action_enable_wifi.
     */
    private fun trackingDownloadUsingCellular(value: Boolean) {
        calnovoAnalyticsRepository.trackAction(
            when (value) {
                true -> R.string.an_action_disable_wifi
                else -> R.string.an_action_enable_wifi
            },
        )
    }

    private fun trackingEnableThumbnailNavigation(value: Boolean) {
        calnovoAnalyticsRepository.trackAction(
            when (value) {
                true -> R.string.an_action_enable_thumb
                else -> R.string.an_action_disable_thumb
            },
        )
    }

    /**
     * Returns the raw Int that saveDefaultReadingMode stores from ReadMode.value, not a ReadMode.
     */
    fun getDefaultReadingMode(): Int = readerConfigurationRepository.getDefaultReadingMode()

    fun getDownloadUsingCellular() = readerConfigurationRepository.canDownloadUsingCellular()

    fun getEnableThumbnailNavigation() = readerConfigurationRepository.shouldEnableThumbnailNavigation()

    val hasAutoDownload: Boolean
        get() = configurationRepository.hasAutoDownload()

    val hasDeliveryEmailNotification: Boolean
        get() = configurationRepository.hasDeliveryEmailNotification()

    val hasMarketingEmailNotification: Boolean
        get() = configurationRepository.hasMarketingEmailNotification()

    /**
     * Saves first, then tracks, with no change check, so re-selecting the current mode still
     * records a term-change event.
     */
    fun saveAutoDeleteMode(autoDeleteMode: AutoDeleteMode) {
        calnovoSdkInteractor.saveAutoDeleteMode(autoDeleteMode)
        trackAutoDeleteTermChange(autoDeleteMode)
    }

    fun getAutoDeleteMode(): AutoDeleteMode = calnovoSdkInteractor.getAutoDeleteMode()

    /**
     * Labels in a fixed order: never, one week, one month.
     */
    fun getAutoDeleteModesNames() =
        listOf(
            resourcesRepository.getString(R.string.preferences_auto_delete_never),
            resourcesRepository.getString(R.string.preferences_auto_delete_one_week),
            resourcesRepository.getString(R.string.preferences_auto_delete_one_month),
        )

    fun isUserLogged() = userManagerRepository.isUserLogged()

    fun getAutomaticallyDownloadIssues(): Boolean = userManagerRepository.getAutomaticallyDownloadIssues()

    /**
     * Persists, then tracks enable or disable on every call, even when the value is unchanged.
     */
    fun saveAutomaticallyDownloadIssues(automaticallyDownloadIssues: Boolean) {
        userManagerRepository.setAutomaticallyDownloadIssues(automaticallyDownloadIssues)
        calnovoAnalyticsRepository.trackAction(
            when (automaticallyDownloadIssues) {
                true -> R.string.an_action_enable_auto_download
                else -> R.string.an_action_disable_auto_download
            },
        )
    }

    fun saveDefaultReadingMode(mode: ReadMode) = readerConfigurationRepository.saveDefaultReadingMode(mode.value)

    /**
     * For example, if the SDK interactor already reports cellular downloads as allowed, passing
     * true neither writes nor tracks.
     */
    fun saveDownloadUsingCellular(enable: Boolean) {
        if (downloadUsingCellularValueHasChanged(enable)) {
            readerConfigurationRepository.saveDownloadUsingCellular(enable)
            trackingDownloadUsingCellular(enable)
        }
    }

    fun getReadingModesNames() = configurationRepository.readingModesNames()

    fun getReadingModes() = configurationRepository.readingModes()

    fun isTextReadingModeEnable(): Boolean = configurationRepository.isTextModeEnable()

    fun isPdfReadingModeEnable(): Boolean = configurationRepository.isPdfReadingModeEnabled()

    /**
     * Writes and tracks only when the value differs from
     * calnovoSdkInteractor.enableThumbnailsNavigation().
     */
    fun saveEnableThumbnailNavigation(enable: Boolean) {
        if (saveEnableThumbnailValueHasChanged(enable)) {
            readerConfigurationRepository.saveEnableThumbnailNavigation(enable)
            trackingEnableThumbnailNavigation(enable)
        }
    }

    /**
     * Only tracks the click; it saves nothing.
     */
    fun trackEmailNotificationPreferences() =
        calnovoAnalyticsRepository.trackAction(R.string.an_click_notification_preferences)
}
