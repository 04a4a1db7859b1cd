/*
 * Hosts the article tabs. Once the view exists, it asks the presenter to load tabs, passing
 * whether latest news is enabled, and reports each selected page position back. When a Tabs state
 * arrives, render rebuilds the pager with one ArticlesPageFragment per tab, relinks the tab strip
 * and jumps to the default tab.
 */
package com.calnovo.baseapplication.story.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.story.presentation.view.ArticlesTabsActions
import com.calnovo.baseapplication.story.presentation.view.ArticlesTabsView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import od.ConfigurationRepository

@AndroidEntryPoint(Fragment::class)
class ArticlesTabsFragment : Hilt_ArticlesTabsFragment(), ArticlesTabsView {

    @Inject
    lateinit var presenter: ArticlesTabsActions

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    /**
     * Kept so the previous link can be detached before a new one is attached on the next render.
     */
    private var mediator: TabLayoutMediator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_articles_tabs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.loadTabs(configurationRepository.isLatestNewsEnabled())
        // Positions index the tab list as last rendered.
        ViewCompat.requireViewById<ViewPager2>(view, R.id.explore_pager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = presenter.onTabSelected(position)
        })
    }

    override fun render(state: ArticlesTabsState) {
        // Every state other than Tabs is ignored.
        if (state !is ArticlesTabsState.Tabs) return
        val tabs = ViewCompat.requireViewById<TabLayout>(requireView(), R.id.explore_tabs)
        val pager = ViewCompat.requireViewById<ViewPager2>(requireView(), R.id.explore_pager)
        // A fresh adapter on each render, so the pages always match state.tabs.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = state.tabs.size
            override fun createFragment(position: Int) = ArticlesPageFragment.newInstance(state.tabs[position])
        }
        mediator?.detach()
        mediator = TabLayoutMediator(tabs, pager) { tab, position -> tab.text = state.tabs[position].tabName }.also { it.attach() }
        tabs.isVisible = presenter.shouldShowTabs
        // An id missing from the list gives indexOf -1, which is clamped to the first tab; false
        // jumps there without animation.
        pager.setCurrentItem(state.tabs.indexOf(presenter.getExploreTabFromId(presenter.defaultTabId)).coerceAtLeast(0), false)
    }
}
