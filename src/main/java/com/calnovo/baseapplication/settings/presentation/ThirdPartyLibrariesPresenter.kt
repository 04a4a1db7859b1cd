/*
 * Loads the bundled third-party licence list and hands it to the view as ThirdPartyLicenseItem
 * rows.
 */
package com.calnovo.baseapplication.settings.presentation

import android.content.Context
import com.audiencemedia.app2330.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONArray

data class ThirdPartyLicenseItem(val name: String, val license: String)

/** Reads the licences of the libraries the app ships with from its raw resource. */
class ThirdPartyLibrariesPresenter @Inject constructor(
    private val view: ThirdPartyLibrariesView,
    @ApplicationContext private val context: Context,
) {
    fun getThirdPartyLibrariesLicense() {
        // The whole resource is read into one string and parsed as a JSON array. Each entry must
        // be an object with string fields "name" and "license", or getString throws JSONException.
        // For example, [{"name":"A","license":"L"}] yields one item.
        val json = JSONArray(context.resources.openRawResource(R.raw.third_party_licenses).bufferedReader().use { it.readText() })
        val items = (0 until json.length()).map { json.getJSONObject(it) }
            .mapTo(ArrayList()) { ThirdPartyLicenseItem(it.getString("name"), it.getString("license")) }
        // Reading and parsing run synchronously on the caller's thread before the view receives
        // the list.
        view.showThirdPartyLicense(items)
    }
}
