/*
 * Hilt bindings that let presenters ask for a view interface and receive the fragment or activity
 * their component belongs to, cast to that interface.
 */
package com.calnovo.baseapplication.user.di

import android.app.Activity
import androidx.fragment.app.Fragment
import com.calnovo.baseapplication.settings.presentation.ThirdPartyLibrariesView
import com.calnovo.baseapplication.settings.presentation.presenter.SettingsView
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent
import zc.ProfileView
import zc.SupportView

/** The profile screens' fragments are the views of their presenters. */
@Module
@InstallIn(FragmentComponent::class)
object ProfileModule {
    /**
     * Resolved only when something asks for ProfileView; if the fragment being injected does not
     * implement it, the cast throws ClassCastException. The two bindings below behave the same
     * way.
     */
    @Provides
    fun profileView(fragment: Fragment) = fragment as ProfileView

    @Provides
    fun settingsView(fragment: Fragment) = fragment as SettingsView

    @Provides
    fun supportView(fragment: Fragment) = fragment as SupportView
}

/**
 * The same cast pattern in the activity component: the activity being injected must implement
 * ThirdPartyLibrariesView.
 */
@Module
@InstallIn(ActivityComponent::class)
object ThirdPartyLibrariesModule {
    @Provides
    fun thirdPartyLibrariesView(activity: Activity) = activity as ThirdPartyLibrariesView
}
