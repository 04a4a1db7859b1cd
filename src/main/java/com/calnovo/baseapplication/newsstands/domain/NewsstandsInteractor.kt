/*
 * Keeps the current newsstand in the database repository and fetches newsstand data from the
 * service. getCurrentNewsstand reads only the stored copy, loadCurrentNewsstand refreshes the
 * stored copy, and setCurrentNewsstand stores a chosen newsstand.
 */
package com.calnovo.baseapplication.newsstands.domain

import be.NewsstandsDatabaseRepository
import com.calnovo.services.model.response.NewsstandDto
import javax.inject.Inject
import ve.NewsstandsService

class NewsstandsInteractor @Inject constructor(
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val newsstandsService: NewsstandsService,
) {
    suspend fun getCurrentNewsstand(): NewsstandDto = newsstandsDatabaseRepository.getNewsstandInfo()

    /**
     * Asks the server for the current newsstand (or the locale's default when none is stored yet)
     * and stores its answer.
     */
    suspend fun loadCurrentNewsstand(): NewsstandDto {
        val id = newsstandsDatabaseRepository.currentNewsstandId
        // With id 0 the service is not called; the repository's own info is read and saved back
        // unchanged.
        val newsstand = if (id == 0) newsstandsDatabaseRepository.getNewsstandInfo() else newsstandsService.getNewsstand(id)
        newsstandsDatabaseRepository.saveNewsstandInfo(newsstand)
        return newsstand
    }

    suspend fun getNewsstands(): List<NewsstandDto> = newsstandsService.getNewsstands()

    fun setCurrentNewsstand(newsstand: NewsstandDto) = newsstandsDatabaseRepository.saveNewsstandInfo(newsstand)
}
