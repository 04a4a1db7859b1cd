/*
 * What the presenter drives on a page: rendering states, and checking whether stories are listed.
 */
package com.calnovo.baseapplication.story.presentation.view

import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesPageState

interface ArticlesPageView {
    fun render(state: ArticlesPageState)
    fun isContentLoaded(): Boolean
}
