/*
 * Builds the reader-preferences settings list from three items: a section title, a
 * thumbnail-navigation toggle and a default-reading-mode chooser. Labels come from
 * resourcesRepository, and current values are read from preferencesInteractor once, while the
 * presenter is constructed. Each item gets a callback that writes the user's change back through
 * preferencesInteractor. Reading-mode options are built from the configured mode identifiers and
 * mapped to ReadMode int values. The int the user picks is mapped back to a ReadMode before it is
 * saved.
 */
package com.calnovo.baseapplication.user.presentation.presenter

import com.audiencemedia.app2330.R
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode
import com.calnovo.baseapplication.settings.domain.PreferencesInteractor
import com.calnovo.baseapplication.settings.domain.SettingsInteractor
import ia.CalnovoAnalyticsRepository
import od.ConfigurationRepository
import pd.ResourcesRepository
import vd.CoroutineDispatchers
import xb.AppNavigator
import zc.ReadingModeItem
import zc.ReadingModeOption
import zc.SettingsItem
import zc.SettingsListView
import zc.ThumbnailNavigationItem
import zc.TitleSectionItem

import javax.inject.Inject

class ReaderPreferencesPresenter @Inject constructor(
    view: SettingsListView,
    private val resourcesRepository: ResourcesRepository,
    configurationRepository: ConfigurationRepository,
    settingsInteractor: SettingsInteractor,
    calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    appNavigator: AppNavigator,
    private val preferencesInteractor: PreferencesInteractor,
    coroutineDispatchers: CoroutineDispatchers
) : BaseSettingsPresenter(
    view,
    appNavigator,
    configurationRepository,
    settingsInteractor,
    calnovoAnalyticsRepository,
    coroutineDispatchers
) {

    /**
     * Mode identifiers as returned by getReadingModes. The "html" identifier selects the text
     * reading mode.
     */
    companion object {
        private const val PDF = "pdf"
        private const val TEXT = "html"
    }

    override val screenId: Int = R.string.an_screen_reader_preferences

    private val titleSection = TitleSectionItem(resourcesRepository.getString(R.string.profile_preferences_reader))

    /**
     * isChecked holds the stored value from the moment of construction. Toggling only calls the
     * save lambda.
     */
    private val thumbNav = ThumbnailNavigationItem(
        title = resourcesRepository.getString(R.string.profile_preferences_reader_thumbnail_title),
        description = resourcesRepository.getString(R.string.profile_preferences_peader_thumbnail_description),
        saveEnableThumbnailNavigation = { enabled -> preferencesInteractor.saveEnableThumbnailNavigation(enabled) },
        isChecked = preferencesInteractor.getEnableThumbnailNavigation()
    )

    /**
     * Options keep the order of getReadingModes and drop unknown identifiers. For example, ["pdf",
     * "epub", "html"] gives PDF then TEXT. An empty or all-unknown list gives no options, and
     * duplicate identifiers give duplicate options.
     */
    private val defaultReadingModeOptions: List<ReadingModeOption> by lazy {
        preferencesInteractor.getReadingModes().mapNotNull { mode ->
            when (mode) {
                PDF -> ReadingModeOption(
                    description = resourcesRepository.getString(R.string.pdf_reading_mode),
                    intValue = ReadMode.PDF.value
                )
                TEXT -> ReadingModeOption(
                    description = resourcesRepository.getString(R.string.text_reading_mode),
                    intValue = ReadMode.TEXT.value
                )
                else -> null
            }
        }
    }

    /**
     * This must stay below defaultReadingModeOptions. Initializers run in declaration order, so
     * the lazy delegate must already exist when options is read here. That read is also what first
     * evaluates the lazy list.
     */
    private val defaultReadingMode = ReadingModeItem(
        title = resourcesRepository.getString(R.string.profile_preferences_reader_reading_mode_title),
        description = resourcesRepository.getString(R.string.profile_preferences_reader_reading_mode_description),
        saveDefaultReadingMode = { option -> preferencesInteractor.saveDefaultReadingMode(mapOptionToReadMode(option)) },
        options = defaultReadingModeOptions,
        selectedValue = preferencesInteractor.getDefaultReadingMode()
    )

    /**
     * Returns the same three instances on every call, in display order.
     */
    override suspend fun getItems(): List<SettingsItem> {
        return listOf(
            titleSection,
            thumbNav,
            defaultReadingMode
        )
    }

    /**
     * Any int other than the PDF or TEXT value falls back to ReadMode.PDF.
     */
    private fun mapOptionToReadMode(option: Int): ReadMode {
        return when (option) {
            ReadMode.PDF.value -> ReadMode.PDF
            ReadMode.TEXT.value -> ReadMode.TEXT
            else -> ReadMode.PDF
        }
    }
}
