/*
 * An issue's table of contents, keeping only each article's id, title and section.
 */
package nb

data class IssueTocList(
    val issueId: Int,
    val publicationId: Int,
    val issueName: String,
    val totalArticles: Int,
    val articles: List<Article>,
) {
    data class Article(val id: Int, val title: String, val section: String)
}
