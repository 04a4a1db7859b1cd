/*
 * Both methods read every setting from the application's resources and start the Zendesk screen
 * with the application as context. Device metadata is sent as its toString text.
 */
package fd

import android.app.Application
import androidx.annotation.ArrayRes
import androidx.annotation.BoolRes
import androidx.annotation.StringRes
import com.calnovo.baseapplication.settings.domain.DeviceMetadata
import javax.inject.Inject
import zendesk.ZendeskActivity

/**
 * Opens Zendesk's help centre and contact form for the help desk named by the given resources.
 */
class ZendeskNavigator @Inject constructor(private val application: Application) {

    /**
     * The label, categories and contact flag are read only here. showContactUs is a boolean
     * resource id whose value comes from getBoolean, and an id that does not exist throws
     * Resources.NotFoundException.
     */
    fun navigateToHelp(
        @StringRes zendeskLabel: Int,
        @StringRes zendeskUrl: Int,
        @StringRes zendeskAppName: Int,
        @StringRes zendeskAppId: Int,
        @StringRes zendeskClientId: Int,
        @ArrayRes zendeskCategories: Int,
        @BoolRes showContactUs: Int,
        deviceMetadata: DeviceMetadata,
    ) = with(application.resources) {
        // The categories keep the order of the string array resource.
        ZendeskActivity.showHelpCenter(
            application,
            label = getString(zendeskLabel),
            url = getString(zendeskUrl),
            appName = getString(zendeskAppName),
            appId = getString(zendeskAppId),
            clientId = getString(zendeskClientId),
            categories = getStringArray(zendeskCategories).toList(),
            showContactUs = getBoolean(showContactUs),
            deviceDetails = deviceMetadata.toString(),
        )
    }

    /**
     * Takes only the connection details it shares with navigateToHelp, with no label or
     * categories.
     */
    fun navigateToContactUs(
        @StringRes zendeskUrl: Int,
        @StringRes zendeskAppName: Int,
        @StringRes zendeskAppId: Int,
        @StringRes zendeskClientId: Int,
        deviceMetadata: DeviceMetadata,
    ) = with(application.resources) {
        ZendeskActivity.showContactUs(
            application,
            url = getString(zendeskUrl),
            appName = getString(zendeskAppName),
            appId = getString(zendeskAppId),
            clientId = getString(zendeskClientId),
            deviceDetails = deviceMetadata.toString(),
        )
    }
}
