/*
 * Serves the screen for one issue and publication. It loads the table of contents and
 * recommendations, opens the reader or an article, shares, cancels downloads and records
 * analytics. Configuration flags decide whether the table of contents loads, whether a
 * metered-paywall CTA goes with an opened article, and whether sharing happens. Most analytics
 * calls fill a SparseArray keyed by string resource ids and hand it to the analytics repository. A
 * parallel set of recommendation events ("Yusp" helpers) runs fire-and-forget through
 * CoroutineUtils.launch, so callers never wait on them or see their failures.
 */
package com.calnovo.baseapplication.issue.domain.magazineprofile

import android.util.SparseArray
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.issue.domain.RecommendationsInteractor
import com.calnovo.sdk.R as SdkR
import com.calnovo.sdk.domain.model.external.MeteredPaywallInfo
import com.calnovo.services.model.PromotionType
import com.calnovo.services.model.request.PurchaseMode
import com.calnovo.services.model.response.IssueItemDto
import com.calnovo.services.model.response.SubscriptionDto
import ea.EventTracker
import ff.SharingRepository
import fe.ReviewInteractor
import gf.MagazineShareData
import ia.CalnovoAnalyticsRepository
import javax.inject.Inject
import nb.IssueTocList
import ob.IssueTocMapper
import od.ConfigurationRepository
import pd.ResourcesRepository
import qb.Recommendation
import ra.CalnovoSdkRepository
import be.NewsstandsDatabaseRepository
import ve.NewsstandsService
import vd.CoroutineDispatchers
import vd.CoroutineUtils

/**
 * Holds no mutable fields of its own. Each result depends only on the arguments and on what the
 * injected repositories return at call time, so calls can come in any order.
 */
class MagazineProfileInteractor @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val recommendationsInteractor: RecommendationsInteractor,
    private val calnovoSdkRepository: CalnovoSdkRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val resourcesRepository: ResourcesRepository,
    private val sharingRepository: SharingRepository,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val newsstandsService: NewsstandsService,
    private val reviewInteractor: ReviewInteractor,
    private val coroutineDispatchers: CoroutineDispatchers
) {

    /**
     * Turns the numeric product type of a subscription into a name. The name is sent as the
     * subscription-type analytics value in trackOnClickSubscriptionEvents.
     */
    enum class SubscriptionType {
        SingleIssue,
        Access,
        Time,
        Count;

        companion object {
            /**
             * Given an int, this method will return the subscription type associated with it's number
             */
            fun getType(value: Int): SubscriptionType {
                // Only 2, 3 and 4 have their own entries. Every other value, including 0, 1 and
                // negatives, becomes SingleIssue; for example getType(7) returns SingleIssue.
                return when (value) {
                    2 -> Count
                    3 -> Time
                    4 -> Access
                    else -> SingleIssue
                }
            }
        }
    }

    /**
     * Returns null without any database or network work when the newsstand is disabled. Otherwise
     * it reads the stored newsstand id, requests the table of contents for that newsstand and
     * publication, and maps the response. Nothing here catches errors, so a failing lookup or
     * request reaches the caller.
     */
    suspend fun getIssueTocInformationList(publicationId: Int): IssueTocList? {
        if (!configurationRepository.isNewsstandDisabled()) {
            val newsstandId = newsstandsDatabaseRepository.getNewsstandInfo().id
            val tocDto = newsstandsService.getIssueToc(newsstandId, publicationId, 10)
            return IssueTocMapper.transformToIssueTocList(tocDto)
        }
        return null
    }

    /**
     * Null means the feature is off, which callers can tell apart from an empty result. When
     * enabled, it asks for the first page of 25 items with the same algorithm string that the show
     * and click tracking below send.
     */
    suspend fun getRecommendations(publicationId: Int): List<IssueItemDto>? =
        if (recommendationsInteractor.areRecommendationsEnabled) {
            recommendationsInteractor.getRecommendations(
                id = publicationId,
                requestCount = 25,
                page = 1,
                algorithm = "A_ITEM_YMAL"
            )
        } else {
            null
        }

    fun shouldHandleGooglePurchase(): Boolean =
        configurationRepository.isGooglePurchaseHandled()

    /**
     * With the metered paywall enabled, the CTA text is ctaText, or the app's string resource when
     * ctaText is null or empty; ctaUrl is passed as given. With it disabled, no paywall info is
     * sent at all. The review request runs only after the SDK call returns.
     */
    suspend fun openArticle(
        articleId: Int,
        publicationId: Int,
        ctaText: String? = null,
        ctaUrl: String = ""
    ) {
        val meteredPaywallInfo = if (configurationRepository.isMeteredPaywallEnabled()) {
            MeteredPaywallInfo(
                if (ctaText.isNullOrEmpty()) resourcesRepository.getString(R.string.meteredpaywall_cta) else ctaText,
                ctaUrl
            )
        } else {
            null
        }
        calnovoSdkRepository.openArticle(articleId, publicationId, meteredPaywallInfo = meteredPaywallInfo)
        reviewInteractor.requestReview()
    }

    /**
     * Opens the reader before any tracking, then records the open click. The read event is
     * launched in the background, so the review request does not wait for it.
     */
    suspend fun openReader(issueId: Int, publicationId: Int, isCheckout: Boolean) {
        calnovoSdkRepository.openReader(issueId)
        trackOpenIssueClickEvent(issueId, publicationId.toString(), isCheckout)
        trackReadEventYusp(issueId, publicationId)
        reviewInteractor.requestReview()
    }

    fun shareMagazine(
        issueId: Int,
        issueName: String,
        publicationId: Int,
        publicationName: String
    ) {
        // When sharing is disabled the call does nothing and gives the caller no signal.
        if (configurationRepository.isSharingEnabled()) {
            sharingRepository.share(
                MagazineShareData(
                    issueId = issueId,
                    issueName = issueName,
                    publicationId = publicationId,
                    publicationName = publicationName
                )
            )
        }
    }

    /**
     * Returns as soon as the coroutine is launched, before the SDK has cancelled anything.
     */
    fun cancelDownload(issueId: Int) {
        CoroutineUtils.launch(
            block = {
                calnovoSdkRepository.cancelDownload(issueId)
            },
            dispatchers = CoroutineDispatchers()
        )
    }

    fun trackStartPurchase() {
        calnovoAnalyticsRepository.trackNamedEvent("ClickStartPurchase")
    }

    /**
     * The list-type value comes from the analytics repository's value lookup rather than from a
     * plain resource string.
     */
    fun trackOpenTocListClickEvent(issueId: Int, publicationId: Int) {
        val map = SparseArray<String>()
        map.put(R.string.an_param_publication_id, publicationId.toString())
        map.put(R.string.an_param_issue_id, issueId.toString())
        map.put(
            R.string.an_param_list_type, calnovoAnalyticsRepository.getAnalyticsValue(
                R.string.an_value_issue_profile_list_type_articles
            )
        )
        calnovoAnalyticsRepository.trackClick(R.string.an_click_issue_profile_view_all, map)
    }

    /**
     * Builds one map that is sent twice. The subscribe click gets the ids, item type, source
     * screen and subscription details. The purchase click gets the same entries plus the promotion
     * type, which is added between the two sends.
     */
    private fun trackOnClickSubscriptionEvents(
        issueId: Int,
        publicationId: Int,
        productType: Int,
        subscriptionDto: SubscriptionDto?,
        bannerCampaignId: String?,
        renewalFrequency: String,
        sourceScreen: String
    ) {
        // Passes null as the issue id because the purchase is for a subscription, unlike the
        // single-issue path, which passes the issue id.
        trackBuyInitEventYusp(publicationId, null, productType)

        val map = SparseArray<String>()
        map.put(R.string.an_param_issue_id, issueId.toString())
        map.put(R.string.an_param_publication_id, publicationId.toString())
        map.put(
            R.string.an_param_item_type, resourcesRepository.getString(
                R.string.an_param_item_type_subscription
            )
        )
        map.put(SdkR.string.an_param_source_screen, sourceScreen)

        // A non-empty bannerCampaignId wins and skips the whole subscription block, so no name,
        // type, frequency or issue count is recorded. For example, with a null banner id and a
        // first price whose coupon has a non-empty campaign code, that code fills the
        // banner-campaign parameter instead.
        if (!bannerCampaignId.isNullOrEmpty()) {
            map.put(SdkR.string.an_param_banner_campaign_id, bannerCampaignId)
        } else subscriptionDto?.let {
            // Only the first price's coupon is looked at. A null price list, an empty price list,
            // a null coupon or an empty code adds no campaign id.
            it.prices?.firstOrNull()?.couponDto?.campaignCode?.let { campaignCode ->
                if (campaignCode.isNotEmpty()) {
                    map.put(SdkR.string.an_param_banner_campaign_id, campaignCode)
                }
            }
            map.put(SdkR.string.an_param_subscription_name, it.product.name)
            map.put(
                R.string.an_param_subscription_type,
                SubscriptionType.getType(it.product.type).name
            )
            map.put(SdkR.string.an_param_renewal_frequency, renewalFrequency)
            // A null credit count is recorded as "1".
            map.put(SdkR.string.an_param_campaign_num_issues, (it.product.credits ?: 1).toString())
        }

        map.put(SdkR.string.an_param_source_screen, sourceScreen)
        // The subscribe click is sent before any promotion type is put into the map, so only the
        // purchase click below carries it.
        calnovoAnalyticsRepository.trackClick(
            R.string.an_click_issue_profile_subscribe,
            map
        )

        // Only the three listed promotion types add a value. Any other type, or a null
        // promotionType or subscriptionDto, leaves the parameter out.
        subscriptionDto?.promotionType?.let { promotionType ->
            if (promotionType == PromotionType.FreeTrialOffer) {
                map.put(
                    R.string.an_param_promotion_type, calnovoAnalyticsRepository.getAnalyticsValue(
                        R.string.an_value_promotion_free_trial
                    )
                )
            } else if (promotionType == PromotionType.SinglePaymentIntroductoryOffer) {
                map.put(
                    R.string.an_param_promotion_type, calnovoAnalyticsRepository.getAnalyticsValue(
                        R.string.an_value_promotion_single_payment
                    )
                )
            } else if (promotionType == PromotionType.RecurrentPaymentIntroductoryOffer) {
                map.put(
                    R.string.an_param_promotion_type, calnovoAnalyticsRepository.getAnalyticsValue(
                        R.string.an_value_promotion_recurrent_payment
                    )
                )
            }
        }

        calnovoAnalyticsRepository.trackClick(R.string.an_click_issue_purchase, map)
    }

    /**
     * Sends the buy click first, with only the two ids. It then adds the source screen and item
     * type to the same map, so only the purchase click carries them.
     */
    private fun trackOnClickSingleIssueEvents(
        issueId: Int,
        publicationId: Int,
        productType: Int,
        sourceScreen: String
    ) {
        trackBuyInitEventYusp(publicationId, issueId, productType)

        val map = SparseArray<String>()
        map.put(R.string.an_param_issue_id, issueId.toString())
        map.put(R.string.an_param_publication_id, publicationId.toString())
        calnovoAnalyticsRepository.trackClick(
            R.string.an_click_issue_profile_buy,
            map
        )

        map.put(SdkR.string.an_param_source_screen, sourceScreen)
        map.put(
            R.string.an_param_item_type,
            resourcesRepository.getString(R.string.an_param_item_type_single_issue)
        )
        calnovoAnalyticsRepository.trackClick(R.string.an_click_issue_purchase, map)
    }

    /**
     * The ids arrive as strings and are stored unchanged, with no conversion.
     */
    fun trackOnOpenCategoryClick(issueId: String, publicationId: String) {
        val map = SparseArray<String>()
        map.put(R.string.an_param_issue_id, issueId)
        map.put(R.string.an_param_publication_id, publicationId)
        calnovoAnalyticsRepository.trackClick(R.string.an_click_issue_category, map)
    }

    fun trackClickSignInReaderAppEvent() {
        calnovoAnalyticsRepository.trackClick(R.string.an_click_sign_in_reader_app)
    }

    fun trackClickStartReadingReaderAppEvent() {
        calnovoAnalyticsRepository.trackClick(R.string.an_click_start_reading_reader_app)
    }

    /**
     * Goes through trackClickEvent rather than trackClick, and includes the publication name next
     * to the two ids.
     */
    fun trackClickCheckout(
        publicationId: Int,
        issueId: Int,
        publicationName: String
    ) {
        val map = SparseArray<String>()
        map.put(R.string.an_param_publication_id, publicationId.toString())
        map.put(R.string.an_param_issue_id, issueId.toString())
        map.put(SdkR.string.an_param_publication_name, publicationName)
        calnovoAnalyticsRepository.trackClickEvent(R.string.an_click_issue_add_library, map)
    }

    /**
     * isCheckout chooses the access-type value: true records the checkout value, false records the
     * entitlement value.
     */
    private fun trackOpenIssueClickEvent(
        issueId: Int,
        publicationId: String,
        isCheckout: Boolean
    ) {
        val map = SparseArray<String>()
        map.put(R.string.an_param_publication_id, publicationId)
        map.put(R.string.an_param_issue_id, issueId.toString())
        map.put(
            R.string.an_param_access_type,
            if (isCheckout) {
                calnovoAnalyticsRepository.getAnalyticsValue(R.string.an_value_access_type_checkout)
            } else {
                calnovoAnalyticsRepository.getAnalyticsValue(R.string.an_value_access_type_entitlement)
            }
        )
        calnovoAnalyticsRepository.trackClick(R.string.an_click_issue_profile_read, map)
    }

    fun trackClickPurchase(
        issueId: Int,
        publicationId: Int,
        productType: Int,
        publicationName: String,
        subscriptionDto: SubscriptionDto?,
        frequency: String,
        purchaseMode: PurchaseMode,
        bannerCampaignId: String?,
        sourceScreen: String
    ) {
        // Any purchase mode other than the two handled here records no events at all, including no
        // buy-init recommendation event.
        when (purchaseMode) {
            PurchaseMode.SINGLE_ISSUE -> {
                trackOnClickSingleIssueEvents(issueId, publicationId, productType, sourceScreen)
            }
            PurchaseMode.SUBSCRIPTION -> {
                trackOnClickSubscriptionEvents(
                    issueId, publicationId, productType,
                    subscriptionDto, bannerCampaignId, frequency, sourceScreen
                )
            }
            else -> Unit
        }
    }

    fun trackClickIssueProfileCard(
        publicationId: Int,
        issueId: Int,
        recommendationId: String?,
        cardPosition: Int,
        listName: String,
        sourceScreen: String,
        articleId: Int? = null
    ) {
        val map = SparseArray<String>()
        map.put(R.string.an_param_publication_id, publicationId.toString())
        map.put(R.string.an_param_issue_id, issueId.toString())
        // The article-id parameter is left out when articleId is null, so issue cards and article
        // cards share one event.
        articleId?.let {
            map.put(R.string.zsdk_an_param_article_id, it.toString())
        }
        map.put(R.string.an_param_clicked_card_position, cardPosition.toString())
        map.put(
            R.string.an_param_clicked_list_name,
            listName
        )
        map.put(SdkR.string.an_param_source_screen, sourceScreen)
        calnovoAnalyticsRepository.trackClick(R.string.an_click_issue_profile_card, map)

        // The check is case-sensitive. "Recommended for you" and "recommendations" also send the
        // recommendation click, but "RECOMMENDED" does not. recommendationId is passed on even
        // when null.
        if (listName.contains("Recommended") || listName.contains("recommendation")) {
            trackRecClickEventYusp(publicationId, recommendationId)
        }
    }

    fun trackOpenIssueProfileEvent(
        issueId: Int,
        publicationId: Int,
        publicationName: String,
        sourceScreen: String
    ) {
        // Unlike the other methods, this one resolves each key to its string and sends a HashMap
        // straight to EventTracker instead of going through the analytics repository. It then
        // launches the view event.
        val params = hashMapOf(
            resourcesRepository.getString(R.string.an_param_publication_id) to publicationId.toString(),
            resourcesRepository.getString(SdkR.string.an_param_publication_name) to publicationName,
            resourcesRepository.getString(R.string.an_param_issue_id) to issueId.toString(),
            resourcesRepository.getString(SdkR.string.an_param_source_screen) to sourceScreen
        )

        EventTracker.trackEvent(
            resourcesRepository.getString(R.string.an_event_open_issue_profile),
            params
        )

        trackViewEventYusp(publicationId)
    }

    fun trackOpenIssueMoreInfoEvent(issueId: Int, publicationId: Int) {
        val map = SparseArray<String>()
        map.put(R.string.an_param_publication_id, publicationId.toString())
        map.put(R.string.an_param_issue_id, issueId.toString())
        calnovoAnalyticsRepository.trackClick(R.string.an_click_issue_detail_more, map)
    }

    /**
     * Each of these helpers launches on the injected dispatchers and returns right away. Any
     * result or exception stays inside the launched block as handled by CoroutineUtils.
     */
    private fun trackReadEventYusp(issueId: Int, publicationId: Int) {
        CoroutineUtils.launch(
            block = {
                recommendationsInteractor.trackReadEvent(publicationId, issueId)
            },
            dispatchers = coroutineDispatchers
        )
    }

    private fun trackViewEventYusp(publicationId: Int) {
        CoroutineUtils.launch(
            block = {
                recommendationsInteractor.trackViewEvent(publicationId)
            },
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * issueId is null for subscription purchases and set for single-issue purchases, as passed in
     * by the two click trackers.
     */
    private fun trackBuyInitEventYusp(publicationId: Int, issueId: Int?, productType: Int) {
        CoroutineUtils.launch(
            block = {
                recommendationsInteractor.trackBuyInitEvent(publicationId, issueId, productType)
            },
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * Sends the publication id of each recommendation, in list order, with the same algorithm
     * string as getRecommendations. An empty list still sends the event, with an empty id list.
     */
    fun trackShowRecommendActionEventYusp(recommendations: List<Recommendation>) {
        CoroutineUtils.launch(
            block = {
                val recsIds = recommendations.map { it.publicationId }
                recommendationsInteractor.trackShowRecommendActionEvent(
                    algorithm = "A_ITEM_YMAL",
                    publicationIdList = recsIds
                )
            },
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * Called only from trackClickIssueProfileCard, after the card click has already been recorded,
     * and only when the list name matches.
     */
    private fun trackRecClickEventYusp(publicationId: Int, recommendationId: String?) {
        CoroutineUtils.launch(
            block = {
                recommendationsInteractor.trackRecClickEvent(
                    algorithm = "A_ITEM_YMAL",
                    publicationId = publicationId,
                    recommendationId = recommendationId
                )
            },
            dispatchers = coroutineDispatchers
        )
    }
}
