/*
 * A single method that rewrites a raw remote id into its formatted form.
 */
package ve

interface RemoteIdFormatter {

    fun format(unformattedId: String): String
}
