/*
 * Maps the configured paywall text to a type. Matching is case-sensitive, and any other value
 * means None.
 */
package nd

import od.ConfigurationRepository

class PaywallTypeResolver {

    fun resolve(configurationRepository: ConfigurationRepository): PaywallType =
        when (configurationRepository.getPaywallType()) {
            "metered" -> PaywallType.Metered
            "aycr" -> PaywallType.Aycr
            else -> PaywallType.None
        }
}
