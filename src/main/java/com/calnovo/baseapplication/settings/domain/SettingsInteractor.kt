/*
 * Gathers settings-screen data from the signed-in user, the installed package, the device, the
 * network state and a private test-mode flag. User data comes from UserManagerRepository and the
 * contact-us check from ConfigurationRepository. The test-mode flag lives in the app's "settings"
 * shared preferences, which the enable, disable and query methods all share.
 */
package com.calnovo.baseapplication.settings.domain

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import com.calnovo.services.model.response.UserDto
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import od.ConfigurationRepository
import qd.UserManagerRepository

class SettingsInteractor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userManagerRepository: UserManagerRepository,
    private val configurationRepository: ConfigurationRepository,
) {
    /**
     * Private to the app; the test-mode flag is the only key used here.
     */
    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /**
     * The signed-in user as the server described it at sign-in; throws when nobody is signed in.
     */
    suspend fun getUserInformation(): UserDto =
        checkNotNull(userManagerRepository.getUser()) { "No user is signed in" }

    suspend fun getDeviceMetadata(): DeviceMetadata {
        // A null user is allowed here, unlike in getUserInformation: the user fields then come out
        // empty instead of throwing.
        val user = userManagerRepository.getUser()
        // A null versionName becomes empty. deviceModel joins manufacturer and model with a space,
        // so "Acme" and "X1" give "Acme X1". newsstandId is read whether or not a user is signed
        // in.
        return DeviceMetadata(
            appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty(),
            osVersion = Build.VERSION.RELEASE.orEmpty(),
            deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}",
            userId = user?.id?.toString().orEmpty(),
            userEmail = user?.email.orEmpty(),
            newsstandId = userManagerRepository.getNewsstandId(),
        )
    }

    /**
     * Counts as connected only when an active network exists and reports connected; no active
     * network gives false. The suppression covers the deprecated activeNetworkInfo API.
     */
    @Suppress("DEPRECATION")
    fun isConnectedToInternet(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    /**
     * True for any non-empty URL; no format check is made.
     */
    fun hasContactUsUrl(): Boolean = configurationRepository.getContactUsUrl().isNotEmpty()

    fun isTestModeEnabled(): Boolean = preferences.getBoolean(TEST_MODE, false)

    /**
     * apply() updates the in-memory value at once and writes to disk in the background, so
     * isTestModeEnabled sees the change right away.
     */
    fun enableTestMode() = preferences.edit().putBoolean(TEST_MODE, true).apply()

    fun disableTestMode() = preferences.edit().putBoolean(TEST_MODE, false).apply()

    private companion object {
        const val TEST_MODE = "test_mode"
    }
}
