/*
 * Issue ids with nullable display texts; Serializable, so it fits into Intents.
 */
package qb

import java.io.Serializable

data class IssueViewData(
    val issueId: Int,
    val publicationId: Int,
    val issueName: String?,
    val publicationName: String?,
    val coverUrl: String?,
) : Serializable
