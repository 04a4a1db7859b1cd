package ve

import com.calnovo.services.model.response.IssueItemDto

interface RecommendationsService {
    /** Latest issues of publications recommended for [publicationId]; pages start at 1. */
    suspend fun getRecommendations(publicationId: Int, algorithm: String, page: Int, size: Int): List<IssueItemDto>
}
