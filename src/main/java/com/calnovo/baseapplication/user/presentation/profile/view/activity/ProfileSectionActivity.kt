/*
 * Reads a title and a screen name from the launching intent and chooses what to show. The
 * external-URL screen forwards to WebViewActivity and finishes at once. The how-to-navigate screen
 * gets a pager of help steps. Every other name must be a ProfileSection constant, and it gets its
 * fragment in the container. The last two cases first set up the toolbar with the same title.
 */
package com.calnovo.baseapplication.user.presentation.profile.view.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat.requireViewById
import androidx.viewpager2.widget.ViewPager2
import bb.FragmentOnboardingStepBinding
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.settings.presentation.BindingAdapter
import com.calnovo.baseapplication.settings.presentation.SettingsFragment
import com.calnovo.baseapplication.settings.presentation.preferences.PreferencesFragment
import com.calnovo.baseapplication.user.presentation.profile.view.fragment.ProfileScreen
import com.calnovo.baseapplication.user.presentation.profile.view.fragment.ProfileSection
import com.calnovo.baseapplication.user.presentation.profile.view.fragment.SupportFragment
import com.calnovo.baseapplication.user.presentation.profile.view.fragment.UserIdFragment
import com.calnovo.baseapplication.webview.presentation.WebViewActivity
import com.calnovo.core.presentation.view.CalnovoToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import od.ConfigurationRepository
import xb.AppNavigator

/** Shows the profile section or screen named by [AppNavigator.EXTRA_SCREEN] under [AppNavigator.EXTRA_TITLE]. */
@AndroidEntryPoint(AppCompatActivity::class)
class ProfileSectionActivity : Hilt_ProfileSectionActivity() {

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string. A screen name that matches neither special case
        // reaches ProfileSection.valueOf, which throws IllegalArgumentException for any name that
        // isn't one of its constants.
        val title = intent.getStringExtra(AppNavigator.EXTRA_TITLE).orEmpty()
        val screen = intent.getStringExtra(AppNavigator.EXTRA_SCREEN).orEmpty()
        // Checked before setContentView, so the forwarding path never inflates this layout. The
        // return stops the rest of onCreate from running after finish.
        if (screen == ProfileScreen.EXTERNAL_URL.name) {
            startActivity(WebViewActivity.getCallingIntent(this, configurationRepository.getExternalUrl(), title))
            finish()
            return
        }
        setContentView(R.layout.activity_profile_section)
        requireViewById<CalnovoToolbar>(this, R.id.toolbar).attachTo(this).showUpButton(true).showTitle(true).setActionBarTitle(title)
        if (screen == ProfileScreen.HOW_TO_NAVIGATE.name) {
            // The pager is a plain view rather than a fragment, so it is rebuilt on every
            // onCreate, including after rotation.
            requireViewById<ViewGroup>(this, R.id.profile_section_container).addView(ViewPager2(this).apply { adapter = howToNavigateSteps() })
        } else if (savedInstanceState == null) {
            // Used as an expression, this when must cover all four ProfileSection constants, so a
            // new constant won't compile until it is mapped here.
            val fragment = when (ProfileSection.valueOf(screen)) {
                ProfileSection.ABOUT -> SettingsFragment::class.java
                ProfileSection.SUPPORT -> SupportFragment::class.java
                ProfileSection.ACCOUNT -> UserIdFragment::class.java
                ProfileSection.PREFERENCES -> PreferencesFragment::class.java
            }
            // The fragment is given by class with null arguments, so the fragment manager creates
            // the instance itself.
            supportFragmentManager.beginTransaction().replace(R.id.profile_section_container, fragment, null).commit()
        }
    }

    /**
     * One page per entry in the titles array: 3 titles give positions 0, 1 and 2. The texts array
     * is read at the same position, so it needs at least as many entries as titles, or binding
     * throws ArrayIndexOutOfBoundsException.
     */
    private fun howToNavigateSteps(): BindingAdapter<Int> {
        val titles = resources.getStringArray(R.array.how_to_navigate_titles)
        val texts = resources.getStringArray(R.array.how_to_navigate_texts)
        return BindingAdapter(
            titles.indices.toList(),
            inflate = { inflater, parent, _ -> FragmentOnboardingStepBinding.inflate(inflater, parent, false) },
        ) { binding, step ->
            with(binding as FragmentOnboardingStepBinding) {
                ivOnboarding.setImageResource(R.drawable.ic_help)
                tvTitle.text = titles[step]
                tvSubtitle.text = texts[step]
            }
        }
    }
}
