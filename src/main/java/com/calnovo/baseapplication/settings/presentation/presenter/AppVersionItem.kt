/*
 * Settings row holding version and powered-by text; BaseFragment gives it its own layout.
 */
package com.calnovo.baseapplication.settings.presentation.presenter

import zc.SettingsItem

class AppVersionItem(val version: String, val poweredBy: String, val onClick: () -> Unit) : SettingsItem
