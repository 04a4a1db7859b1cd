/*
 * Reads a string, boolean or integer resource by id through the application context; an unknown id
 * throws Resources.NotFoundException.
 */
package pd

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ResourcesRepository @Inject constructor(@ApplicationContext private val context: Context) {
    fun getString(id: Int): String = context.getString(id)

    fun getBoolean(id: Int): Boolean = context.resources.getBoolean(id)

    fun getInt(id: Int): Int = context.resources.getInteger(id)
}
