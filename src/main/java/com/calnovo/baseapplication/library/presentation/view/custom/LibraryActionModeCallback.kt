/*
 * Drives the contextual action bar for bulk actions on one library tab. The tab chosen at
 * construction decides which of the download, archive, unarchive and delete items are shown, and
 * each shown item is enabled and tinted from flags stored through the set…Enabled methods. Setup
 * also stores, per item, a lambda that either forwards to the matching LibraryActionModeListener
 * method or does nothing, and onActionItemClicked runs the lambda for the clicked id. Flags must
 * be updated before onSelectedItemsChanged or onPrepareActionMode runs, since the menu is only
 * rebuilt from them at those points.
 */
package com.calnovo.baseapplication.library.presentation.view.custom

import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.DrawableRes
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.base.presentation.extension.DrawableUtils
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTab

class LibraryActionModeCallback(
    private val context: Context?,
    private val libraryTabId: LibraryTab,
    private val libraryActionModeListener: LibraryActionModeListener
) : ActionMode.Callback {

    /**
     * Enabled flag per bulk action, keyed by the companion constants; a key never set reads as
     * disabled through the is…Enabled getters.
     */
    private val enabledIconsMap: MutableMap<Int, Boolean> = mutableMapOf()

    /**
     * Each stays null until setupActionMode configures that item; a hidden item gets an empty
     * lambda instead of a listener call.
     */
    private var downloadActionListener: (() -> Unit)? = null
    private var deleteActionListener: (() -> Unit)? = null
    private var archiveActionListener: (() -> Unit)? = null
    private var unArchiveActionListener: (() -> Unit)? = null

    /**
     * Archived items can be downloaded, unarchived or deleted but not archived again. Visibility
     * is only set on the hidden item, so the others keep whatever visibility they already have in
     * the menu.
     */
    private fun setUpArchivedActionMode(menu: Menu) {
        menu.findItem(R.id.action_download).apply {
            setupMenuItem(this, R.drawable.ic_action_download, isDownloadMenuItemEnabled())
            downloadActionListener = { libraryActionModeListener.onBulkDownloadClicked() }
        }
        menu.findItem(R.id.action_archive).apply {
            isVisible = false
            archiveActionListener = {}
        }
        menu.findItem(R.id.action_unarchive).apply {
            setupMenuItem(this, R.drawable.ic_action_unarchive, isUnarchiveMenuItemEnabled())
            unArchiveActionListener = { libraryActionModeListener.onBulkUnArchivedClicked() }
        }
        menu.findItem(com.calnovo.sdk.R.id.action_delete).apply {
            setupMenuItem(this, com.calnovo.sdk.R.drawable.ic_action_delete, isDeleteMenuItemEnabled())
            deleteActionListener = { libraryActionModeListener.onBulkDeleteClicked() }
        }
    }

    /**
     * Bookmarks support only delete, which is made visible explicitly; the other three are hidden
     * with no-op listeners.
     */
    private fun setUpBookmarksActionMode(menu: Menu) {
        menu.findItem(R.id.action_download).apply {
            isVisible = false
            downloadActionListener = {}
        }
        menu.findItem(R.id.action_archive).apply {
            isVisible = false
            archiveActionListener = {}
        }
        menu.findItem(R.id.action_unarchive).apply {
            isVisible = false
            unArchiveActionListener = {}
        }
        menu.findItem(com.calnovo.sdk.R.id.action_delete).apply {
            isVisible = true
            setupMenuItem(this, com.calnovo.sdk.R.drawable.ic_action_delete, isDeleteMenuItemEnabled())
            deleteActionListener = { libraryActionModeListener.onBulkDeleteClicked() }
        }
    }

    /**
     * Downloaded items get archive, unarchive and delete; download is hidden.
     */
    private fun setUpDownloadedActionMode(menu: Menu) {
        menu.findItem(R.id.action_download).apply {
            isVisible = false
            downloadActionListener = {}
        }
        menu.findItem(R.id.action_archive).apply {
            setupMenuItem(this, R.drawable.ic_action_archive, isArchiveMenuItemEnabled())
            archiveActionListener = { libraryActionModeListener.onBulkArchivedClicked() }
        }
        menu.findItem(R.id.action_unarchive).apply {
            setupMenuItem(this, R.drawable.ic_action_unarchive, isUnarchiveMenuItemEnabled())
            unArchiveActionListener = { libraryActionModeListener.onBulkUnArchivedClicked() }
        }
        menu.findItem(com.calnovo.sdk.R.id.action_delete).apply {
            setupMenuItem(this, com.calnovo.sdk.R.drawable.ic_action_delete, isDeleteMenuItemEnabled())
            deleteActionListener = { libraryActionModeListener.onBulkDeleteClicked() }
        }
    }

    /**
     * Issues show download, archive and delete and hide unarchive. Example: with only the download
     * flag set true, download is enabled with the secondary_label tint, while archive and delete
     * are disabled with the tertiary_label tint.
     */
    private fun setUpMagazineActionMode(menu: Menu) {
        menu.findItem(R.id.action_download).apply {
            setupMenuItem(this, R.drawable.ic_action_download, isDownloadMenuItemEnabled())
            downloadActionListener = { libraryActionModeListener.onBulkDownloadClicked() }
        }
        menu.findItem(R.id.action_archive).apply {
            setupMenuItem(this, R.drawable.ic_action_archive, isArchiveMenuItemEnabled())
            archiveActionListener = { libraryActionModeListener.onBulkArchivedClicked() }
        }
        menu.findItem(R.id.action_unarchive).apply {
            isVisible = false
            unArchiveActionListener = {}
        }
        menu.findItem(com.calnovo.sdk.R.id.action_delete).apply {
            setupMenuItem(this, com.calnovo.sdk.R.drawable.ic_action_delete, isDeleteMenuItemEnabled())
            deleteActionListener = { libraryActionModeListener.onBulkDeleteClicked() }
        }
    }

    /**
     * Tabs outside these four leave the menu untouched and the listeners null, so clicks on the
     * four items then invoke nothing.
     */
    private fun setupActionMode(menu: Menu) {
        when (libraryTabId) {
            LibraryTab.ISSUES -> setUpMagazineActionMode(menu)
            LibraryTab.BOOKMARKS -> setUpBookmarksActionMode(menu)
            LibraryTab.DOWNLOADED -> setUpDownloadedActionMode(menu)
            LibraryTab.ARCHIVED -> setUpArchivedActionMode(menu)
            else -> Unit
        }
    }

    /**
     * Disabled items stay visible but get the tertiary_label tint instead of secondary_label. With
     * a null context only the enabled state changes and the icon is left as it was.
     */
    private fun setupMenuItem(menuItem: MenuItem, @DrawableRes iconRes: Int, enabled: Boolean) {
        val tintColorRes = when (enabled) {
            true -> com.calnovo.sdk.R.color.secondary_label
            else -> com.calnovo.sdk.R.color.tertiary_label
        }
        menuItem.setEnabled(enabled)
        context?.let { DrawableUtils.tintIcon(it, iconRes, tintColorRes) }?.let { menuItem.setIcon(it) }
    }

    fun isArchiveMenuItemEnabled(): Boolean =
        enabledIconsMap[ENABLED_ARCHIVE_KEY] ?: false

    fun isDeleteMenuItemEnabled(): Boolean =
        enabledIconsMap[ENABLED_DELETE_KEY] ?: false

    fun isDownloadMenuItemEnabled(): Boolean =
        enabledIconsMap[ENABLED_DOWNLOAD_KEY] ?: false

    fun isUnarchiveMenuItemEnabled(): Boolean =
        enabledIconsMap[ENABLED_UNARCHIVE_KEY] ?: false

    /**
     * Returns true for the four bulk ids even when no listener is stored yet, marking the click as
     * handled; any other id returns false.
     */
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_download -> {
                downloadActionListener?.invoke()
                true
            }
            com.calnovo.sdk.R.id.action_delete -> {
                deleteActionListener?.invoke()
                true
            }
            R.id.action_archive -> {
                archiveActionListener?.invoke()
                true
            }
            R.id.action_unarchive -> {
                unArchiveActionListener?.invoke()
                true
            }
            else -> false
        }
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.menu_library_bulk, menu)
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        libraryActionModeListener.onDestroyActionMode()
    }

    /**
     * Rebuilds the items from the current flags each time the mode is prepared.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        setupActionMode(menu)
        return false
    }

    /**
     * Call this after the set…Enabled methods, passing the live menu of the action mode, so the
     * new flags reach the enabled state and tint of each item.
     */
    fun onSelectedItemsChanged(menu: Menu) {
        setupActionMode(menu)
    }

    /**
     * A stored flag only takes effect on the next setupActionMode run, through
     * onSelectedItemsChanged or onPrepareActionMode.
     */
    fun setArchiveMenuItemEnabled(isEnabled: Boolean) {
        enabledIconsMap.put(ENABLED_ARCHIVE_KEY, isEnabled)
    }

    fun setDeleteMenuItemEnabled(isEnabled: Boolean) {
        enabledIconsMap.put(ENABLED_DELETE_KEY, isEnabled)
    }

    fun setDownloadMenuItemEnabled(isEnabled: Boolean) {
        enabledIconsMap.put(ENABLED_DOWNLOAD_KEY, isEnabled)
    }

    fun setUnarchiveMenuItemEnabled(isEnabled: Boolean) {
        enabledIconsMap.put(ENABLED_UNARCHIVE_KEY, isEnabled)
    }

    /**
     * Implemented by the owner of the action mode; the four bulk callbacks are reached only
     * through the lambdas stored during setup, and onDestroyActionMode is forwarded when the mode
     * closes.
     */
    interface LibraryActionModeListener {
        fun onBulkArchivedClicked()
        fun onBulkDeleteClicked()
        fun onBulkDownloadClicked()
        fun onBulkUnArchivedClicked()
        fun onDestroyActionMode()
    }

    companion object {
        // Keys of enabledIconsMap, one per bulk action
        private const val ENABLED_DOWNLOAD_KEY = 0
        private const val ENABLED_DELETE_KEY = 1
        private const val ENABLED_ARCHIVE_KEY = 2
        private const val ENABLED_UNARCHIVE_KEY = 3
    }
}
