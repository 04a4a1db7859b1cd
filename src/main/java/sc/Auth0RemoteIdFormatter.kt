/*
 * Adds the fixed prefix exactly once; an id that already carries it comes back unchanged.
 */
package sc

import javax.inject.Inject
import ve.RemoteIdFormatter

class Auth0RemoteIdFormatter @Inject constructor() : RemoteIdFormatter {

    override fun format(unformattedId: String) = "auth0|" + unformattedId.removePrefix("auth0|")
}
