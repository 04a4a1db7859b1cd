package vd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object CoroutineUtils {

    /**
     * Fire-and-forget: returns at once; a failure of the block is dropped, never thrown at the caller.
     */
    fun launch(block: suspend () -> Unit, dispatchers: CoroutineDispatchers): Job =
        CoroutineScope(SupervisorJob() + dispatchers.main).launch {
            runCatching { block() }
        }
}
