/*
 * Formats remote IDs by delegating to the formatter supplied at construction.
 */
package com.calnovo.baseapplication.splash.domain

import ve.RemoteIdFormatter

class RemoteIdInteractor(private val remoteIdFormatter: RemoteIdFormatter) {

    fun format(unformattedId: String) = remoteIdFormatter.format(unformattedId)
}
