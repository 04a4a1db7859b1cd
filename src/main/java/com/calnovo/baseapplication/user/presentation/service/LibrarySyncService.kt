/*
 * Each start command fetches the user's entitlements once, adds every returned issue to the SDK
 * library and then shows a toast. Its coroutines run in a main-thread scope. Each start request
 * stops itself when its call ends, whether the call succeeded, failed or was cancelled.
 */
package com.calnovo.baseapplication.user.presentation.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.widget.Toast
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.user.presentation.view.activity.callServer
import com.calnovo.sdk.CalnovoLibrary.LibraryIssue
import com.calnovo.sdk.CalnovoPro
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import qd.UserManagerRepository
import ve.UserService

/**
 * Adds the issues the signed-in user is entitled to on the server to the reader SDK's library.
 */
@AndroidEntryPoint(Service::class)
class LibrarySyncService : Hilt_LibrarySyncService() {

    @Inject lateinit var userService: UserService
    @Inject lateinit var userManagerRepository: UserManagerRepository

    private val scope = MainScope()

    /**
     * Start-only service: binding returns no binder.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scope.callServer(this, { userService.getEntitlements(userManagerRepository.getUserId()) }) { issues ->
            val library = CalnovoPro.sdk().library
            issues.forEach { library.add(LibraryIssue(it.id, it.publicationId, it.name, it.publicationName)) }
            Toast.makeText(this, R.string.sync_library_done, Toast.LENGTH_SHORT).show()
        }.invokeOnCompletion { stopSelf(startId) }
        // Not sticky: if the process is killed during a sync, the system does not restart the
        // service.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
