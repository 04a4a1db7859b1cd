/*
 * Groups the main, IO and default coroutine dispatchers. Injection uses the standard ones, while
 * the primary constructor accepts any replacements.
 */
package vd

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineDispatchers(
    val main: CoroutineDispatcher,
    val io: CoroutineDispatcher,
    val default: CoroutineDispatcher,
) {
    @Inject
    constructor() : this(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
}
