/*
 * Marker interface for the settings screen; it declares no members.
 */
package com.calnovo.baseapplication.settings.presentation.presenter

interface SettingsView
