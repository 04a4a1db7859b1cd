/*
 * Prefixes an id with the configured remote key and a colon, so key k and id 42 give "k:42".
 */
package sc

import javax.inject.Inject
import od.ConfigurationRepository
import ve.RemoteIdFormatter

class FhRemoteIdFormatter @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
) : RemoteIdFormatter {

    override fun format(unformattedId: String) = "${configurationRepository.getFhRemoteKey()}:$unformattedId"
}
