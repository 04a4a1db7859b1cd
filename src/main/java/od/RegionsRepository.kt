/*
 * Fills the configured logo template's {country} and {language} placeholders with both codes
 * lowercased, so "US" becomes "us".
 */
package od

import javax.inject.Inject

class RegionsRepository @Inject constructor(private val configurationRepository: ConfigurationRepository) {
    fun getRegionLogoUrl(countryCode: String, languageCode: String): String =
        configurationRepository.getRegionLogoUrlTemplate()
            .replace("{country}", countryCode.lowercase())
            .replace("{language}", languageCode.lowercase())
}
