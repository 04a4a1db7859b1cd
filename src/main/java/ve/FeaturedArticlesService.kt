/*
 * Pages through the featured articles of one named list within a newsstand.
 */
package ve

import com.calnovo.services.model.response.ArticleItemDto

interface FeaturedArticlesService {
    /** Pages start at 1. */
    suspend fun getFeaturedArticles(idNewsstand: Int, list: String, page: Int, size: Int): List<ArticleItemDto>
}
