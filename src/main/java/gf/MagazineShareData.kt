/*
 * Identifies an issue to share; share uses only the two names.
 */
package gf

data class MagazineShareData(
    val issueId: Int,
    val issueName: String,
    val publicationId: Int,
    val publicationName: String,
)
