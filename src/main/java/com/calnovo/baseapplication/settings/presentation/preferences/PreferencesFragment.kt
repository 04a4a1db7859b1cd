/*
 * Builds the preferences screen in code: a ScrollView holding a reader column and a library
 * column, each filled when its presenter's loadItems callback delivers items. Items become title,
 * navigation, switch or dropdown rows by type, and callbacks inside the items receive user
 * changes. An e-mail notifications row appears only for a logged-in user when at least one e-mail
 * kind is configured. Tapping it fetches the current choices from the server, and each ticked or
 * cleared choice is sent back at once. Presenters and the coroutine scope are released in
 * onDestroy.
 */
package com.calnovo.baseapplication.settings.presentation.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import bb.DropdownNavigationItemBinding
import bb.MultipleLineNavigationItemBinding
import bb.SingleLinePreferenceItemBinding
import bb.TitleSectionPreferencesItemBinding
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.settings.domain.LibraryPreferencesPresenter
import com.calnovo.baseapplication.settings.domain.NotificationPreferencesInteractor
import com.calnovo.baseapplication.settings.domain.PreferencesInteractor
import com.calnovo.baseapplication.user.presentation.presenter.ReaderPreferencesPresenter
import com.calnovo.baseapplication.user.presentation.view.activity.callServer
import com.calnovo.services.model.request.NotificationPreferencesRequestDto
import com.google.android.material.switchmaterial.SwitchMaterial
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.components.FragmentComponent
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import zc.ActionPreferenceItem
import zc.ListPreferenceItem
import zc.PreferenceItem
import zc.PreferencesView
import zc.ReadingModeItem
import zc.SettingsItem
import zc.SettingsListView
import zc.SwitchPreferenceItem
import zc.ThumbnailNavigationItem
import zc.TitleSection
import zc.TitleSectionItem

/**
 * The reader and library preferences, and the e-mail notification preferences when configured.
 */
@AndroidEntryPoint(Fragment::class)
class PreferencesFragment : Hilt_PreferencesFragment(), SettingsListView, PreferencesView {

    @Inject lateinit var readerPreferencesPresenter: ReaderPreferencesPresenter
    @Inject lateinit var libraryPreferencesPresenter: LibraryPreferencesPresenter
    @Inject lateinit var preferencesInteractor: PreferencesInteractor
    @Inject lateinit var notificationPreferencesInteractor: NotificationPreferencesInteractor

    /**
     * Main-dispatcher scope with a SupervisorJob for server calls; it is cancelled in onDestroy so
     * pending calls end with the fragment.
     */
    private val scope = MainScope()

    /**
     * One dialog choice. label is a string resource, checked is the server's current value, and
     * request builds a DTO that sets only this option's field.
     */
    private class EmailOption(val label: Int, val checked: Boolean, val request: (Boolean) -> NotificationPreferencesRequestDto)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both columns are added to the outer column before any item arrives, so reader rows
        // always sit above library rows, whichever callback runs first.
        val reader = column()
        val library = column()
        // Every item must be a SettingsItem or the cast throws. Types that settingsRow does not
        // handle give null and are skipped.
        readerPreferencesPresenter.loadItems { items -> items.mapNotNull { settingsRow(it as SettingsItem) }.forEach(reader::addView) }
        libraryPreferencesPresenter.loadItems { items ->
            items.forEach { library.addView(preferenceRow(it as PreferenceItem)) }
            // Either e-mail kind is enough to add the row, and it always goes after the library
            // items.
            val configured = preferencesInteractor.hasDeliveryEmailNotification || preferencesInteractor.hasMarketingEmailNotification
            if (configured && preferencesInteractor.isUserLogged()) library.addView(notificationsRow())
        }
        return ScrollView(requireContext()).apply { addView(column().apply { addView(reader); addView(library) }) }
    }

    private fun column() = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }

    /**
     * Only three SettingsItem types produce a view; anything else returns null. Reading-mode menu
     * ids are the option intValues, so selectedValue must equal one of them for the label to show.
     */
    private fun settingsRow(item: SettingsItem): View? = when (item) {
        is TitleSectionItem -> titleRow(item.title)
        is ThumbnailNavigationItem -> switchRow(item.title, item.description, item.isChecked, item.saveEnableThumbnailNavigation)
        is ReadingModeItem -> dropdownRow(item.title, item.description, item.selectedValue, item.saveDefaultReadingMode) { menu ->
            item.options.forEach { menu.add(Menu.NONE, it.intValue, Menu.NONE, it.description) }
        }
        else -> null
    }

    /**
     * There is no else branch, so this expression compiles only while the four cases cover every
     * PreferenceItem. List items fill their popup from item.resMenu, so preSelectedItemId must be
     * one of that menu's item ids.
     */
    private fun preferenceRow(item: PreferenceItem): View = when (item) {
        is TitleSection -> titleRow(item.title)
        is ActionPreferenceItem -> navigationRow(item.title, item.description).apply { setOnClickListener { item.onClickAction() } }
        is SwitchPreferenceItem -> switchRow(item.title, item.description, item.initialValue, item.onValueChange)
        is ListPreferenceItem -> dropdownRow(item.title, item.description, item.preSelectedItemId, item.onValueChange) { menu ->
            requireActivity().menuInflater.inflate(item.resMenu, menu)
        }
    }

    private fun titleRow(title: String) = TitleSectionPreferencesItemBinding.inflate(layoutInflater).apply { titleSectionText.text = title }.root

    private fun navigationRow(title: String, description: String) = MultipleLineNavigationItemBinding.inflate(layoutInflater).apply {
        // this.title is needed because the title parameter shadows the binding's view.
        this.title.text = title
        subtitle.text = description
        // The icon is hidden in every row built here, including switch rows.
        icon.visibility = View.GONE
    }.root

    private fun switchRow(title: String, description: String, checked: Boolean, onChange: (Boolean) -> Unit): View {
        val switch = SwitchMaterial(requireContext()).apply {
            // The checked state is set before the listener is attached, so the initial value does
            // not call onChange.
            isChecked = checked
            setOnCheckedChangeListener { _, isChecked -> onChange(isChecked) }
        }
        // Tapping the text toggles the switch, which fires the same listener, so both routes call
        // onChange.
        val text = navigationRow(title, description).apply { setOnClickListener { switch.toggle() } }
        return LinearLayout(requireContext()).apply {
            // Width 0 with weight 1 lets the text take all the space the switch leaves.
            addView(text, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(switch)
        }
    }

    private fun dropdownRow(title: String, description: String, selectedId: Int, onPick: (Int) -> Unit, fill: (Menu) -> Unit): View {
        val row = DropdownNavigationItemBinding.inflate(layoutInflater)
        row.title.text = title
        row.subtitle.text = description
        val popup = PopupMenu(requireContext(), row.dropdownLabel).apply { fill(menu) }
        // The label starts at the title of the menu item whose id equals selectedId. With no such
        // item, findItem returns null and the label is empty. For example, ids 0 and 1 with
        // selectedId 1 show item 1's title.
        row.dropdownLabel.text = popup.menu.findItem(selectedId)?.title
        popup.setOnMenuItemClickListener { option ->
            row.dropdownLabel.text = option.title
            // The label is updated before onPick, and returning true marks the click as handled.
            onPick(option.itemId)
            true
        }
        // The popup is built once per row and reused on every tap.
        row.root.setOnClickListener { popup.show() }
        return row.root
    }

    private fun notificationsRow() = SingleLinePreferenceItemBinding.inflate(layoutInflater).apply {
        title.setText(R.string.preferences_email_notifications)
        root.setOnClickListener { showNotificationPreferences() }
    }.root

    private fun showNotificationPreferences() {
        // Tracking happens on every tap, before the fetch starts.
        preferencesInteractor.trackEmailNotificationPreferences()
        // Read once, so the callbacks below reuse it instead of calling requireContext() later.
        val context = requireContext()
        // The dialog is built only in callServer's result callback, from the preferences just
        // fetched.
        scope.callServer(context, { notificationPreferencesInteractor.getNotificationPreferences() }) { current ->
            val options = listOfNotNull(
                EmailOption(R.string.preferences_delivery_email, current.deliveryEmail) { NotificationPreferencesRequestDto(deliveryEmail = it) }
                    .takeIf { notificationPreferencesInteractor.hasDeliveryEmailNotification },
                EmailOption(R.string.preferences_marketing_email, current.marketingEmail) { NotificationPreferencesRequestDto(marketingEmail = it) }
                    .takeIf { notificationPreferencesInteractor.hasMarketingEmailNotification },
            )
            // options is filtered by notificationPreferencesInteractor's flags, so the dialog
            // index "which" maps straight into it: with only marketing enabled, which 0 is the
            // marketing option. Each tick or untick sends its own request at once with an empty
            // result callback. The OK button only dismisses the dialog.
            AlertDialog.Builder(context)
                .setTitle(R.string.preferences_email_notifications)
                .setMultiChoiceItems(options.map { getString(it.label) }.toTypedArray(), options.map { it.checked }.toBooleanArray()) { _, which, isChecked ->
                    scope.callServer(context, { notificationPreferencesInteractor.setNotificationPreferences(options[which].request(isChecked)) }) {}
                }
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    override fun onDestroy() {
        // Both presenters and the scope are released before super.onDestroy().
        readerPreferencesPresenter.onDestroy()
        libraryPreferencesPresenter.onDestroy()
        scope.cancel()
        super.onDestroy()
    }
}

/**
 * Lets Hilt inject the current fragment as SettingsListView and PreferencesView. Each cast throws
 * ClassCastException if the injecting fragment does not implement that interface.
 */
@Module
@InstallIn(FragmentComponent::class)
object PreferencesModule {
    @Provides
    fun provideSettingsListView(fragment: Fragment): SettingsListView = fragment as SettingsListView

    @Provides
    fun providePreferencesView(fragment: Fragment): PreferencesView = fragment as PreferencesView
}
