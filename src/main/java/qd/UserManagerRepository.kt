/*
 * Stores the signed-in user's id, email, name and social provider, plus the automatic-download
 * choice, in the private "user" preferences. It also reports the current newsstand id from the
 * database repository. A stored id of 0 means nobody is signed in, so getUser and isUserLogged
 * both decide from that id alone.
 */
package qd

import android.content.Context
import be.NewsstandsDatabaseRepository
import com.calnovo.services.model.response.UserDto
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The signed-in user and the user's library settings, kept in SharedPreferences.
 */
@Singleton
class UserManagerRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
) {
    private val preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE)

    /**
     * All four fields go in one asynchronous batch; a user saved with id 0 still reads back as
     * signed out.
     */
    fun saveUser(user: UserDto) {
        preferences.edit()
            .putInt(ID, user.id)
            .putString(EMAIL, user.email)
            .putString(NAME, user.name)
            .putString(SOCIAL_PROVIDER, user.socialProvider)
            .apply()
    }

    /**
     * Rebuilds the user only when an id is stored; a missing email or name reads as empty, while a
     * missing social provider stays null.
     */
    fun getUser(): UserDto? =
        getUserId().takeIf { it != 0 }?.let {
            UserDto(
                it,
                preferences.getString(EMAIL, null).orEmpty(),
                preferences.getString(NAME, null).orEmpty(),
                preferences.getString(SOCIAL_PROVIDER, null),
            )
        }

    /** 0 while nobody is signed in. */
    fun getUserId(): Int = preferences.getInt(ID, 0)

    fun isUserLogged(): Boolean = getUserId() != 0

    fun getAutomaticallyDownloadIssues(): Boolean = preferences.getBoolean(AUTO_DOWNLOAD, false)

    fun setAutomaticallyDownloadIssues(enabled: Boolean) {
        preferences.edit().putBoolean(AUTO_DOWNLOAD, enabled).apply()
    }

    fun getNewsstandId(): Int = newsstandsDatabaseRepository.currentNewsstandId

    private companion object {
        const val ID = "id"
        const val EMAIL = "email"
        const val NAME = "name"
        const val SOCIAL_PROVIDER = "social_provider"
        const val AUTO_DOWNLOAD = "auto_download"
    }
}
