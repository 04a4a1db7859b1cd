/*
 * The RemoteIdFormatter that returns every id exactly as given.
 */
package sc

import javax.inject.Inject
import ve.RemoteIdFormatter

class UnknownRemoteIdFormatter @Inject constructor() : RemoteIdFormatter {

    override fun format(unformattedId: String) = unformattedId
}
