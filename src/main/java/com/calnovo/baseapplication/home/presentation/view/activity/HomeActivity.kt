/*
 * Shows one fragment at a time under a bottom navigation bar; the tab to open comes from an intent
 * extra holding a menu item id, read at first creation and for each new intent delivered to the
 * running activity.
 */
package com.calnovo.baseapplication.home.presentation.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryFragment
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesTabsFragment
import com.calnovo.baseapplication.user.presentation.fragment.ProfileFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class HomeActivity : Hilt_HomeActivity() {

    private lateinit var bottomNavigation: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        bottomNavigation = ActivityCompat.requireViewById(this, R.id.home_bottom_navigation)
        // Each selection replaces the container's fragment with a new instance; any id but read or
        // profile, explore included, opens ArticlesTabsFragment.
        bottomNavigation.setOnItemSelectedListener { item ->
            val fragment: Class<out Fragment> = when (item.itemId) {
                R.id.menu_read -> LibraryFragment::class.java
                R.id.menu_profile -> ProfileFragment::class.java
                else -> ArticlesTabsFragment::class.java
            }
            supportFragmentManager.beginTransaction().replace(R.id.home_container, fragment, null).commit()
            true
        }
        // After recreation the fragment manager restores the shown fragment, and selecting again
        // would swap in a fresh one.
        if (savedInstanceState == null) selectTab(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        selectTab(intent)
    }

    private fun selectTab(intent: Intent) {
        // Setting selectedItemId runs the listener above; without the extra, the explore tab is
        // chosen.
        bottomNavigation.selectedItemId = intent.getIntExtra(TAB_MENU_ID_EXTRA, R.id.menu_explore)
    }

    companion object {
        const val TAB_MENU_ID_EXTRA = "TAB_MENU_ID_EXTRA"
    }
}
