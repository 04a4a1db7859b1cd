/*
 * Builds a plain vertical layout in code, with a message and three buttons that are each wired to
 * a SyncLibraryPresenter action. As that presenter's SyncLibraryView, it answers onNetworkError
 * with a toast and launchSyncService by starting LibrarySyncService. SyncLibraryModule binds the
 * view interface to this activity.
 */
package com.calnovo.baseapplication.user.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.user.presentation.presenter.SyncLibraryPresenter
import com.calnovo.baseapplication.user.presentation.service.LibrarySyncService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.components.ActivityComponent
import javax.inject.Inject
import zc.SyncLibraryView

@AndroidEntryPoint(AppCompatActivity::class)
class SyncLibraryActivity : Hilt_SyncLibraryActivity(), SyncLibraryView {

    @Inject lateinit var presenter: SyncLibraryPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        content.addView(TextView(this).apply { setText(R.string.sync_library_message) })
        // mapOf keeps insertion order, so the buttons appear as listed. The string ids are the
        // keys, so two equal ids would keep only the last action.
        mapOf(
            R.string.sync_library_start to presenter::startLibrarySync,
            R.string.sync_library_faqs to presenter::goToFaqsAndHelp,
            R.string.sync_library_go_to_library to presenter::goToLibrary,
        ).forEach { (text, action) -> content.addView(Button(this).apply { setText(text); setOnClickListener { action() } }) }
        setContentView(content)
    }

    override fun onNetworkError() = Toast.makeText(this, R.string.network_error, Toast.LENGTH_LONG).show()

    override fun launchSyncService() {
        // A started service isn't tied to this activity's lifecycle, so the sync can go on after
        // the screen closes.
        startService(Intent(this, LibrarySyncService::class.java))
    }

    override fun onDestroy() {
        // Called before super.onDestroy so the presenter is released while the activity is still
        // intact.
        presenter.onDestroy()
        super.onDestroy()
    }
}

@Module
@InstallIn(ActivityComponent::class)
object SyncLibraryModule {
    @Provides
    fun provideView(activity: Activity): SyncLibraryView = activity as SyncLibraryView
}
