/*
 * Shows one list screen for an issue in two modes chosen by the intent. With a list-code extra it
 * loads the publication's recommended issues and opens a tapped one in the issue profile; without
 * it, it loads the issue's table of contents and opens a tapped article. The issue comes from the
 * serialized issue-view extra, and the toolbar shows the title extra. The list loads on create and
 * again on each swipe-to-refresh, inside a MainScope that onDestroy cancels so pending loads stop
 * with the activity.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import bb.ActivityTocListBinding
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.issue.domain.magazineprofile.MagazineProfileInteractor
import com.calnovo.baseapplication.issue.presentation.view.IssueCardAdapter
import com.calnovo.baseapplication.issue.presentation.view.activity.MagazineProfileActivity.Companion.EXTRA_ISSUE_VIEW
import com.calnovo.baseapplication.issue.presentation.view.runTask
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import qb.IssueViewData
import xb.AppNavigator

/** An issue's full table of contents or, with a list code, the issues recommended with it. */
@AndroidEntryPoint(AppCompatActivity::class)
class IssueListActivity : Hilt_IssueListActivity() {

    @Inject
    lateinit var interactor: MagazineProfileInteractor

    private val scope = MainScope()
    private lateinit var binding: ActivityTocListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTocListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarIssueList.root.addView(TextView(this).apply { text = intent.getStringExtra(AppNavigator.EXTRA_TITLE) })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.swipeRefreshLayout.setOnRefreshListener { load() }
        load()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun load() {
        // The spinner is switched off at once rather than after the load, so a pull only triggers
        // the reload and leaves no lasting indicator.
        binding.swipeRefreshLayout.isRefreshing = false
        val view = intent.getSerializableExtra(EXTRA_ISSUE_VIEW) as IssueViewData
        if (intent.hasExtra(AppNavigator.EXTRA_LIST_CODE)) {
            // A null answer becomes an empty list; an exception is left to runTask, which shows
            // the network error.
            scope.runTask(this, { interactor.getRecommendations(view.publicationId).orEmpty() }) { issues ->
                show(issues.map { it.publicationName to it.name }) { position ->
                    val issue = issues[position]
                    startActivity(
                        MagazineProfileActivity.intent(
                            this, IssueViewData(issue.id, issue.publicationId, issue.name, issue.publicationName, null),
                            getString(R.string.an_screen_issue_profile),
                        ),
                    )
                }
            }
        } else {
            // A null table of contents becomes an empty article list, so the screen shows no
            // cards.
            scope.runTask(this, { interactor.getIssueTocInformationList(view.issueId)?.articles.orEmpty() }) { articles ->
                show(articles.map { it.title to it.section }) { position ->
                    scope.runTask(this, { interactor.openArticle(articles[position].id, view.publicationId) }) {}
                }
            }
        }
    }

    private fun show(cards: List<Pair<String, String>>, onClick: (Int) -> Unit) {
        // Each load replaces the whole adapter, so the click callback indexes into the same list
        // that built these cards.
        binding.recyclerView.adapter = IssueCardAdapter(cards, onClick)
    }
}
