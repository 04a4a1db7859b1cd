package com.calnovo.services.model.request

data class NotificationPreferencesDto(
    val deliveryEmail: Boolean,
    val marketingEmail: Boolean,
)

/**
 * A null field leaves that preference as it is on the server.
 */
data class NotificationPreferencesRequestDto(
    val deliveryEmail: Boolean? = null,
    val marketingEmail: Boolean? = null,
)
