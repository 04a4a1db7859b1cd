/*
 * An article entry as received, with an optional link to the issue and publication it belongs to.
 */
package com.calnovo.services.model.response

data class ArticleItemDto(
    val id: Int,
    val title: String,
    val author: String,
    val url: String,
    val publicationName: String,
    val section: String,
    val excerpt: String,
    val relatedIssue: RelatedIssueDto?,
)

data class RelatedIssueDto(val issueId: Int, val publicationId: Int)
