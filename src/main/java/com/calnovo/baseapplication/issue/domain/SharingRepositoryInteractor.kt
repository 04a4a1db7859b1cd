/*
 * Exposes the injected SharingRepository to callers through a single getter.
 */
package com.calnovo.baseapplication.issue.domain

import ff.SharingRepository
import javax.inject.Inject

class SharingRepositoryInteractor @Inject constructor(private val sharingRepository: SharingRepository) {

    fun getSharingRepository() = sharingRepository
}
