/*
 * Maps each article DTO to a StoryItem field by field, keeping list order and size; an empty list
 * gives an empty list.
 */
package com.calnovo.baseapplication.base.presentation.mapping

import com.calnovo.services.model.response.ArticleItemDto
import javax.inject.Inject
import uc.StoryItem

class NewsstandsConverter @Inject constructor() {
    fun transformFeaturedArticlesList(articles: List<ArticleItemDto>): List<StoryItem> = articles.map {
        StoryItem(it.id, it.title, it.author, it.url, it.publicationName, it.section, it.excerpt, it.relatedIssue)
    }
}
