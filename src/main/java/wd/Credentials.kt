/*
 * Credentials are normalized only by trimming surrounding whitespace; inner spaces stay.
 */
package wd

fun String.asCredential(): String = trim()
