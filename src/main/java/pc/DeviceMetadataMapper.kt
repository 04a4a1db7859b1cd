/*
 * Turns device metadata into six named string values, used either as query parameters or as a text
 * block for an email.
 */
package pc

import com.calnovo.baseapplication.settings.domain.DeviceMetadata
import javax.inject.Inject

class DeviceMetadataMapper @Inject constructor() {

    fun mapDeviceMetadataToQueryParams(deviceMetadata: DeviceMetadata): Map<String, String> = with(deviceMetadata) {
        mapOf(
            "app_version" to appVersion,
            "os_version" to osVersion,
            "device_model" to deviceModel,
            "user_id" to userId,
            "user_email" to userEmail,
            "newsstand_id" to newsstandId.toString(),
        )
    }

    /**
     * Reuses the query map, so the email text keeps the same keys in the same order: two blank
     * lines, "---", then one "key: value" line each.
     */
    fun mapDeviceMetadataToEmailContent(deviceMetadata: DeviceMetadata): String =
        mapDeviceMetadataToQueryParams(deviceMetadata).entries.joinToString("\n", prefix = "\n\n---\n") { "${it.key}: ${it.value}" }
}
