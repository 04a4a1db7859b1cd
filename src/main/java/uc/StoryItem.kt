/*
 * One story for display; author, link and related issue are optional, and the other texts are
 * required.
 */
package uc

import com.calnovo.services.model.response.RelatedIssueDto

data class StoryItem(
    val id: Int,
    val title: String,
    val author: String?,
    val storyUrl: String?,
    val publicationName: String,
    val section: String,
    val excerpt: String,
    val relatedIssue: RelatedIssueDto?,
)
