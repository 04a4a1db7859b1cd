/*
 * A recommended issue; unlike IssueViewData, both names are non-null.
 */
package qb

data class Recommendation(val issueId: Int, val publicationId: Int, val issueName: String, val publicationName: String)
