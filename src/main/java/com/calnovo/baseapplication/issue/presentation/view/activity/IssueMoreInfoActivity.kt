/*
 * Shows the issue and publication names from the serialized issue-view extra and the category
 * passed in EXTRA_CATEGORY, under a toolbar with an up button and a fixed title.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import bb.ActivityIssueMoreInfoBinding
import com.audiencemedia.app2330.R
import qb.IssueViewData

class IssueMoreInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityIssueMoreInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val view = intent.getSerializableExtra(MagazineProfileActivity.EXTRA_ISSUE_VIEW) as IssueViewData
        binding.toolbar.attachTo(this).showUpButton(true).showTitle(true).setActionBarTitle(getString(R.string.issue_profile_more_info))
        binding.issueMoreInfoIssueName.text = view.issueName
        binding.issueMoreInfoPublicationName.text = view.publicationName
        // getStringExtra gives null when the extra is absent, which leaves the label empty.
        binding.categoryLabel.text = intent.getStringExtra(EXTRA_CATEGORY)
    }

    companion object {
        const val EXTRA_CATEGORY = "EXTRA_CATEGORY"
    }
}
