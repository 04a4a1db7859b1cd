/*
 * Keeps the reading mode, cellular downloads, thumbnail navigation and auto-delete mode in the
 * private "reader_configuration" preferences. The cellular and thumbnail setters also push the new
 * value into the SDK's live preferences, while reading mode and auto-delete mode are only stored
 * here. When nothing is stored, the defaults are PDF mode, cellular allowed, thumbnails on and
 * auto-delete never.
 */
package ra

import android.content.Context
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.presentation.reader.view.custom.AutoDeleteMode
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The reader settings the user chose, kept in SharedPreferences and handed on to the running reader.
 */
@Singleton
class ReaderConfigurationRepository @Inject constructor(@ApplicationContext context: Context) {
    private val preferences = context.getSharedPreferences("reader_configuration", Context.MODE_PRIVATE)

    fun getDefaultReadingMode(): Int = preferences.getInt(READING_MODE, ReadMode.PDF.value)

    /**
     * Stores the mode's int value rather than the enum, so getDefaultReadingModeForReaderSDK must
     * map it back.
     */
    fun saveDefaultReadingMode(mode: Int) {
        preferences.edit().putInt(READING_MODE, mode).apply()
    }

    /** An unknown stored value reads as PDF. */
    fun getDefaultReadingModeForReaderSDK(): ReadMode =
        ReadMode.values().firstOrNull { it.value == getDefaultReadingMode() } ?: ReadMode.PDF

    fun canDownloadUsingCellular(): Boolean = preferences.getBoolean(CELLULAR, true)

    fun saveDownloadUsingCellular(enabled: Boolean) {
        preferences.edit().putBoolean(CELLULAR, enabled).apply()
        // Saved first, then applied to the running SDK, so the stored and live values agree.
        CalnovoPro.sdk().preferences.allowMobileDataDownloads = enabled
    }

    fun shouldEnableThumbnailNavigation(): Boolean = preferences.getBoolean(THUMBNAILS, true)

    fun saveEnableThumbnailNavigation(enabled: Boolean) {
        preferences.edit().putBoolean(THUMBNAILS, enabled).apply()
        CalnovoPro.sdk().preferences.thumbnailsNavigation = enabled
    }

    /**
     * Matches the stored enum name exactly; a missing or renamed entry falls back to NEVER, so
     * renaming AutoDeleteMode entries loses saved choices.
     */
    fun getAutoDeleteMode(): AutoDeleteMode =
        AutoDeleteMode.values().firstOrNull { it.name == preferences.getString(AUTO_DELETE, null) } ?: AutoDeleteMode.NEVER

    fun saveAutoDeleteMode(mode: AutoDeleteMode) {
        preferences.edit().putString(AUTO_DELETE, mode.name).apply()
    }

    private companion object {
        const val READING_MODE = "reading_mode"
        const val CELLULAR = "download_using_cellular"
        const val THUMBNAILS = "thumbnail_navigation"
        const val AUTO_DELETE = "auto_delete_mode"
    }
}
