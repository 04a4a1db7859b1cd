/*
 * Builds its screen in code around the layout binding. The toolbar is titled from the intent, a
 * vertical list goes into the fragment container, and there is one two-line row per issue fetched
 * for the intent's user id. The fetch runs through callServer in a main scope that onDestroy
 * cancels, so a result that arrives late never touches a destroyed activity.
 */
package com.calnovo.baseapplication.user.presentation.view.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import bb.ActivityPublicationItemsBinding
import bb.MultipleLineRegularNavigationItemBinding
import com.audiencemedia.app2330.R
import com.calnovo.core.presentation.view.CalnovoToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import ve.UserService
import xb.AppNavigator

/**
 * The publications the user follows, each with its latest issue.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class FollowedListActivity : Hilt_FollowedListActivity() {

    @Inject lateinit var userService: UserService

    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPublicationItemsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CalnovoToolbar(this).also(binding.include.root::addView).attachTo(this).showUpButton(true)
            .setActionBarTitle(intent.getStringExtra(AppNavigator.EXTRA_TITLE).orEmpty())
        // The shared layout's select-all control is hidden on this screen.
        binding.librarySelectAll.visibility = View.GONE
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        binding.fragmentContainer.addView(list)
        // Defaults to 0 when the extra is missing, and that value is passed to the service
        // unchanged.
        val userId = intent.getIntExtra(AppNavigator.EXTRA_USER_ID, 0)
        scope.callServer(this, { userService.getFollowedPublications(userId) }) { issues ->
            if (issues.isEmpty()) list.addView(TextView(this).apply { setText(R.string.followed_list_empty) })
            issues.forEach { issue ->
                with(MultipleLineRegularNavigationItemBinding.inflate(layoutInflater, list, true)) {
                    title.text = issue.publicationName
                    subtitle.text = issue.name
                }
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
