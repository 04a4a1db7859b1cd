/*
 * Lists the library tabs in display order, each with a tab title and an empty-state message as
 * string resources; LibraryFragment indexes its adapters by ordinal.
 */
package com.calnovo.baseapplication.library.presentation.view.fragment

import androidx.annotation.StringRes
import com.audiencemedia.app2330.R

enum class LibraryTab(@StringRes val title: Int, @StringRes val emptyMessage: Int) {
    ISSUES(R.string.library_tab_issues, R.string.library_empty_issues),
    BOOKMARKS(R.string.library_tab_bookmarks, R.string.library_empty_bookmarks),
    DOWNLOADED(R.string.library_tab_downloaded, R.string.library_empty_downloaded),
    ARCHIVED(R.string.library_tab_archived, R.string.library_empty_archived),
}
