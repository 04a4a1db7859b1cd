package fe

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import stubs.review.InAppReview

/** Asks for a store review once, when the user opens content for the third time. */
class ReviewInteractor @Inject constructor(@ApplicationContext private val context: Context) {
    private val preferences = context.getSharedPreferences("review", Context.MODE_PRIVATE)

    fun requestReview() {
        val opens = preferences.getInt(OPENS, 0) + 1
        preferences.edit().putInt(OPENS, opens).apply()
        if (opens == OPENS_BEFORE_REVIEW) InAppReview.requestReview(context)
    }

    private companion object {
        const val OPENS = "opens"
        const val OPENS_BEFORE_REVIEW = 3
    }
}
