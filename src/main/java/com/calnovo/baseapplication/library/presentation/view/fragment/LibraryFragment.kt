/*
 * Shows the reader SDK library in a view pager with one RecyclerView page per LibraryTab; each
 * page is backed by a TabAdapter that reloads its items from the library on every refresh. A long
 * press starts an action mode for that tab. Selected ids collect in a shared set, the pager is
 * locked against swiping and a select-all box appears, while refresh enables menu items from the
 * selected issues. Bulk actions pass the selected ids to the library and end the mode, and
 * onDestroyActionMode resets everything. The library's onChange hook points at refresh while the
 * view exists.
 */
package com.calnovo.baseapplication.library.presentation.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import bb.EmptyLibraryBinding
import bb.ItemLibraryBookmarkBinding
import bb.ItemLibraryPublicationIssuesBinding
import bb.LibraryFragmentBinding
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.library.presentation.view.custom.LibraryActionModeCallback
import com.calnovo.sdk.CalnovoLibrary.Bookmark
import com.calnovo.sdk.CalnovoLibrary.LibraryIssue
import com.calnovo.sdk.CalnovoPro

/** The reader SDK's library in four tabs; a long press selects items for the tab's bulk actions. */
class LibraryFragment : Fragment(), LibraryActionModeCallback.LibraryActionModeListener {

    private var binding: LibraryFragmentBinding? = null
    private val library get() = CalnovoPro.sdk().library
    /**
     * One adapter per tab in enum order, so tabs[tab.ordinal] finds a tab's adapter; the adapters
     * outlive each view.
     */
    private val tabs = LibraryTab.values().map { TabAdapter(it) }
    /**
     * Ids selected in the action mode's tab: article ids for bookmarks, issue ids otherwise.
     */
    private val selected = mutableSetOf<Int>()
    private var actionMode: ActionMode? = null
    private var callback: LibraryActionModeCallback? = null
    private var modeTab = LibraryTab.ISSUES

    /**
     * Looked up on each use and valid only between onCreateView and onDestroyView, since binding
     * is null outside that span.
     */
    private val selectAll get() = binding!!.librarySelectAll.findViewById<CheckBox>(R.id.select_all)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LibraryFragmentBinding.inflate(inflater, container, false).also { this.binding = it }
        binding.libraryViewPager.adapter = object : PagerAdapter() {
            override fun getCount() = tabs.size
            override fun getPageTitle(position: Int) = getString(tabs[position].tab.title)
            override fun isViewFromObject(view: View, item: Any) = view === item
            // Each page is a new RecyclerView that reuses the tab's adapter; the tag marks which
            // tab it shows.
            override fun instantiateItem(container: ViewGroup, position: Int) = RecyclerView(container.context).apply {
                tag = tabs[position].tab
                layoutManager = LinearLayoutManager(context)
                adapter = tabs[position]
                container.addView(this)
            }
            // Removing the page view is enough, since the adapter lives on in tabs.
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        binding.libraryTabLayout.setupWithViewPager(binding.libraryViewPager)
        binding.libraryViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Any page change ends the selection; swiping is locked during one, so this covers
                // changes made in code or through the tab layout.
                actionMode?.finish()
            }
        })
        selectAll.setText(R.string.library_select_all_label)
        selectAll.setOnClickListener {
            // Checking selects every id of the mode's tab; unchecking clears the whole set.
            if (selectAll.isChecked) selected.addAll(tabs[modeTab.ordinal].ids()) else selected.clear()
            refresh()
        }
        // Any library change reloads all tabs and recomputes the action menu.
        library.onChange = ::refresh
        refresh()
        return binding.root
    }

    override fun onDestroyView() {
        actionMode?.finish()
        // Cleared before binding goes null so a later library change cannot reach the dropped
        // view.
        library.onChange = null
        binding = null
        super.onDestroyView()
    }

    private fun toggle(tab: LibraryTab, id: Int) {
        // The first toggle starts the action mode for the pressed tab; later toggles reuse that
        // mode and its tab.
        if (actionMode == null) {
            modeTab = tab
            callback = LibraryActionModeCallback(context, tab, this)
            actionMode = requireActivity().startActionMode(callback)
            binding!!.libraryViewPager.isLocked = true
            binding!!.librarySelectAll.isVisible = true
        }
        // add returns false for an id already present, so one call selects or deselects; e.g.
        // toggling 4 in {4} gives {}.
        if (!selected.add(id)) selected.remove(id)
        refresh()
    }

    private fun refresh() {
        // Every tab reloads each time, so download states stay current even outside action mode.
        tabs.forEach { it.load() }
        // Without an action mode there is no menu to update.
        val callback = callback ?: return
        // Only issues count for the menu checks; in the bookmarks tab this list is empty, so
        // download and archive stay disabled there.
        val issues = tabs[modeTab.ordinal].items.filterIsInstance<LibraryIssue>().filter { it.id in selected }
        callback.setDeleteMenuItemEnabled(selected.isNotEmpty())
        // Download is enabled if any selected issue is neither downloaded nor downloading.
        callback.setDownloadMenuItemEnabled(issues.any { !it.downloaded && !it.downloading })
        callback.setArchiveMenuItemEnabled(issues.any { !it.archived })
        callback.setUnarchiveMenuItemEnabled(issues.any { it.archived })
        actionMode?.let { callback.onSelectedItemsChanged(it.menu) }
        // Checked only when the selection is non-empty and covers every id of the tab, so an empty
        // tab stays unchecked.
        selectAll.isChecked = selected.isNotEmpty() && selected.containsAll(tabs[modeTab.ordinal].ids())
    }

    private fun bulk(action: (List<Int>) -> Unit) {
        // The action gets a snapshot that later changes to the set cannot affect.
        action(selected.toList())
        actionMode?.finish()
    }

    override fun onBulkDownloadClicked() = bulk(library::download)

    override fun onBulkArchivedClicked() = bulk(library::archive)

    override fun onBulkUnArchivedClicked() = bulk(library::unarchive)

    /**
     * Bookmarks go through their own delete call; in the other tabs the ids are issue ids.
     */
    override fun onBulkDeleteClicked() = bulk(if (modeTab == LibraryTab.BOOKMARKS) library::deleteBookmarks else library::delete)

    override fun onDestroyActionMode() {
        actionMode = null
        callback = null
        selected.clear()
        // binding may already be null while the view is being destroyed, and then the UI reset and
        // refresh are skipped.
        binding?.run {
            libraryViewPager.isLocked = false
            librarySelectAll.isVisible = false
            refresh()
        }
    }

    private class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class TabAdapter(val tab: LibraryTab) : RecyclerView.Adapter<Holder>() {
        /**
         * Bookmark or LibraryIssue objects, depending on the tab.
         */
        var items: List<Any> = emptyList()

        fun load() {
            items = when (tab) {
                LibraryTab.ISSUES -> library.issues()
                LibraryTab.BOOKMARKS -> library.bookmarks()
                LibraryTab.DOWNLOADED -> library.downloaded()
                LibraryTab.ARCHIVED -> library.archived()
            }
            notifyDataSetChanged()
        }

        /**
         * Ids in item order, so position n matches item n; a bookmark contributes its article id.
         */
        fun ids() = items.map { if (it is Bookmark) it.articleId else (it as LibraryIssue).id }

        /**
         * At least one row, so an empty tab still shows the empty-state row.
         */
        override fun getItemCount() = maxOf(items.size, 1)

        /**
         * Type 0 is the empty row at a position past the items, 1 a bookmark and 2 an issue.
         */
        override fun getItemViewType(position: Int) = items.getOrNull(position)?.let { if (it is Bookmark) 1 else 2 } ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return Holder(
                when (viewType) {
                    0 -> EmptyLibraryBinding.inflate(inflater, parent, false)
                    1 -> ItemLibraryBookmarkBinding.inflate(inflater, parent, false)
                    else -> ItemLibraryPublicationIssuesBinding.inflate(inflater, parent, false)
                }
            )
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Null for the empty row, which gets no listeners; a plain click toggles only while an
            // action mode is active.
            val isSelected = ids().getOrNull(position)?.let { id ->
                holder.itemView.setOnLongClickListener { toggle(tab, id); true }
                holder.itemView.setOnClickListener { if (actionMode != null) toggle(tab, id) }
                id in selected
            }
            val selectedColor = ContextCompat.getColor(holder.itemView.context, R.color.library_selected_item)
            when (val binding = holder.binding) {
                is EmptyLibraryBinding -> {
                    binding.tvTitle.setText(R.string.library_empty_title)
                    binding.tvMessage.setText(tab.emptyMessage)
                    binding.buttonCtaEmptyLibrary.isVisible = false
                }
                is ItemLibraryBookmarkBinding -> {
                    val bookmark = items[position] as Bookmark
                    // The bookmark's issue may be absent from the library, which leaves the issue
                    // and publication names empty.
                    val issue = library.issue(bookmark.issueId)
                    binding.tvTitle.text = bookmark.title
                    binding.tvIssueName.text = issue?.name
                    binding.tvPublicationName.text = issue?.publicationName
                    binding.root.setCardBackgroundColor(if (isSelected == true) selectedColor else Color.WHITE)
                }
                is ItemLibraryPublicationIssuesBinding -> {
                    val issue = items[position] as LibraryIssue
                    binding.tvIssueName.text = issue.name
                    // Downloaded takes precedence over downloading when both are set.
                    binding.tvPublicationName.text = when {
                        issue.downloaded -> getString(R.string.library_issue_downloaded, issue.publicationName)
                        issue.downloading -> getString(R.string.library_issue_downloading, issue.publicationName)
                        else -> issue.publicationName
                    }
                    binding.root.setBackgroundColor(if (isSelected == true) selectedColor else Color.TRANSPARENT)
                }
            }
        }
    }
}
