/*
 * Device, app and user details gathered by SettingsInteractor; user fields are empty text when
 * nobody is signed in.
 */
package com.calnovo.baseapplication.settings.domain

data class DeviceMetadata(
    val appVersion: String,
    val osVersion: String,
    val deviceModel: String,
    val userId: String,
    val userEmail: String,
    val newsstandId: Int,
)
