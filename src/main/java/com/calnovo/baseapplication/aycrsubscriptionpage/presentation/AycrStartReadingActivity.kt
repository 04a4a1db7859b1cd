/*
 * Reuses the free-trial layout: it hides the loading spinner and its container, shows a message
 * built from the issue and publication ids in the launching intent, and turns the call-to-action
 * into a start-reading button. A tap records the click event, then opens the magazine profile for
 * that issue with the article-counter source screen.
 */
package com.calnovo.baseapplication.aycrsubscriptionpage.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import bb.ActivityFreeTrialBinding
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.issue.domain.magazineprofile.MagazineProfileInteractor
import com.calnovo.baseapplication.issue.presentation.view.activity.MagazineProfileActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import qb.IssueViewData

/** The All You Can Read start-reading page for the issue the reader's metered banner named. */
@AndroidEntryPoint(AppCompatActivity::class)
class AycrStartReadingActivity : Hilt_AycrStartReadingActivity() {

    @Inject
    lateinit var interactor: MagazineProfileInteractor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFreeTrialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra reads as 0, which goes into the message and the profile intent
        // unchanged.
        val issueId = intent.getIntExtra("EXTRA_ISSUE_ID", 0)
        val publicationId = intent.getIntExtra("EXTRA_PUBLICATION_ID", 0)
        binding.activityFreeTrialLoadingContainerLl.visibility = View.GONE
        binding.activityFreeTrialLoadingPb.visibility = View.GONE
        binding.activityFreeTrialMessageTv.text = getString(R.string.aycr_start_reading_message, issueId, publicationId)
        binding.activityFreeTrialCtaB.setText(R.string.aycr_start_reading)
        binding.activityFreeTrialCtaB.setOnClickListener {
            interactor.trackClickStartReadingReaderAppEvent()
            startActivity(
                MagazineProfileActivity.intent(
                    this, IssueViewData(issueId, publicationId, null, null, null),
                    getString(com.calnovo.sdk.R.string.zsdk_an_value_sourcescreen_article_counter_cta),
                ),
            )
        }
    }
}
