/*
 * The ArticlesPageFragment presenter contract: the fragment sets the tab before loading, requests
 * pages on demand, forwards story clicks and screen tracking, and cancels loading.
 */
package com.calnovo.baseapplication.story.presentation.view

import uc.ArticlesTab
import uc.StoryItem

interface ArticlesPageActions {
    var articlesTab: ArticlesTab
    var nextPageNum: Int
    val exploreDefaultTab: ArticlesTab
    val meteredPaywallSourceScreen: String

    fun clickOnStoryItem(storyView: StoryItem)
    fun getExploreContent()
    fun onLoadingCancelled()
    fun trackActionOpenExploreArticle(storyView: StoryItem)
    fun trackScreen()
}
