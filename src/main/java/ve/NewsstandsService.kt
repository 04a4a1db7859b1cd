package ve

import com.calnovo.services.model.response.IssueItemDto
import com.calnovo.services.model.response.IssueTocDto
import com.calnovo.services.model.response.NewsstandDto

interface NewsstandsService {
    suspend fun getNewsstands(): List<NewsstandDto>

    suspend fun getNewsstand(newsstandId: Int): NewsstandDto

    /** The newsstand for a locale such as "en_US": same locale, else same language, else the first. */
    suspend fun getDefaultNewsstand(localeCode: String): NewsstandDto

    suspend fun getIssue(issueId: Int): IssueItemDto

    /**
     * The first [size] articles of an issue's table of contents; [publicationId] may also be a
     * publication id, which stands for that publication's latest issue.
     */
    suspend fun getIssueToc(newsstandId: Int, publicationId: Int, size: Int): IssueTocDto
}
