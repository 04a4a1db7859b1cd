/*
 * Pages through the latest-news articles found under a given path.
 */
package ve

import com.calnovo.services.model.response.ArticleItemDto

interface LatestNewsService {
    /** Pages start at 1. */
    suspend fun getLatestNews(path: String, page: Int, size: Int): List<ArticleItemDto>
}
