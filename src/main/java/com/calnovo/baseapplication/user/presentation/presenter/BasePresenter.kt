/*
 * Shared base for list presenters. Each instance is its own coroutine scope on the main
 * dispatcher: loadItems builds the rows through the subclass's getItems, and the other members
 * pass navigation, click tracking and user-information lookups to the injected collaborators.
 * onDestroy must be called when the view goes away, because it cancels every coroutine that is
 * still running.
 */
package com.calnovo.baseapplication.user.presentation.presenter

import android.util.SparseArray
import com.calnovo.baseapplication.settings.domain.SettingsInteractor
import com.calnovo.baseapplication.user.presentation.profile.view.fragment.ProfileScreen
import com.calnovo.baseapplication.user.presentation.profile.view.fragment.ProfileSection
import ia.CalnovoAnalyticsRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import od.ConfigurationRepository
import vd.CoroutineDispatchers
import xb.AppNavigator

/**
 * Base of the profile and settings list presenters. Its collaborators stay private, because the
 * subclasses keep their own private properties under the same names.
 */
abstract class BasePresenter(
    view: Any,
    private val appNavigator: AppNavigator,
    configurationRepository: ConfigurationRepository,
    private val settingsInteractor: SettingsInteractor,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    coroutineDispatchers: CoroutineDispatchers,
) : CoroutineScope {

    /**
     * With SupervisorJob, one failing child coroutine does not cancel the scope's job, so later
     * loadItems calls can still start.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + coroutineDispatchers.main

    abstract val screenId: Int?

    abstract suspend fun getItems(): List<Any?>

    /** Builds the rows on the main dispatcher and hands them to [onLoaded]. */
    fun loadItems(onLoaded: (List<Any?>) -> Unit) {
        // onLoaded runs on the main dispatcher once getItems returns. After onDestroy the scope is
        // cancelled, so a new launch never runs its body.
        launch { onLoaded(getItems()) }
    }

    /**
     * Both overloads pass only the enum constant's name as a string, so the receiving side has to
     * compare names or parse the name back with valueOf.
     */
    fun navigateToScreen(screenTitle: String, screen: ProfileScreen) =
        appNavigator.navigateToProfileScreen(screenTitle, screen.name)

    fun navigateToScreen(screenTitle: String, screen: ProfileSection) =
        appNavigator.navigateToProfileScreen(screenTitle, screen.name)

    fun trackClick(eventId: Int) = calnovoAnalyticsRepository.trackClick(eventId)

    fun trackClick(eventId: Int, properties: SparseArray<String>) = calnovoAnalyticsRepository.trackClick(eventId, properties)

    protected suspend fun getEmail(): String = settingsInteractor.getUserInformation().email

    /**
     * Each helper makes its own getUserInformation call. This one is true whenever the user
     * information carries any socialProvider.
     */
    protected suspend fun hasSocialAccount(): Boolean = settingsInteractor.getUserInformation().socialProvider != null

    fun onDestroy() = cancel()
}
