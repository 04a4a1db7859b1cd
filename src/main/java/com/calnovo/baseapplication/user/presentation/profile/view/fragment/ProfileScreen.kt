/*
 * Screens opened by name that ProfileSectionActivity handles itself, without a ProfileSection
 * fragment.
 */
package com.calnovo.baseapplication.user.presentation.profile.view.fragment

enum class ProfileScreen {
    HOW_TO_NAVIGATE,
    EXTERNAL_URL,
}
