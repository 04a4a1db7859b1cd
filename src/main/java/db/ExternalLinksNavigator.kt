package db

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.audiencemedia.app2330.R
import javax.inject.Inject

class ExternalLinksNavigator @Inject constructor(private val activity: Activity) {

    /** Lets the user pick an e-mail app, with a message to the support address holding [emailContent]. */
    fun navigateToContactUsEmail(emailContent: String) {
        val email = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.contact_us_email)))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.profile_support_contactus))
            .putExtra(Intent.EXTRA_TEXT, emailContent)
        activity.startActivity(Intent.createChooser(email, activity.getString(R.string.profile_support_contactus)))
    }
}
