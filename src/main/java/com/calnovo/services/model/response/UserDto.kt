package com.calnovo.services.model.response

/**
 * socialProvider is null for an e-mail/password account.
 */
data class UserDto(val id: Int, val email: String, val name: String, val socialProvider: String?)
