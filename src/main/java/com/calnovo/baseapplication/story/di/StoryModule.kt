package com.calnovo.baseapplication.story.di

import androidx.fragment.app.Fragment
import com.calnovo.baseapplication.story.presentation.presenter.StoryPagePresenter
import com.calnovo.baseapplication.story.presentation.presenter.StoryPresenter
import com.calnovo.baseapplication.story.presentation.view.StoryBaseView
import com.calnovo.baseapplication.story.presentation.view.StoryFragmentView
import com.calnovo.baseapplication.story.presentation.view.StoryPageFragmentView
import com.calnovo.baseapplication.story.presentation.view.StoryPageView
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Installed per fragment, so each story fragment gets its own presenter-backed views.
 */
@Module
@InstallIn(FragmentComponent::class)
interface StoryModule {

    @Binds
    fun bindPresenter(presenter: StoryPresenter): StoryBaseView

    @Binds
    fun bindPagePresenter(presenter: StoryPagePresenter): StoryPageView

    companion object {
        /**
         * Throws ClassCastException if the hosting fragment doesn't implement the requested view
         * interface. It is only resolved where that type is injected.
         */
        @Provides
        fun provideView(fragment: Fragment): StoryFragmentView = fragment as StoryFragmentView

        @Provides
        fun providePageView(fragment: Fragment): StoryPageFragmentView =
            fragment as StoryPageFragmentView
    }
}
