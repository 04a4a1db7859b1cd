/*
 * Treats any IOException, including its subclasses, as a network error; nothing else counts.
 */
package va

import java.io.IOException

fun Throwable.isNetworkError(): Boolean = this is IOException
