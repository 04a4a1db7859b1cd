/*
 * Sections that ProfileSectionActivity maps, by constant name, to one fragment each.
 */
package com.calnovo.baseapplication.user.presentation.profile.view.fragment

enum class ProfileSection {
    PREFERENCES,
    SUPPORT,
    ABOUT,
    ACCOUNT,
}
