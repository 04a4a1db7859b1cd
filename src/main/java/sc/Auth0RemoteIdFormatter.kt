package sc

import javax.inject.Inject
import ve.RemoteIdFormatter

class Auth0RemoteIdFormatter @Inject constructor() : RemoteIdFormatter {

    override fun format(unformattedId: String) =
        if (unformattedId.startsWith(PREFIX)) unformattedId else PREFIX + unformattedId

    private companion object {
        const val PREFIX = "auth0|"
    }
}
