package com.calnovo.core.presentation.presenter

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vd.CoroutineDispatchers

abstract class BasePresenter {
    private val scope = CoroutineScope(SupervisorJob())

    /**
     * Runs [coroutineExecutable] on the io dispatcher and hands its result, or its failure, to
     * the callbacks on the main dispatcher. Nothing is delivered after onDestroy.
     */
    fun <T> runTask(
        coroutineExecutable: suspend () -> T,
        onOperationSuccess: (T) -> Unit,
        onOperationError: (Throwable) -> Unit,
        coroutineDispatchers: CoroutineDispatchers,
    ) {
        scope.launch(coroutineDispatchers.main) {
            val result = try {
                withContext(coroutineDispatchers.io) { coroutineExecutable() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onOperationError(e)
                return@launch
            }
            onOperationSuccess(result)
        }
    }

    open fun onDestroy() {
        scope.cancel()
    }
}
