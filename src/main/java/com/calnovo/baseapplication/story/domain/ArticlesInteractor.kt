/*
 * Supplies the explore screen's article tabs and article pages and sends its analytics events.
 * Tabs come from configuration: when latest news is active there is a single latest-news tab, and
 * otherwise each featured tab id is looked up in a fixed map that falls back to the "free" tab.
 * getArticlesContent picks the service by tab type, and for featured tabs it also tracks
 * pagination and reads the newsstand id. Each analytics helper builds a one-entry SparseArray
 * keyed by a string resource id.
 */
package com.calnovo.baseapplication.story.domain

import android.util.SparseArray
import be.NewsstandsDatabaseRepository
import com.audiencemedia.app2330.R
import com.calnovo.services.model.response.ArticleItemDto
import hf.ServiceProvider
import ia.CalnovoAnalyticsRepository
import javax.inject.Inject
import od.ConfigurationRepository
import pd.ResourcesRepository
import uc.ArticlesTab
import uc.FeaturedArticlesTab
import uc.LatestNewsTab
import ve.FeaturedArticlesService
import ve.LatestNewsService

class ArticlesInteractor @Inject constructor(
    private val featuredArticlesService: ServiceProvider<FeaturedArticlesService>,
    private val latestNewsService: ServiceProvider<LatestNewsService>,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val configurationRepository: ConfigurationRepository,
    resourcesRepository: ResourcesRepository,
) {

    /**
     * Keys are the tab ids that configuration returns. Each value pairs a display name, resolved
     * once when the interactor is built, with the list code sent to the featured service.
     */
    private var featuredArticlesTabMap = mapOf(
        Pair(
            "most_read",
            FeaturedArticlesTab(
                name = resourcesRepository.getString(R.string.explore_tab_most_read),
                listCode = "most_read_articles",
            ),
        ),
        Pair(
            "trending",
            FeaturedArticlesTab(
                name = resourcesRepository.getString(R.string.explore_tab_trending),
                listCode = "trending_articles",
            ),
        ),
        Pair(
            "free",
            FeaturedArticlesTab(
                name = resourcesRepository.getString(R.string.explore_tab_free),
                listCode = "storefront_list_08",
            ),
        ),
    )

    private fun trackPagination(page: Int) {
        // The first page is not tracked; page 3, for example, sends the parameter "3".
        if (page > 1) {
            SparseArray<String>(1).apply {
                put(R.string.an_param_pagination_number, page.toString())
            }.also {
                calnovoAnalyticsRepository.trackAction(R.string.an_action_explore_pagination, it)
            }
        }
    }

    suspend fun getArticlesContent(
        tab: ArticlesTab,
        page: Int,
        size: Int = 40,
    ): List<ArticleItemDto> {
        return when (tab) {
            is LatestNewsTab -> {
                latestNewsService.get().getLatestNews(
                    path = tab.path,
                    page = page,
                    size = size,
                )
            }
            is FeaturedArticlesTab -> {
                trackPagination(page)
                // The newsstand id is read again on every featured request and is not cached.
                val newsstandId = newsstandsDatabaseRepository.getNewsstandInfo().id

                featuredArticlesService.get()
                    .getFeaturedArticles(
                        idNewsstand = newsstandId,
                        list = tab.listCode,
                        page = page,
                        size = size,
                    )
            }
        }
    }

    fun getArticlesTabsList(isLatestNewsActive: Boolean): List<ArticlesTab> {
        return if (isLatestNewsActive) {
            listOf(
                LatestNewsTab(
                    path = configurationRepository.getLatestNewsPath(),
                ),
            )
        } else {
            // Unknown ids map to the free tab, so ids ["most_read", "x"] give the tabs most read
            // and free.
            configurationRepository.getFeaturedTabIds().map { id ->
                getFeaturedArticleTabFromId(id)
            }
        }
    }

    fun getDefaultTabId(): String {
        val tabs = configurationRepository.getFeaturedTabIds()
        // The default can be "free" even when "free" is not in the configured ids. With ids
        // ["trending", "most_read"] and free not set as default, the result is "trending".
        return if (configurationRepository.isFreeTabDefault() || tabs.isEmpty()) {
            "free"
        } else {
            tabs[0]
        }
    }

    fun getFeaturedArticleTabFromId(id: String): FeaturedArticlesTab {
        // The "!!" cannot fail, because "free" is one of the map's keys.
        return featuredArticlesTabMap[id] ?: featuredArticlesTabMap["free"]!!
    }

    /**
     * Returns whatever trackClick returns, with the article name as the only property.
     */
    fun trackClickOnLatestNewsArticle(articleName: String) =
        SparseArray<String>(1).apply {
            put(R.string.an_param_latest_news_article_name, articleName)
        }.let { trackableProperties ->
            calnovoAnalyticsRepository.trackClick(
                eventId = R.string.an_click_latest_news_article_card,
                properties = trackableProperties,
            )
        }

    fun trackLatestNewsScreen() {
        calnovoAnalyticsRepository.trackScreen(
            moduleStringId = R.string.an_explore,
            viewStringId = R.string.an_screen_latest_news,
        )
    }

    fun trackPaginatorPosition(position: Int) {
        val featuredTabIds = configurationRepository.getFeaturedTabIds()
        // position indexes the configured featured ids. An index out of range or an unrecognized
        // id uses the free source, and with ids ["most_read", "trending"], position 1 maps to
        // trending.
        val source = when (featuredTabIds.getOrNull(position)) {
            "most_read" -> com.calnovo.sdk.R.string.an_param_article_counter_cta_source_explore_most_read
            "trending" -> com.calnovo.sdk.R.string.an_param_article_counter_cta_source_explore_trending
            else -> com.calnovo.sdk.R.string.an_param_article_counter_cta_source_explore_free
        }
        SparseArray<String>(1).apply {
            // The list id is taken from the analytics repository for the chosen source rather than
            // from the tab itself.
            put(
                com.calnovo.sdk.R.string.an_param_list_id,
                calnovoAnalyticsRepository.getAnalyticsListId(source),
            )
        }.also {
                properties ->
            calnovoAnalyticsRepository.trackAction(R.string.an_action_open_explore_tab, properties)
        }
    }

    fun trackScreen(screenId: String) {
        SparseArray<String>(1).apply {
            // The caller's screenId is sent as the list id parameter of the explore screen event.
            put(com.calnovo.sdk.R.string.an_param_list_id, screenId)
        }.also {
            calnovoAnalyticsRepository.trackScreen(
                R.string.an_explore,
                R.string.an_explore_screen,
                it,
            )
        }
    }
}
