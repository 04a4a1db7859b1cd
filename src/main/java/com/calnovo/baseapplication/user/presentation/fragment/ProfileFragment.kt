/*
 * Acts as the ProfileView of the injected ProfilePresenter. adapter receives the item list, keeps
 * only the ProfileRow entries and binds each one to a navigation row, and a tap on a row runs that
 * row's own action. Each resume also reports the screen to the presenter.
 */
package com.calnovo.baseapplication.user.presentation.fragment

import android.view.View
import bb.MultipleLineNavigationItemBinding
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.settings.presentation.BaseFragment
import com.calnovo.baseapplication.settings.presentation.BindingAdapter
import com.calnovo.baseapplication.user.presentation.presenter.ProfilePresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zc.ProfileIcon
import zc.ProfileRow
import zc.ProfileView

/** The Profile tab: ProfilePresenter's rows with their icons, titles and subtitles. */
@AndroidEntryPoint(BaseFragment::class)
class ProfileFragment : Hilt_ProfileFragment(), ProfileView {

    @Inject
    override lateinit var listPresenter: ProfilePresenter

    /**
     * Read from resources on every access, so the fragment must be attached to a context when this
     * is read.
     */
    override val sourceScreen: String
        get() = getString(R.string.an_screen_profile)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a sub-screen reports the screen again.
        listPresenter.trackProfileScreenEvent()
    }

    /**
     * Items of any other type are dropped here and never bound.
     */
    override fun adapter(items: List<Any>) = BindingAdapter(
        items.filterIsInstance<ProfileRow>(),
        inflate = { inflater, parent, _ -> MultipleLineNavigationItemBinding.inflate(inflater, parent, false) },
    ) { binding, row ->
        with(binding as MultipleLineNavigationItemBinding) {
            title.text = row.title
            subtitle.text = row.subtitle
            // A row with no subtitle hides the line entirely (GONE) instead of leaving an empty
            // gap.
            subtitle.visibility = if (row.subtitle == null) View.GONE else View.VISIBLE
            when (val rowIcon = row.icon) {
                is ProfileIcon.Resource -> icon.setImageResource(rowIcon.resId)
                is ProfileIcon.Remote -> {
                    icon.setImageResource(R.drawable.ic_store)
                    icon.contentDescription = rowIcon.url
                }
            }
            // Each bind sets a new listener, so a recycled view runs the action of the row it
            // currently shows.
            root.setOnClickListener { row.action() }
        }
    }
}
