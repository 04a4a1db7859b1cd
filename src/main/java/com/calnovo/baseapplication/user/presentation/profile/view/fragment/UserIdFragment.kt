/*
 * A SettingsListView fragment, shown for the ACCOUNT section, whose only member of its own is the
 * injected UserIdPresenter.
 */
package com.calnovo.baseapplication.user.presentation.profile.view.fragment

import com.calnovo.baseapplication.settings.presentation.BaseFragment
import com.calnovo.baseapplication.user.presentation.presenter.UserIdPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zc.SettingsListView

@AndroidEntryPoint(BaseFragment::class)
class UserIdFragment : Hilt_UserIdFragment(), SettingsListView {

    @Inject
    override lateinit var listPresenter: UserIdPresenter
}
