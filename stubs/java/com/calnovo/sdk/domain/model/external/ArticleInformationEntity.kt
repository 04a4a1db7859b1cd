// Stand-in for the Calnovo reader SDK (outside library): the article a reader call-back is about.
package com.calnovo.sdk.domain.model.external

data class ArticleInformationEntity(
    val id: Int,
    val issueId: Int,
    val publicationId: Int,
    val title: String,
    val publicationName: String,
    val isFeaturedArticle: Boolean,
)
