/*
 * Issue entries and an issue's table of contents as received. price and releaseDate stay unparsed
 * strings.
 */
package com.calnovo.services.model.response

data class IssueItemDto(
    val id: Int,
    val name: String,
    val publicationId: Int,
    val publicationName: String,
    val category: String,
    val price: String,
    val releaseDate: String,
)

data class IssueTocDto(
    val issueId: Int,
    val publicationId: Int,
    val issueName: String,
    val totalArticles: Int,
    val articles: List<ArticleItemDto>,
)
