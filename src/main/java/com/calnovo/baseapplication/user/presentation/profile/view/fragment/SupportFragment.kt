/*
 * Support section fragment: it is the SupportView of the injected SupportPresenter and answers
 * network errors with a one-button warning dialog.
 */
package com.calnovo.baseapplication.user.presentation.profile.view.fragment

import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.settings.presentation.BaseFragment
import com.calnovo.baseapplication.settings.presentation.presenter.SupportPresenter
import com.calnovo.core.presentation.navigation.DialogNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zc.SupportView

@AndroidEntryPoint(BaseFragment::class)
class SupportFragment : Hilt_SupportFragment(), SupportView {

    @Inject
    override lateinit var listPresenter: SupportPresenter

    @Inject
    lateinit var dialogNavigator: DialogNavigator

    /**
     * The button's click listener is empty, so nothing is retried from this dialog.
     */
    override fun onNetworkError() =
        dialogNavigator.showOneButtonDialog(R.string.network_error, R.string.warning, android.R.string.ok, { _, _ -> }, true)
}
