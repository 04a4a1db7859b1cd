// Stand-in for Google Play's in-app review (outside service): asking for a review shows the
// store's rating prompt; whether the user rates is never reported back to the app.
package stubs.review

import android.content.Context
import android.widget.Toast

object InAppReview {
    fun requestReview(context: Context) = Toast.makeText(context, "Enjoying the app? Rate it on the store.", Toast.LENGTH_LONG).show()
}
