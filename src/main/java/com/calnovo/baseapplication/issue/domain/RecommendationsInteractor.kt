/*
 * Recommendations are fetched straight from the service, and each track method names one engine
 * event with its parameters and passes them to the shared track helper, which sends them through
 * EventTracker as a map of strings.
 */
package com.calnovo.baseapplication.issue.domain

import com.calnovo.services.model.response.IssueItemDto
import ea.EventTracker
import javax.inject.Inject
import od.ConfigurationRepository
import ve.RecommendationsService

/** Recommended issues from the recommendation engine, and the events the engine learns from. */
class RecommendationsInteractor @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val recommendationsService: RecommendationsService,
) {
    /**
     * Read from the configuration on every access.
     */
    val areRecommendationsEnabled: Boolean
        get() = configurationRepository.isRecommendationsEnabled()

    /**
     * The service takes the arguments in another order: algorithm second, then page, with the
     * count last.
     */
    suspend fun getRecommendations(id: Int, requestCount: Int, page: Int, algorithm: String): List<IssueItemDto> =
        recommendationsService.getRecommendations(id, algorithm, page, requestCount)

    fun trackReadEvent(publicationId: Int, issueId: Int) =
        track("rec_read", PUBLICATION_ID to publicationId, ISSUE_ID to issueId)

    fun trackViewEvent(publicationId: Int) = track("rec_view", PUBLICATION_ID to publicationId)

    /**
     * A null issueId is dropped: trackBuyInitEvent(7, null, 2) sends publication_id 7 and
     * product_type 2 as strings, with no issue_id.
     */
    fun trackBuyInitEvent(publicationId: Int, issueId: Int?, productType: Int) =
        track("rec_buy_init", PUBLICATION_ID to publicationId, ISSUE_ID to issueId, "product_type" to productType)

    /**
     * The ids go as one comma-joined value, so [3, 5] becomes 3,5.
     */
    fun trackShowRecommendActionEvent(algorithm: String, publicationIdList: List<Int>) =
        track("rec_show", ALGORITHM to algorithm, "publication_ids" to publicationIdList.joinToString(","))

    fun trackRecClickEvent(algorithm: String, publicationId: Int, recommendationId: String?) =
        track("rec_click", ALGORITHM to algorithm, PUBLICATION_ID to publicationId, "recommendation_id" to recommendationId)

    /** Parameters without a value are left out. */
    private fun track(event: String, vararg params: Pair<String, Any?>) =
        EventTracker.trackEvent(event, params.filter { it.second != null }.associateTo(HashMap()) { it.first to it.second.toString() })

    private companion object {
        const val PUBLICATION_ID = "publication_id"
        const val ISSUE_ID = "issue_id"
        const val ALGORITHM = "algorithm"
    }
}
