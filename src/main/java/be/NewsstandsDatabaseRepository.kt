/*
 * getNewsstandInfo returns the stored newsstand; only when the stored id is 0 does it ask the
 * service, then stores the answer so currentNewsstandId and later calls see it without another
 * request.
 */
package be

import android.content.Context
import com.calnovo.services.model.response.NewsstandDto
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import ve.NewsstandsService

/**
 * Keeps the current newsstand in SharedPreferences. With none stored yet, the server's newsstand
 * for the device locale becomes the current one.
 */
@Singleton
class NewsstandsDatabaseRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val newsstandsService: NewsstandsService,
) {
    private val preferences = context.getSharedPreferences("newsstand", Context.MODE_PRIVATE)

    /** 0 while no newsstand is stored. */
    val currentNewsstandId: Int
        get() = preferences.getInt(ID, 0)

    /**
     * The locale goes out in its toString form, such as en_US.
     */
    suspend fun getNewsstandInfo(): NewsstandDto =
        storedNewsstand() ?: newsstandsService.getDefaultNewsstand(Locale.getDefault().toString()).also { saveNewsstandInfo(it) }

    fun saveNewsstandInfo(newsstand: NewsstandDto) {
        // apply changes the in-memory values at once and writes to disk in the background, so
        // reads straight after saving see the new newsstand.
        preferences.edit()
            .putInt(ID, newsstand.id)
            .putString(NAME, newsstand.name)
            .putString(LOCALE_CODE, newsstand.localeCode)
            .apply()
    }

    private fun storedNewsstand(): NewsstandDto? =
        currentNewsstandId.takeIf { it != 0 }?.let {
            // A missing name or locale code comes back as empty text, not null.
            NewsstandDto(it, preferences.getString(NAME, null).orEmpty(), preferences.getString(LOCALE_CODE, null).orEmpty())
        }

    private companion object {
        const val ID = "id"
        const val NAME = "name"
        const val LOCALE_CODE = "locale_code"
    }
}
