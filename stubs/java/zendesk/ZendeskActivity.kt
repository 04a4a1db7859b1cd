// Stand-in for the Zendesk Support SDK (outside library): its help-centre and contact-us screens.
// It opens no connection; it shows which help desk, categories and device details it was given.
package zendesk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Both show functions pack their arguments as string extras into a new-task intent for this
 * activity, whose onCreate lists each extra present, in FIELDS order, as a "key: value" line.
 */
class ZendeskActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = FIELDS.mapNotNull { key -> intent.getStringExtra(key)?.let { "$key: $it" } }.joinToString("\n")
        })
    }

    companion object {
        private val FIELDS = listOf("screen", "label", "url", "app", "app_id", "client_id", "categories", "contact_us", "device")

        fun showHelpCenter(
            context: Context,
            label: String,
            url: String,
            appName: String,
            appId: String,
            clientId: String,
            categories: List<String>,
            showContactUs: Boolean,
            deviceDetails: String,
        ) = start(
            context, "screen" to "Help centre", "label" to label, "url" to url, "app" to appName, "app_id" to appId,
            "client_id" to clientId, "categories" to categories.joinToString(), "contact_us" to "$showContactUs",
            "device" to deviceDetails,
        )

        fun showContactUs(context: Context, url: String, appName: String, appId: String, clientId: String, deviceDetails: String) =
            start(
                context, "screen" to "Contact us", "url" to url, "app" to appName, "app_id" to appId,
                "client_id" to clientId, "device" to deviceDetails,
            )

        private fun start(context: Context, vararg fields: Pair<String, String>) {
            val intent = Intent(context, ZendeskActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            fields.forEach { (key, value) -> intent.putExtra(key, value) }
            context.startActivity(intent)
        }
    }
}
