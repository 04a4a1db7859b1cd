/*
 * Hilt module for the splash activity. It binds SplashPresenterImpl as SplashPresenter, supplies
 * the view by casting the hosting activity, and builds a RemoteIdInteractor whose formatter is
 * chosen from configuration. None of these bindings carries a scope annotation, so the providers
 * run again for each injection.
 */
package com.calnovo.baseapplication.splash.di

import android.app.Activity
import com.calnovo.baseapplication.splash.domain.RemoteIdInteractor
import com.calnovo.baseapplication.splash.presentation.activity.SplashView
import com.calnovo.baseapplication.splash.presentation.presenter.SplashPresenter
import com.calnovo.baseapplication.splash.presentation.presenter.SplashPresenterImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import od.ConfigurationRepository
import sc.Auth0RemoteIdFormatter
import sc.FhRemoteIdFormatter
import sc.GigyaRemoteIdFormatter
import sc.UnknownRemoteIdFormatter

@Module
@InstallIn(ActivityComponent::class)
interface SplashModule {

    @Binds
    fun bindPresenter(presenter: SplashPresenterImpl): SplashPresenter

    companion object {

        /**
         * The cast throws ClassCastException unless the activity in this component implements
         * SplashView.
         */
        @Provides
        fun provideView(activity: Activity): SplashView = activity as SplashView

        @Provides
        fun provideRemoteIdInteractor(
            configurationRepository: ConfigurationRepository,
            auth0RemoteIdFormatter: Auth0RemoteIdFormatter,
            fhRemoteIdFormatter: FhRemoteIdFormatter,
            gigyaRemoteIdFormatter: GigyaRemoteIdFormatter,
            unknownRemoteIdFormatter: UnknownRemoteIdFormatter,
        ): RemoteIdInteractor {
            // The first matching branch wins: with Auth0 enabled and a non-empty FH key, the Auth0
            // formatter is used. The unknown formatter applies only when all three checks fail.
            val remoteIdFormatter = when {
                configurationRepository.isAuth0Enabled() -> auth0RemoteIdFormatter
                configurationRepository.getFhRemoteKey().isNotEmpty() -> fhRemoteIdFormatter
                configurationRepository.isGigyaEnabled() -> gigyaRemoteIdFormatter
                else -> unknownRemoteIdFormatter
            }
            return RemoteIdInteractor(remoteIdFormatter)
        }
    }
}
