/*
 * Gives implementers a default sign-up handler that asks the host to open the sign-up form, and
 * does nothing when there is no host.
 */
package com.calnovo.baseapplication.user.presentation.view.custom

import com.calnovo.baseapplication.user.presentation.view.fragment.OnAuthenticationFragmentInteraction

interface SignInOptionsListener {
    val onAuthenticationFragmentInteraction: OnAuthenticationFragmentInteraction?

    fun onSignUpOptionClicked() {
        onAuthenticationFragmentInteraction?.goToSignUpFormFragment()
    }
}
