/*
 * Gives the settings screen access to the current user's notification preferences. Reads and
 * writes go to AuthenticationService, keyed by the user id from UserManagerRepository. Feature
 * flags come from ConfigurationRepository, and analytics calls are forwarded to the analytics
 * repository.
 */
package com.calnovo.baseapplication.settings.domain

import android.util.SparseArray
import com.calnovo.services.model.request.NotificationPreferencesDto
import com.calnovo.services.model.request.NotificationPreferencesRequestDto
import ia.CalnovoAnalyticsRepository
import od.ConfigurationRepository
import qd.UserManagerRepository
import ve.AuthenticationService
import javax.inject.Inject

class NotificationPreferencesInteractor @Inject constructor(
    private val userManagerRepository: UserManagerRepository,
    private val authenticationService: AuthenticationService,
    private val analyticsRepository: CalnovoAnalyticsRepository,
    private val configurationRepository: ConfigurationRepository,
) {
    val hasDeliveryEmailNotification: Boolean
        get() = configurationRepository.hasDeliveryEmailNotification()

    val hasMarketingEmailNotification: Boolean
        get() = configurationRepository.hasMarketingEmailNotification()

    /**
     * A non-null params sends the action with its parameters via trackAnalytics. apply returns
     * that non-null receiver, so the fallback to trackAction runs only when params is null.
     */
    fun trackAnalyticsAction(action: Int, params: SparseArray<String>?) {
        params?.apply {
            analyticsRepository.trackAnalytics(action, this)
        } ?: analyticsRepository.trackAction(action)
    }

    /**
     * The user id is fetched on every call, and nothing here catches errors thrown by the service.
     */
    suspend fun getNotificationPreferences(): NotificationPreferencesDto =
        authenticationService.getNotificationPreferences(userManagerRepository.getUserId())

    suspend fun setNotificationPreferences(
        notificationPreferencesRequestDto: NotificationPreferencesRequestDto,
    ) {
        authenticationService.setNotificationPreferences(
            userManagerRepository.getUserId(),
            notificationPreferencesRequestDto,
        )
    }
}
