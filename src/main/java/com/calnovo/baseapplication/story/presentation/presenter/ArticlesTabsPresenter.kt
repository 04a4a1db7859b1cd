/*
 * Holds the tab list for the articles tab bar. It loads the tabs from the interactor, keeps the
 * list non-empty by falling back to the "free" featured tab, and renders the list to the view
 * after each load or removal. Selecting a tab only reports its position to the interactor.
 */
package com.calnovo.baseapplication.story.presentation.presenter

import com.calnovo.baseapplication.story.domain.ArticlesInteractor
import com.calnovo.baseapplication.story.presentation.view.ArticlesTabsActions
import com.calnovo.baseapplication.story.presentation.view.ArticlesTabsView
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesTabsState
import com.calnovo.core.presentation.presenter.BasePresenter
import javax.inject.Inject
import uc.ArticlesTab

class ArticlesTabsPresenter @Inject constructor(
    private val view: ArticlesTabsView,
    private val articlesInteractor: ArticlesInteractor
) : BasePresenter(), ArticlesTabsActions {

    override var articlesTabList: MutableList<ArticlesTab> = mutableListOf()

    /**
     * After fixTabList the list holds at least one tab, so the tabs are shown only when there are
     * two or more.
     */
    override val shouldShowTabs: Boolean
        get() = articlesTabList.size > 1

    override val defaultTabId: String
        get() = articlesInteractor.getDefaultTabId()

    /**
     * Loading is rendered before the lookup, so the view sees Loading and then Tabs.
     */
    override fun loadTabs(canFetchStoryFeatured: Boolean) {
        view.render(ArticlesTabsState.Loading)
        fixTabList(articlesInteractor.getArticlesTabsList(canFetchStoryFeatured))
        view.render(ArticlesTabsState.Tabs(articlesTabList))
    }

    override fun onTabSelected(position: Int) {
        articlesInteractor.trackPaginatorPosition(position)
    }

    override fun getExploreTabFromId(id: String?): ArticlesTab {
        // A null id, or a lookup that returns null, falls back to the "free" tab. For example,
        // getExploreTabFromId(null) returns the "free" tab.
        return when (val featuredArticlesTab = id?.let { articlesInteractor.getFeaturedArticleTabFromId(id) }) {
            null -> {
                articlesInteractor.getFeaturedArticleTabFromId("free")
            }
            else -> featuredArticlesTab
        }
    }

    /**
     * Removing the last tab empties the list, and fixTabList then replaces it with the single
     * "free" tab before rendering. Removing a tab that is not in the list changes nothing but
     * still re-renders.
     */
    override fun removeTab(removeTabFrom: ArticlesTab) {
        articlesTabList.remove(removeTabFrom)
        fixTabList(articlesTabList)
        view.render(ArticlesTabsState.Tabs(articlesTabList))
    }

    /**
     * Always assigns a new mutable copy, so later removals never modify the list the interactor
     * returned.
     */
    private fun fixTabList(list: List<ArticlesTab>) {
        if (list.isEmpty()) {
            articlesTabList = listOf(articlesInteractor.getFeaturedArticleTabFromId("free")).toMutableList()
        } else {
            articlesTabList = list.toMutableList()
        }
    }
}
