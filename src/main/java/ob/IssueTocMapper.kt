/*
 * Turns a server issue table-of-contents response into an IssueTocList, keeping each article's id,
 * title and section in order.
 */
package ob

import com.calnovo.services.model.response.IssueTocDto
import nb.IssueTocList

object IssueTocMapper {
    fun transformToIssueTocList(dto: IssueTocDto) = IssueTocList(
        dto.issueId,
        dto.publicationId,
        dto.issueName,
        dto.totalArticles,
        dto.articles.map { IssueTocList.Article(it.id, it.title, it.section) },
    )
}
