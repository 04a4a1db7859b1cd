/*
 * A titled recycler view for recommended issues. The base adapter setup is turned off, and show
 * installs an IssueCardAdapter with publication name as title and issue name as subtitle,
 * forwarding taps by position.
 */
package com.calnovo.baseapplication.issue.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import com.calnovo.baseapplication.home.presentation.view.custom.BaseTitledRecyclerView
import com.calnovo.baseapplication.issue.presentation.view.IssueCardAdapter
import qb.Recommendation

class RecommendationsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseTitledRecyclerView(context, attrs) {

    override fun initAdapter() = Unit

    fun show(recommendations: List<Recommendation>, onClick: (position: Int) -> Unit) {
        binding.recyclerView.adapter = IssueCardAdapter(recommendations.map { it.publicationName to it.issueName }, onClick)
    }
}
