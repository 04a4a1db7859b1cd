/*
 * A list entry base carrying an optional code and type.
 */
package qa

open class BaseListEntity(val code: String?, val type: String?)
