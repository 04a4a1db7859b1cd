/*
 * Exercises the Library tab of the home screen. openLibrary fills the SDK library directly and
 * taps Library. Each test then moves between the four LibraryTab pages, checking row texts, the
 * contextual actions shown after a long-press selection, and what download, archive, unarchive and
 * delete do to each list. Pages are found by their LibraryTab tag and rows by a text prefix, and
 * action buttons are looked up by id in the window.
 */
package com.calnovo.baseapplication.library

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.AppTestSupport
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTab
import com.calnovo.sdk.CalnovoLibrary.Bookmark
import com.calnovo.sdk.CalnovoLibrary.LibraryIssue
import com.calnovo.sdk.CalnovoPro
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    /**
     * Set only by openLibrary; page, shown and tap all read it, so each test has to call
     * openLibrary first.
     */
    private lateinit var home: HomeActivity
    private val library get() = CalnovoPro.sdk().library
    private val download = R.id.action_download
    private val archive = R.id.action_archive
    private val unarchive = R.id.action_unarchive
    /**
     * Delete comes from the SDK's resources, and close is AppCompat's action-mode close button;
     * the other actions are the app's own ids.
     */
    private val delete = com.calnovo.sdk.R.id.action_delete
    private val close = androidx.appcompat.R.id.action_mode_close_button

    /** Fills the SDK's library the way the library sync (issues, downloads, archive) and the reader (bookmarks) do, then taps Library. */
    private fun openLibrary(fill: Boolean = true) {
        home = AppTestSupport.startToHome()
        if (fill) {
            // Adds three issues, marks issue 5004 downloaded, archives issue 5005 and bookmarks
            // article 7 of issue 5001. The expected tab texts below follow from this set.
            library.add(LibraryIssue(5001, 101, "May 2024", "Coastal Living"))
            library.add(LibraryIssue(5004, 102, "June 2024", "Tech Monthly"))
            library.add(LibraryIssue(5005, 103, "May 2024", "Garden Journal"))
            library.download(listOf(5004))
            library.archive(listOf(5005))
            library.addBookmark(Bookmark(7, "Article 7", 5001))
        }
        home.findViewById<View>(R.id.menu_read)!!.performClick()
        AppTestSupport.idleUntil { true }
    }

    private fun page(tab: LibraryTab): RecyclerView {
        // Tabs are selected by enum ordinal, so the LibraryTab order must match the tab order in
        // the TabLayout.
        home.findViewById<TabLayout>(R.id.library_tab_layout)!!.getTabAt(tab.ordinal)!!.view.performClick()
        AppTestSupport.idleUntil { true }
        // The tab's list is the pager child tagged with that LibraryTab; !! fails the test if the
        // page is not attached.
        return home.findViewById<View>(R.id.library_view_pager)!!.findViewWithTag(tab)!!
    }

    private fun texts(tab: LibraryTab) = AppTestSupport.texts(page(tab))

    private fun row(tab: LibraryTab, text: String) = page(tab).let { list ->
        (0 until list.childCount).map(list::getChildAt).first { row -> AppTestSupport.texts(row).any { it.startsWith(text) } }
    }

    private fun longPress(tab: LibraryTab, text: String) {
        row(tab, text).performLongClick()
        AppTestSupport.idleUntil { true }
    }

    /**
     * Keeps, in this fixed order, the action ids whose views exist and are shown, filtered by
     * enabled state when one is given. Callers compare the result as an ordered list.
     */
    private fun shown(enabled: Boolean? = null) = listOf(download, archive, unarchive, delete).filter { id ->
        home.window.decorView.findViewById<View>(id)?.takeIf { it.isShown }?.let { enabled == null || it.isEnabled == enabled } == true
    }

    private fun tap(action: Int) {
        home.window.decorView.findViewById<View>(action)!!.performClick()
        AppTestSupport.idleUntil { true }
    }

    @Test
    fun eachTabListsItsItems() {
        openLibrary()
        // Archived issue 5005 is left out of ISSUES, and the downloaded issue shows the " ·
        // Downloaded" suffix.
        assertEquals(listOf("May 2024", "Coastal Living", "June 2024", "Tech Monthly · Downloaded"), texts(LibraryTab.ISSUES))
        assertEquals(listOf("May 2024", "Coastal Living", "Article 7"), texts(LibraryTab.BOOKMARKS))
        assertEquals(listOf("June 2024", "Tech Monthly · Downloaded"), texts(LibraryTab.DOWNLOADED))
        assertEquals(listOf("May 2024", "Garden Journal"), texts(LibraryTab.ARCHIVED))
    }

    @Test
    fun emptyTabShowsTheEmptyView() {
        openLibrary(fill = false)
        assertEquals(listOf("Articles you bookmark in the reader appear here.", "Nothing here yet"), texts(LibraryTab.BOOKMARKS))
    }

    @Test
    fun selectionShowsTheTabsActionsOnly() {
        openLibrary()
        // Each tab maps to a row to long-press and the actions that selection should show; for
        // example, BOOKMARKS offers only delete.
        val expected = mapOf(
            LibraryTab.ISSUES to ("Coastal Living" to listOf(download, archive, delete)),
            LibraryTab.BOOKMARKS to ("Article 7" to listOf(delete)),
            LibraryTab.DOWNLOADED to ("June 2024" to listOf(archive, unarchive, delete)),
            LibraryTab.ARCHIVED to ("Garden Journal" to listOf(download, unarchive, delete)),
        )
        for ((tab, item) in expected) {
            longPress(tab, item.first)
            assertEquals(tab.name, item.second, shown())
            tap(close)
            // Closing the action mode hides every action again before the next tab is tried.
            assertEquals(emptyList<Int>(), shown())
        }
    }

    @Test
    fun downloadFollowsTheSelectionAndMarksIssuesDownloaded() {
        openLibrary()
        longPress(LibraryTab.ISSUES, "Tech Monthly")
        // With only the already-downloaded issue selected, download is not among the enabled
        // actions.
        assertEquals(listOf(archive, delete), shown(enabled = true))
        row(LibraryTab.ISSUES, "Coastal Living").performClick()
        // Adding a not-yet-downloaded issue to the selection brings download back among the
        // enabled actions.
        assertEquals(listOf(download, archive, delete), shown(enabled = true))
        tap(close)
        // After close, a new long-press starts a fresh selection with only the long-pressed row,
        // so download is again left out until Coastal Living is added.
        longPress(LibraryTab.ISSUES, "Tech Monthly")
        assertEquals(listOf(archive, delete), shown(enabled = true))
        row(LibraryTab.ISSUES, "Coastal Living").performClick()
        tap(download)
        // Downloading ends the action mode, and both issues then carry the suffix in ISSUES and in
        // DOWNLOADED.
        assertEquals(emptyList<Int>(), shown())
        assertEquals(listOf("May 2024", "Coastal Living · Downloaded", "June 2024", "Tech Monthly · Downloaded"), texts(LibraryTab.ISSUES))
        assertEquals(listOf("May 2024", "Coastal Living · Downloaded", "June 2024", "Tech Monthly · Downloaded"), texts(LibraryTab.DOWNLOADED))
    }

    @Test
    fun archiveMovesAnIssueToArchivedAndUnarchiveMovesItBack() {
        openLibrary()
        longPress(LibraryTab.ISSUES, "Coastal Living")
        tap(archive)
        assertEquals(listOf("June 2024", "Tech Monthly · Downloaded"), texts(LibraryTab.ISSUES))
        // The newly archived issue is listed ahead of the issue that was already archived.
        assertEquals(listOf("May 2024", "Coastal Living", "May 2024", "Garden Journal"), texts(LibraryTab.ARCHIVED))
        longPress(LibraryTab.ARCHIVED, "Coastal Living")
        assertEquals(listOf(download, unarchive, delete), shown(enabled = true))
        tap(unarchive)
        assertEquals(listOf("May 2024", "Garden Journal"), texts(LibraryTab.ARCHIVED))
        assertEquals(listOf("May 2024", "Coastal Living", "June 2024", "Tech Monthly · Downloaded"), texts(LibraryTab.ISSUES))
    }

    @Test
    fun deleteRemovesTheSelectedItems() {
        openLibrary()
        longPress(LibraryTab.BOOKMARKS, "Article 7")
        tap(delete)
        assertEquals(listOf("Articles you bookmark in the reader appear here.", "Nothing here yet"), texts(LibraryTab.BOOKMARKS))
        longPress(LibraryTab.ISSUES, "Coastal Living")
        // Select all covers every ISSUES row. Deleting them empties ISSUES and DOWNLOADED, but the
        // archived issue stays in ARCHIVED.
        home.findViewById<View>(R.id.select_all)!!.performClick()
        tap(delete)
        assertEquals(listOf("Issues you own appear here.", "Nothing here yet"), texts(LibraryTab.ISSUES))
        assertEquals(listOf("Issues you download appear here.", "Nothing here yet"), texts(LibraryTab.DOWNLOADED))
        assertEquals(listOf("May 2024", "Garden Journal"), texts(LibraryTab.ARCHIVED))
    }
}
