/*
 * Declares what a sign-in presenter can ask of its screen, and gives a default way to replace
 * texts by key. Each key is mapped through textViewRefs to a view id that is looked up under the
 * given root.
 */
package com.calnovo.baseapplication.user.presentation.view.fragment

import android.view.View
import android.widget.TextView
import com.calnovo.baseapplication.user.domain.AuthTextKey
import com.google.android.material.textfield.TextInputLayout

interface SignInView {
    val sourceScreen: String

    /** The view id that shows each text. */
    val textViewRefs: Map<AuthTextKey, Int>

    /**
     * A TextView gets the text, and a TextInputLayout gets it as its hint. Keys without a ref, ids
     * not found and other view types are skipped.
     */
    fun overrideTexts(view: View, textsToOverride: Map<AuthTextKey, Int>) {
        textsToOverride.forEach { (key, text) ->
            when (val target = textViewRefs[key]?.let { view.findViewById<View>(it) }) {
                is TextView -> target.setText(text)
                is TextInputLayout -> target.setHint(text)
            }
        }
    }

    fun showLoading()
    fun showLoading(show: Boolean)
    fun hideLoading()
    fun onSuccess()
    fun onAuthenticationFailed(internalError: String, message: String)
    fun onNetworkError()
    fun onUnexpectedError()
    fun incorrectEmail()
    fun emptyPassword()
    fun showZenithSignUp()
    fun hideZenithSignUp()
}
