/*
 * The tab pager presenter contract: it loads tabs, receives page selections by position and
 * resolves the default tab.
 */
package com.calnovo.baseapplication.story.presentation.view

import uc.ArticlesTab

interface ArticlesTabsActions {
    var articlesTabList: MutableList<ArticlesTab>
    val shouldShowTabs: Boolean
    val defaultTabId: String

    fun loadTabs(canFetchStoryFeatured: Boolean)
    fun onTabSelected(position: Int)
    fun getExploreTabFromId(id: String?): ArticlesTab
    fun removeTab(removeTabFrom: ArticlesTab)
}
