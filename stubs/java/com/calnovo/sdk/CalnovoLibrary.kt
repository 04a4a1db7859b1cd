// Stand-in for the Calnovo reader SDK (outside library): the user's library of issues and
// bookmarks, kept in memory for the life of the process. A download finishes on the next turn of
// the main loop unless it is cancelled first or the SDK holds it back (it then stays pending).
package com.calnovo.sdk

import android.os.Handler
import android.os.Looper

class CalnovoLibrary(private val onDownloaded: (LibraryIssue) -> Unit, private val mayDownload: (LibraryIssue) -> Boolean) {

    data class LibraryIssue(
        val id: Int,
        val publicationId: Int,
        val name: String,
        val publicationName: String,
        val downloading: Boolean = false,
        val downloaded: Boolean = false,
        val archived: Boolean = false,
    )

    data class Bookmark(val articleId: Int, val title: String, val issueId: Int)

    private val main = Handler(Looper.getMainLooper())
    private val issues = LinkedHashMap<Int, LibraryIssue>()
    private val bookmarks = LinkedHashMap<Int, Bookmark>()

    /** Called on the main thread after every change. */
    var onChange: (() -> Unit)? = null

    fun issue(id: Int): LibraryIssue? = synchronized(this) { issues[id] }
    fun issues(): List<LibraryIssue> = synchronized(this) { issues.values.filter { !it.archived } }
    fun downloaded(): List<LibraryIssue> = synchronized(this) { issues.values.filter { it.downloaded } }
    fun archived(): List<LibraryIssue> = synchronized(this) { issues.values.filter { it.archived } }
    fun bookmarks(): List<Bookmark> = synchronized(this) { bookmarks.values.toList() }

    /** Adds an issue the user owns; one already in the library keeps its state. */
    fun add(issue: LibraryIssue) = change { issues.getOrPut(issue.id) { issue } }
    fun addBookmark(bookmark: Bookmark) = change { bookmarks[bookmark.articleId] = bookmark }
    fun deleteBookmarks(articleIds: Collection<Int>) = change { bookmarks.keys.removeAll(articleIds.toSet()) }

    fun download(ids: Collection<Int>) {
        update(ids) { if (it.downloaded) it else it.copy(downloading = true) }
        main.post {
            val done = mutableListOf<LibraryIssue>()
            update(ids) { if (it.downloading && mayDownload(it)) it.copy(downloading = false, downloaded = true).also(done::add) else it }
            done.forEach(onDownloaded)
        }
    }

    fun cancelDownload(id: Int) = update(listOf(id)) { it.copy(downloading = false) }
    fun archive(ids: Collection<Int>) = update(ids) { it.copy(archived = true) }
    fun unarchive(ids: Collection<Int>) = update(ids) { it.copy(archived = false) }
    fun delete(ids: Collection<Int>) = change { issues.keys.removeAll(ids.toSet()) }

    private fun update(ids: Collection<Int>, transform: (LibraryIssue) -> LibraryIssue) = change {
        ids.forEach { id -> issues[id]?.let { issues[id] = transform(it) } }
    }

    private fun change(block: () -> Unit) {
        synchronized(this) { block() }
        val listener = onChange ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) listener() else main.post(listener)
    }
}
