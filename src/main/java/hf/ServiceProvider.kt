/*
 * Defers creation: each get call asks the injected provider.
 */
package hf

import javax.inject.Inject
import javax.inject.Provider

class ServiceProvider<T> @Inject constructor(private val provider: Provider<T>) {
    fun get(): T = provider.get()
}
