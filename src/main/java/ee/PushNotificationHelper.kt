/*
 * Recognises intents that carry the push-notification flag and, for such an intent, cancels every
 * notification the app has posted. A null intent or a missing extra counts as not from push.
 */
package ee

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent

object PushNotificationHelper {

    const val EXTRA_FROM_PUSH_NOTIFICATION = "EXTRA_FROM_PUSH_NOTIFICATION"

    fun isFromPushNotification(intent: Intent?) =
        intent?.getBooleanExtra(EXTRA_FROM_PUSH_NOTIFICATION, false) == true

    fun handleNewIntent(activity: Activity, intent: Intent) {
        if (isFromPushNotification(intent)) {
            activity.getSystemService(NotificationManager::class.java)?.cancelAll()
        }
    }
}
