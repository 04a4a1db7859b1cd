/*
 * Receives tab states; ArticlesTabsFragment acts only on the Tabs state.
 */
package com.calnovo.baseapplication.story.presentation.view

import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesTabsState

interface ArticlesTabsView {
    fun render(state: ArticlesTabsState)
}
