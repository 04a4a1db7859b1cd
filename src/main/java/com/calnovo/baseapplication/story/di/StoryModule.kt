/*
 * Hilt module, scoped to the fragment component, that binds the two articles presenters to their
 * action interfaces. It also exposes the host fragment as the matching view interfaces. The
 * @Provides methods live in the companion object because the module itself is an interface used
 * for @Binds.
 */
package com.calnovo.baseapplication.story.di

import androidx.fragment.app.Fragment
import com.calnovo.baseapplication.story.presentation.presenter.ArticlesPagePresenter
import com.calnovo.baseapplication.story.presentation.presenter.ArticlesTabsPresenter
import com.calnovo.baseapplication.story.presentation.view.ArticlesTabsActions
import com.calnovo.baseapplication.story.presentation.view.ArticlesTabsView
import com.calnovo.baseapplication.story.presentation.view.ArticlesPageView
import com.calnovo.baseapplication.story.presentation.view.ArticlesPageActions
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface StoryModule {

    @Binds
    fun bindPresenter(presenter: ArticlesTabsPresenter): ArticlesTabsActions

    @Binds
    fun bindPagePresenter(presenter: ArticlesPagePresenter): ArticlesPageActions

    companion object {
        /**
         * This is an unchecked cast: a fragment that asks for this view but does not implement
         * ArticlesTabsView fails with ClassCastException.
         */
        @Provides
        fun provideView(fragment: Fragment): ArticlesTabsView = fragment as ArticlesTabsView

        @Provides
        fun providePageView(fragment: Fragment): ArticlesPageView =
            fragment as ArticlesPageView
    }
}
