/*
 * Each navigation method picks a URL and a title, from the configuration or from string resources.
 * It passes both to open, which starts WebViewActivity from the injected activity.
 */
package com.calnovo.baseapplication.webview.navigator

import android.app.Activity
import android.net.Uri
import androidx.annotation.StringRes
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.webview.presentation.WebViewActivity
import javax.inject.Inject
import od.ConfigurationRepository

/**
 * Opens the web pages the configuration names; terms and privacy fall back to the app's own
 * pages when the configuration has no custom URL.
 */
class WebViewNavigator @Inject constructor(
    private val activity: Activity,
    private val configurationRepository: ConfigurationRepository,
) {
    private fun open(url: String, title: String) =
        activity.startActivity(WebViewActivity.getCallingIntent(activity, url, title))

    /**
     * Parameters are appended after any query the contact URL already has, in the map's iteration
     * order. Uri.Builder encodes them, so key app with value a b adds app=a%20b.
     */
    fun navigateToContactUsUrl(queryParams: Map<String, String>) {
        val url = Uri.parse(configurationRepository.getContactUsUrl()).buildUpon()
        queryParams.forEach { (key, value) -> url.appendQueryParameter(key, value) }
        open(url.build().toString(), activity.getString(R.string.profile_support_contactus))
    }

    /**
     * ifEmpty covers only an empty string. A blank configured URL is passed through as it is.
     */
    fun navigateToTermsOfService(@StringRes title: Int) =
        open(configurationRepository.getTermsOfServiceUrl().ifEmpty { activity.getString(R.string.terms_of_service_url) }, activity.getString(title))

    fun navigateToPrivacyPolicy(@StringRes title: Int) =
        open(configurationRepository.getPrivacyPolicyUrl().ifEmpty { activity.getString(R.string.privacy_policy_url) }, activity.getString(title))

    /**
     * There is no fallback here: the configured URL and title are opened exactly as returned.
     */
    fun navigateToCCPA() = open(configurationRepository.getCcpaUrl(), configurationRepository.getCcpaTitle())

    fun navigateToDoNotSellMyData() = open(configurationRepository.getDoNotSellUrl(), configurationRepository.getDoNotSellTitle())
}
