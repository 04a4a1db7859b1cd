package va

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.audiencemedia.app2330.R

fun Activity.closeKeyBoard(view: View) {
    getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** The app's text for a server error code (string authentication_error_<code>), else the server's message. */
fun Activity.getErrorFromResource(internalError: String, message: String): String {
    val id = resources.getIdentifier("authentication_error_$internalError", "string", packageName)
    return when {
        id != 0 -> getString(id)
        message.isNotBlank() -> message
        else -> getString(R.string.authentication_unexpected_error)
    }
}
