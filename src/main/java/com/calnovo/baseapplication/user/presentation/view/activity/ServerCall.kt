package com.calnovo.baseapplication.user.presentation.view.activity

import android.content.Context
import android.widget.Toast
import com.audiencemedia.app2330.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs [work] on the io dispatcher and hands its result to [done] on this scope; a failure shows
 * the network error.
 */
fun <T> CoroutineScope.callServer(context: Context, work: suspend () -> T, done: (T) -> Unit): Job = launch {
    runCatching { withContext(Dispatchers.IO) { work() } }
        .onSuccess(done)
        .onFailure { if (it !is CancellationException) Toast.makeText(context, R.string.network_error, Toast.LENGTH_LONG).show() }
}
