/*
 * Suspending server calls: sign in and sign up return the user, forgot password returns nothing,
 * and notification preferences are read and written by user id.
 */
package ve

import com.calnovo.services.model.request.NotificationPreferencesDto
import com.calnovo.services.model.request.NotificationPreferencesRequestDto
import com.calnovo.services.model.response.UserDto

interface AuthenticationService {
    suspend fun signIn(email: String, password: String): UserDto

    suspend fun signUp(email: String, password: String, name: String): UserDto

    suspend fun forgotPassword(email: String)

    suspend fun getNotificationPreferences(userId: Int): NotificationPreferencesDto

    suspend fun setNotificationPreferences(userId: Int, request: NotificationPreferencesRequestDto)
}
