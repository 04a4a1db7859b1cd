/*
 * Binds SignInView to the fragment under injection, so whatever asks for SignInView gets that
 * fragment itself; the cast throws if the fragment isn't one.
 */
package com.calnovo.baseapplication.user.di

import androidx.fragment.app.Fragment
import com.calnovo.baseapplication.user.presentation.view.fragment.SignInView
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object SignInModule {
    @Provides
    fun provideSignInView(fragment: Fragment): SignInView = fragment as SignInView
}
