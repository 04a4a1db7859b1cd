package com.calnovo.baseapplication.story.presentation.view.fragment

import uc.StoryItem

/** Loading/Progress carry whether a story is being opened (true) or a page is being loaded (false). */
sealed class ArticlesPageState {
    data class Loading(val openingStory: Boolean) : ArticlesPageState()
    data class Progress(val openingStory: Boolean) : ArticlesPageState()
    data class StoryError(val story: StoryItem, val type: ArticlesErrorType) : ArticlesPageState()
    object Empty : ArticlesPageState()
    data class Content(val stories: List<StoryItem>) : ArticlesPageState()
    data class ErrorState(val type: ArticlesErrorType, val contentLoaded: Boolean) : ArticlesPageState()
}
