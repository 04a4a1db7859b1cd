/*
 * Passes a click on a conditions link, with its term and int-keyed parameters, straight to the
 * analytics repository's trackClick.
 */
package com.calnovo.baseapplication.settings.presentation.presenter

import android.util.SparseArray
import ia.CalnovoAnalyticsRepository
import javax.inject.Inject

class AuthenticationTrackerInteractor @Inject constructor(private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository) {

    fun trackClickOnConditionsLink(term: Int, parameters: SparseArray<String>) =
        calnovoAnalyticsRepository.trackClick(term, parameters)
}
