/*
 * Holds either the loading state or the list of article tabs once they are known.
 */
package com.calnovo.baseapplication.story.presentation.view.fragment

import uc.ArticlesTab

sealed class ArticlesTabsState {
    object Loading : ArticlesTabsState()
    data class Tabs(val tabs: List<ArticlesTab>) : ArticlesTabsState()
}
