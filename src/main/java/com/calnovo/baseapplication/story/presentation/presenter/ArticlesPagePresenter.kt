/*
 * Drives one page of the articles screen. It fetches pages of articles for the current tab through
 * the interactor, converts them to story items and pushes Loading, Progress, Content, Empty and
 * error states to the view. A tap on a story opens either an article inside its issue or an
 * external URL, and analytics are sent along the way. articlesTab must be assigned before
 * getExploreContent, clickOnStoryItem or trackScreen run, because isLatestNews reads it directly.
 * nextPageNum is the paging state shared by the fetch and the empty-page check.
 */
package com.calnovo.baseapplication.story.presentation.presenter

import android.util.SparseArray
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter
import com.calnovo.baseapplication.story.domain.ArticlesInteractor
import com.calnovo.baseapplication.story.presentation.view.ArticlesPageActions
import com.calnovo.baseapplication.story.presentation.view.ArticlesPageView
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesErrorType.Generic
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesErrorType.Network
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesPageState
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.services.model.response.ArticleItemDto
import com.calnovo.sdk.R as SdkR
import gf.ArticleOrigin
import ia.CalnovoAnalyticsRepository
import javax.inject.Inject
import pd.ResourcesRepository
import uc.ArticlesTab
import uc.ExploreTabNames
import uc.LatestNewsTab
import uc.FeaturedArticlesTab
import uc.StoryItem
import va.isNetworkError
import vd.CoroutineDispatchers

class ArticlesPagePresenter @Inject constructor(
    private val view: ArticlesPageView,
    private val articlesInteractor: ArticlesInteractor,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val resources: ResourcesRepository,
    private val newsstandsConverter: NewsstandsConverter,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository
) : BasePresenter(), ArticlesPageActions {

    /**
     * Reading this before it is assigned throws; only meteredPaywallSourceScreen guards with
     * isInitialized.
     */
    override lateinit var articlesTab: ArticlesTab

    /**
     * Page requested by the next fetch. It starts at 1 and advances only after a non-empty page,
     * so a call after an empty page asks for the same page again.
     */
    override var nextPageNum = 1

    /**
     * Looked up from the interactor on every access rather than stored.
     */
    override val exploreDefaultTab: ArticlesTab
        get() {
            return articlesInteractor.getFeaturedArticleTabFromId("free")
        }

    /**
     * Example: a FeaturedArticlesTab with list code "trending_articles" yields the
     * explore-trending string, while a LatestNewsTab falls through to "" and yields the storefront
     * string.
     */
    override val meteredPaywallSourceScreen: String
        get() {
            // Without a tab set yet, the source counts as the storefront
            val listCode = if (this::articlesTab.isInitialized) {
                (articlesTab as? FeaturedArticlesTab)?.listCode ?: ""
            } else {
                ""
            }
            // An empty list code covers both a missing tab and a tab that is not a
            // FeaturedArticlesTab. Any list code not named here is reported as the free source.
            return when (listCode) {
                "" -> resources.getString(SdkR.string.an_param_article_counter_cta_source_storefront)
                "trending_articles" -> resources.getString(SdkR.string.an_param_article_counter_cta_source_explore_trending)
                "most_read_articles" -> resources.getString(SdkR.string.an_param_article_counter_cta_source_explore_most_read)
                else -> resources.getString(SdkR.string.an_param_article_counter_cta_source_explore_free)
            }
        }

    /**
     * The let block returns Unit, which is non-null, so the apply branch runs only when
     * relatedIssue is null. Stories tied to an issue open inside it; all others open by URL.
     */
    override fun clickOnStoryItem(storyView: StoryItem) {
        if (isLatestNews()) articlesInteractor.trackClickOnLatestNewsArticle(storyView.title)
        storyView.relatedIssue?.let {
            openFeaturedArticle(it.issueId, storyView)
        } ?: apply {
            openExternalUrl(storyView.title, storyView)
        }
    }

    override fun getExploreContent() {
        // Latest news is treated as a single page: once a non-empty first page has moved
        // nextPageNum past 1, further calls return without fetching.
        if (isLatestNews() && nextPageNum > 1) {
            return
        }
        showProgress()
        runTask(
            coroutineExecutable = {
                articlesInteractor.getArticlesContent(articlesTab, nextPageNum)
            },
            onOperationSuccess = { articles ->
                showResultsInView(articles)
                hideProgress()
                if (articles.isNotEmpty()) {
                    // showResultsInView runs before this increment, so its nextPageNum == 1 check
                    // still refers to the page just loaded.
                    nextPageNum++
                }
            },
            onOperationError = {
                showError(it)
                hideProgress()
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    /**
     * Cancelling a load is handled as a full teardown through the base class's onDestroy.
     */
    override fun onLoadingCancelled() {
        onDestroy()
    }

    override fun trackActionOpenExploreArticle(storyView: StoryItem) {
        // Parameters are keyed by string resource ids. When relatedIssue is null, toString on the
        // nullable ids stores the text "null". The list id depends on the current tab through
        // meteredPaywallSourceScreen.
        val sparseList = SparseArray<String>().apply {
            put(R.string.zsdk_an_param_publication_id, storyView.relatedIssue?.publicationId.toString())
            put(R.string.zsdk_an_param_issue_id, storyView.relatedIssue?.issueId.toString())
            put(R.string.zsdk_an_param_article_id, storyView.id.toString())
            put(R.string.zsdk_an_param_article_name, storyView.title)
            put(R.string.zsdk_an_param_publication_name, storyView.publicationName)
            put(SdkR.string.an_param_list_id, meteredPaywallSourceScreen)
        }
        calnovoAnalyticsRepository.trackAction(R.string.an_action_open_explore_article, sparseList)
    }

    override fun trackScreen() {
        if (isLatestNews()) {
            articlesInteractor.trackLatestNewsScreen()
        } else {
            // Every tab other than latest news reports this same fixed screen name.
            articlesInteractor.trackScreen("storefront_list_08")
        }
    }

    private fun isLatestNews(): Boolean = articlesTab is LatestNewsTab

    /**
     * Loading(true) is shown and the action is tracked before the open task starts. Both outcomes
     * end with Progress(true), and a failure also renders a StoryError for this story.
     */
    private fun openFeaturedArticle(issueId: Int, storyView: StoryItem) {
        view.render(ArticlesPageState.Loading(true))
        trackActionOpenExploreArticle(storyView)
        runTask(
            coroutineExecutable = {
                val exploreTab = ExploreTabNames.tabNameToExploreTab(articlesTab.tabName)
                calnovoSdkInteractor.openArticle(
                    issueId,
                    storyView.id,
                    ArticleOrigin.EXPLORE,
                    exploreTab,
                    meteredPaywallSourceScreen = meteredPaywallSourceScreen
                )
            },
            onOperationSuccess = {
                view.render(ArticlesPageState.Progress(true))
            },
            onOperationError = {
                view.render(ArticlesPageState.Progress(true))
                onStoryRequestError(storyView, it)
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    /**
     * Follows the same state sequence as openFeaturedArticle but sends no analytics.
     */
    private fun openExternalUrl(title: String, storyView: StoryItem) {
        view.render(ArticlesPageState.Loading(true))
        runTask(
            coroutineExecutable = {
                calnovoSdkInteractor.openExternalArticle(title, storyView.storyUrl, storyView.author)
            },
            onOperationSuccess = {
                view.render(ArticlesPageState.Progress(true))
            },
            onOperationError = {
                view.render(ArticlesPageState.Progress(true))
                onStoryRequestError(storyView, it)
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    private fun onStoryRequestError(story: StoryItem, error: Throwable) {
        if (error.isNetworkError()) {
            view.render(ArticlesPageState.StoryError(story, Network))
        } else {
            view.render(ArticlesPageState.StoryError(story, Generic))
        }
    }

    private fun showResultsInView(articles: List<ArticleItemDto>) {
        val stories = newsstandsConverter.transformFeaturedArticlesList(articles)
        // Empty is rendered only when the first page yields no stories. Example: page 1 with 0
        // stories gives Empty, but page 3 with 0 stories gives Content with an empty list.
        if (stories.isEmpty() && nextPageNum == 1) view.render(ArticlesPageState.Empty)
        else view.render(ArticlesPageState.Content(stories))
    }

    /**
     * Page fetches use the false flag, while story opening uses Loading(true) and Progress(true).
     */
    private fun showProgress() {
        view.render(ArticlesPageState.Loading(false))
    }

    private fun hideProgress() {
        view.render(ArticlesPageState.Progress(false))
    }

    /**
     * The view's isContentLoaded result travels with the error type, so the error state reflects
     * what the view already shows.
     */
    private fun showError(error: Throwable) {
        if (error.isNetworkError()) {
            view.render(ArticlesPageState.ErrorState(Network, view.isContentLoaded()))
        } else {
            view.render(ArticlesPageState.ErrorState(Generic, view.isContentLoaded()))
        }
    }
}
