/*
 * Adds the "_guid_" prefix once; ids that already have it pass unchanged.
 */
package sc

import javax.inject.Inject
import ve.RemoteIdFormatter

class GigyaRemoteIdFormatter @Inject constructor() : RemoteIdFormatter {

    override fun format(unformattedId: String) = "_guid_" + unformattedId.removePrefix("_guid_")
}
