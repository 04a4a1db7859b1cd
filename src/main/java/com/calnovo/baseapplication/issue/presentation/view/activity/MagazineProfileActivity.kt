/*
 * Builds the issue profile screen from one background load: the table of contents, the full issue
 * from the newsstands service, and the publication's recommendations. Once that load succeeds,
 * show fills in the buttons, the TOC section and the recommendations section. The loaded issue is
 * kept in a lateinit field that every click handler and viewData read, so none of them may run
 * before the load finishes. Reading, opening articles and buying all go through runTask on a
 * MainScope that onDestroy cancels. The companion holds the intent keys shared with
 * IssueListActivity and IssueMoreInfoActivity, and a factory for the launching intent.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bb.IssueButtonsViewBinding
import billing.Billing
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.home.presentation.view.custom.BaseTitledRecyclerView
import com.calnovo.baseapplication.issue.domain.magazineprofile.MagazineProfileInteractor
import com.calnovo.baseapplication.issue.presentation.view.IssueCardAdapter
import com.calnovo.baseapplication.issue.presentation.view.custom.RecommendationsView
import com.calnovo.baseapplication.issue.presentation.view.runTask
import com.calnovo.sdk.CalnovoPro
import com.calnovo.services.model.request.PurchaseMode
import com.calnovo.services.model.response.IssueItemDto
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import nb.IssueTocList
import qa.BaseListEntity
import qb.IssueViewData
import qb.Recommendation
import ve.NewsstandsService
import xb.AppNavigator

/**
 * The issue profile: the issue loaded from the server with its table of contents, recommendations
 * and buttons. An issue id of 0 stands for the latest issue of the publication.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MagazineProfileActivity : Hilt_MagazineProfileActivity() {

    @Inject
    lateinit var interactor: MagazineProfileInteractor

    @Inject
    lateinit var newsstandsService: NewsstandsService

    private val scope = MainScope()
    private lateinit var buttons: IssueButtonsViewBinding
    /**
     * Assigned only in the load callback; the handlers that read it are registered there too, in
     * show, so they run after assignment.
     */
    private lateinit var issue: IssueItemDto

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_magazine_profile)
        // The buttons come from an included layout inside activity_magazine_profile and are bound
        // by its root id.
        buttons = IssueButtonsViewBinding.bind(find(R.id.magazine_profile_buttons))
        val view = intent.getSerializableExtra(EXTRA_ISSUE_VIEW) as IssueViewData
        scope.runTask(this, {
            // An issue id of 0 means the latest issue, so the publication id is sent instead; e.g.
            // issueId 0 with publicationId 42 requests the TOC for 42.
            val toc = interactor.getIssueTocInformationList(view.issueId.takeIf { it != 0 } ?: view.publicationId)
            // The TOC's own issue id is preferred because it resolves the 0 case to an actual
            // issue; a null TOC falls back to the passed id, which may still be 0.
            val issue = newsstandsService.getIssue(toc?.issueId ?: view.issueId)
            // Recommendations are keyed by the fetched issue's publication, and a null answer
            // becomes an empty list. An exception in any of the three calls aborts the whole load
            // with the network-error toast.
            Triple(issue, toc, interactor.getRecommendations(issue.publicationId).orEmpty())
        }) { (issue, toc, recommendations) ->
            this.issue = issue
            show(toc, recommendations.map { Recommendation(it.id, it.publicationId, it.name, it.publicationName) })
            interactor.trackOpenIssueProfileEvent(
                issue.id, issue.publicationId, issue.publicationName, intent.getStringExtra(EXTRA_PARAM_ORIGIN).orEmpty(),
            )
            // The reader opens by itself only on a fresh start, not when the activity is recreated
            // from saved state, so it is not reopened on every recreation.
            if (savedInstanceState == null && intent.getBooleanExtra(EXTRA_OPEN_READER, false)) read(isCheckout = false)
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun show(toc: IssueTocList?, recommendations: List<Recommendation>) {
        // Publication and issue names go on two lines of one text view.
        find<TextView>(R.id.magazine_profile_name).text = "${issue.publicationName}\n${issue.name}"
        buttons.root.visibility = View.VISIBLE
        buttons.buttonsContainerGhostMode.root.visibility = View.GONE
        buttons.readAycrButton.setText(R.string.issue_profile_read)
        buttons.readAycrButton.setButtonAsPrimary(this)
        buttons.readAycrButton.setOnClickListener { read(isCheckout = false) }
        // Both purchase buttons share one visibility, decided by whether the interactor handles
        // Google purchases.
        val purchases = if (interactor.shouldHandleGooglePurchase()) View.VISIBLE else View.GONE
        buttons.singleIssueButton.visibility = purchases
        buttons.singleIssueButton.text = getString(R.string.issue_profile_buy, issue.price)
        buttons.singleIssueButton.setOnClickListener { buy(PurchaseMode.SINGLE_ISSUE) }
        buttons.subscribeButton.visibility = purchases
        buttons.subscribeButton.setText(R.string.issue_profile_subscribe)
        buttons.subscribeButton.setOnClickListener { buy(PurchaseMode.SUBSCRIPTION) }
        onClick(R.id.magazine_profile_share) {
            interactor.shareMagazine(issue.id, issue.name, issue.publicationId, issue.publicationName)
        }
        onClick(R.id.magazine_profile_more_info) {
            interactor.trackOpenIssueMoreInfoEvent(issue.id, issue.publicationId)
            startActivity(
                Intent(this, IssueMoreInfoActivity::class.java)
                    .putExtra(EXTRA_ISSUE_VIEW, viewData())
                    .putExtra(IssueMoreInfoActivity.EXTRA_CATEGORY, issue.category),
            )
        }
        val cancel = find<View>(R.id.magazine_profile_cancel_download)
        // The cancel control shows only while the reader SDK's library reports this issue as
        // downloading; an issue missing from the library hides it.
        cancel.visibility = if (CalnovoPro.sdk().library.issue(issue.id)?.downloading == true) View.VISIBLE else View.GONE
        cancel.setOnClickListener {
            interactor.cancelDownload(issue.id)
            // Hidden at once after cancelling, without waiting for the library to report the
            // change.
            it.visibility = View.GONE
        }
        // A section is only made visible when there is data for it.
        if (toc != null) showToc(toc)
        if (recommendations.isNotEmpty()) showRecommendations(recommendations)
    }

    private fun showToc(toc: IssueTocList) {
        find<View>(R.id.magazine_profile_toc_section).visibility = View.VISIBLE
        val title = getString(R.string.issue_profile_toc)
        find<RecyclerView>(R.id.magazine_profile_toc).apply {
            layoutManager = LinearLayoutManager(context)
            // Cards show article title and section. A tap tracks the card with its position and
            // the section title, then opens the article under the loaded issue's publication.
            adapter = IssueCardAdapter(toc.articles.map { it.title to it.section }) { position ->
                val articleId = toc.articles[position].id
                interactor.trackClickIssueProfileCard(
                    issue.publicationId, issue.id, null, position, title, getString(R.string.an_screen_issue_profile), articleId,
                )
                // The activity is named explicitly because a plain this inside apply is the
                // RecyclerView.
                scope.runTask(this@MagazineProfileActivity, { interactor.openArticle(articleId, issue.publicationId) }) {}
            }
        }
        onClick(R.id.magazine_profile_toc_all) {
            interactor.trackOpenTocListClickEvent(issue.id, issue.publicationId)
            // Without a list code, IssueListActivity shows this issue's full table of contents
            // under the same section title.
            startActivity(Intent(this, IssueListActivity::class.java).putExtra(EXTRA_ISSUE_VIEW, viewData()).putExtra(AppNavigator.EXTRA_TITLE, title))
        }
    }

    private fun showRecommendations(recommendations: List<Recommendation>) {
        val view = find<RecommendationsView>(R.id.magazine_profile_recommendations)
        view.visibility = View.VISIBLE
        view.title = getString(R.string.issue_profile_recommended)
        view.updateDataset(BaseListEntity(RECOMMENDATIONS, "issue"))
        // RecommendationsView maps each card to publication name over issue name. A tap tracks the
        // card and opens that recommended issue's own profile, with this screen as origin.
        view.show(recommendations) { position ->
            val recommendation = recommendations[position]
            val screen = getString(R.string.an_screen_issue_profile)
            interactor.trackClickIssueProfileCard(
                recommendation.publicationId, recommendation.issueId, null, position, view.title.orEmpty(), screen,
            )
            // The recommendation's issue id is passed, so the opened profile loads that issue
            // rather than a publication's latest, unless the id is 0.
            startActivity(intent(this, recommendation.run { IssueViewData(issueId, publicationId, issueName, publicationName, null) }, screen))
        }
        view.setOnViewAllClickedListener(object : BaseTitledRecyclerView.OnViewAllClickedListener {
            override fun onViewAllClicked(code: String, displayName: String, type: String, listViewTypeId: Int) {
                // With the list code present, IssueListActivity shows the recommendations for this
                // issue's publication instead of its TOC.
                startActivity(
                    Intent(this@MagazineProfileActivity, IssueListActivity::class.java)
                        .putExtra(EXTRA_ISSUE_VIEW, viewData())
                        .putExtra(AppNavigator.EXTRA_LIST_CODE, code)
                        .putExtra(AppNavigator.EXTRA_TITLE, displayName),
                )
            }
        })
        // Reports the shown recommendations once per load, after the view is set up.
        interactor.trackShowRecommendActionEventYusp(recommendations)
    }

    /**
     * isCheckout is true only for the opening that follows a completed purchase.
     */
    private fun read(isCheckout: Boolean) =
        scope.runTask(this, { interactor.openReader(issue.id, issue.publicationId, isCheckout) }) {}

    /** The billing service decides; only a completed purchase opens the issue. */
    private fun buy(mode: PurchaseMode) {
        val single = mode == PurchaseMode.SINGLE_ISSUE
        interactor.trackStartPurchase()
        interactor.trackClickPurchase(
            issue.id, issue.publicationId, if (single) SINGLE_ISSUE_TYPE else TIME_SUBSCRIPTION_TYPE, issue.publicationName,
            null, "", mode, null, getString(R.string.an_screen_issue_profile),
        )
        // Product ids are built from the loaded issue; e.g. issue 7 of publication 3 buys issue_7
        // for a single issue or subscription_3 for a subscription.
        if (Billing.buy(if (single) "issue_${issue.id}" else "subscription_${issue.publicationId}").purchased) {
            interactor.trackClickCheckout(issue.publicationId, issue.id, issue.publicationName)
            read(isCheckout = true)
        } else {
            Toast.makeText(this, R.string.issue_profile_not_bought, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Built from the loaded issue rather than the intent, so screens opened from here get the
     * resolved issue id even when this one started with 0.
     */
    private fun viewData() = IssueViewData(issue.id, issue.publicationId, issue.name, issue.publicationName, null)

    /**
     * requireViewById throws IllegalArgumentException when the id is not in the content view.
     */
    private fun <T : View> find(id: Int): T = ActivityCompat.requireViewById(this, id)

    private fun onClick(id: Int, action: () -> Unit) = find<View>(id).setOnClickListener { action() }

    companion object {
        const val EXTRA_ISSUE_VIEW = "EXTRA_ISSUE_VIEW"
        const val EXTRA_OPEN_READER = "EXTRA_OPEN_READER"
        const val EXTRA_PARAM_ORIGIN = "EXTRA_PARAM_ORIGIN"
        private const val RECOMMENDATIONS = "recommendations"
        private const val SINGLE_ISSUE_TYPE = 1
        private const val TIME_SUBSCRIPTION_TYPE = 3

        /**
         * EXTRA_OPEN_READER is not set here, so the reader does not open by itself unless the
         * caller adds that extra.
         */
        fun intent(context: Context, view: IssueViewData, origin: String): Intent =
            Intent(context, MagazineProfileActivity::class.java).putExtra(EXTRA_ISSUE_VIEW, view).putExtra(EXTRA_PARAM_ORIGIN, origin)
    }
}
