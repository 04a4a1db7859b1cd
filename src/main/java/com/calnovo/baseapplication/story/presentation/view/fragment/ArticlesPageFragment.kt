/*
 * Shows one tab's stories as an endlessly scrolling list driven by the injected presenter. The tab
 * comes from the fragment arguments. The first page is requested when the view appears with
 * nothing listed, and more pages are requested as the user nears the end. The presenter answers
 * through render, which toggles the spinner and a loading flag, appends stories, or shows an empty
 * or error message with a retry button. Stories live in an adapter owned by the fragment, so they
 * outlast view recreation.
 */
package com.calnovo.baseapplication.story.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bb.StoryRecyclerItemHorizontalBinding
import bb.StoryRecyclerItemSquareBinding
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.story.presentation.view.ArticlesPageActions
import com.calnovo.baseapplication.story.presentation.view.ArticlesPageView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uc.ArticlesTab
import uc.StoryItem

@AndroidEntryPoint(Fragment::class)
class ArticlesPageFragment : Hilt_ArticlesPageFragment(), ArticlesPageView {

    @Inject
    lateinit var presenter: ArticlesPageActions

    /**
     * Created with the fragment, not the view, so loaded stories persist when the view is rebuilt.
     */
    private val adapter = StoriesAdapter { presenter.clickOnStoryItem(it) }
    /**
     * Set by Loading and cleared by Progress; while set, it blocks extra page requests.
     */
    private var loading = false
    private lateinit var progress: View
    private lateinit var message: TextView
    private lateinit var retry: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the view exists, so every load uses this tab. A missing or non-ArticlesTab
        // argument falls back to exploreDefaultTab. The suppression covers the deprecated
        // getSerializable overload.
        @Suppress("DEPRECATION")
        presenter.articlesTab = requireArguments().getSerializable(ARG_TAB) as? ArticlesTab ?: presenter.exploreDefaultTab
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_articles_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progress = ViewCompat.requireViewById(view, R.id.explore_progress)
        message = ViewCompat.requireViewById(view, R.id.explore_message)
        retry = ViewCompat.requireViewById<View>(view, R.id.explore_retry).apply {
            // Clearing the message also hides the retry button before the new request.
            setOnClickListener { showMessage(null); presenter.getExploreContent() }
        }
        ViewCompat.requireViewById<RecyclerView>(view, R.id.explore_list).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // Loads when the last visible row is within NEXT_PAGE_AHEAD of the end. With
                    // 20 stories, position 15 triggers (15 >= 15) and 14 does not. A visible retry
                    // button stops scrolling from repeating a failed request.
                    if (!loading && !retry.isVisible && last >= adapter.itemCount - NEXT_PAGE_AHEAD) presenter.getExploreContent()
                }
            })
        }
        // Only a view with no stories and no load running asks for content; a rebuilt view keeps
        // the adapter's stories.
        if (!loading && adapter.itemCount == 0) presenter.getExploreContent()
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking fires on every resume, not only the first.
        presenter.trackScreen()
    }

    override fun onDestroy() {
        // Loading is cancelled with the fragment, not with its view.
        presenter.onLoadingCancelled()
        super.onDestroy()
    }

    override fun isContentLoaded() = adapter.itemCount > 0

    /**
     * Progress ends a load rather than showing one: it clears the flag and hides the spinner.
     * Content appends rather than replaces, so pages accumulate.
     */
    override fun render(state: ArticlesPageState) {
        when (state) {
            is ArticlesPageState.Loading -> { loading = true; progress.isVisible = true }
            is ArticlesPageState.Progress -> { loading = false; progress.isVisible = false }
            is ArticlesPageState.Content -> { showMessage(null); adapter.add(state.stories) }
            // Empty shows its message without a retry button.
            ArticlesPageState.Empty -> showMessage(getString(R.string.explore_empty))
            is ArticlesPageState.ErrorState -> showMessage(errorText(state.type), withRetry = true)
            is ArticlesPageState.StoryError -> Toast.makeText(
                requireContext(), getString(R.string.explore_story_error, state.story.title, errorText(state.type)), Toast.LENGTH_LONG,
            ).show()
        }
    }

    /**
     * Network errors get their own text; any other type uses the generic explore error.
     */
    private fun errorText(type: ArticlesErrorType) =
        getString(if (type == ArticlesErrorType.Network) R.string.network_error else R.string.explore_error)

    /**
     * A null text hides the message. Retry shows only when withRetry is true, so every other call
     * hides it.
     */
    private fun showMessage(text: String?, withRetry: Boolean = false) {
        message.text = text
        message.isVisible = text != null
        retry.isVisible = withRetry
    }

    /**
     * Append-only: stories are never removed or replaced.
     */
    private class StoriesAdapter(private val onClick: (StoryItem) -> Unit) : RecyclerView.Adapter<StoriesAdapter.Holder>() {
        private val stories = mutableListOf<StoryItem>()

        class Holder(root: View, val texts: List<TextView>) : RecyclerView.ViewHolder(root)

        fun add(items: List<StoryItem>) {
            stories += items
            // Notifies only the range just appended: 10 stories plus 5 gives positions 10 to 14.
            notifyItemRangeInserted(stories.size - items.size, items.size)
        }

        override fun getItemCount() = stories.size

        /** The first story is shown large, the others as rows. */
        override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

        /**
         * Both layouts expose the same four text views, listed in the order onBindViewHolder
         * writes them.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 0) {
                StoryRecyclerItemSquareBinding.inflate(inflater, parent, false)
                    .run { Holder(root, listOf(storyTitle, storyPublicationName, storySection, storyExcerpt)) }
            } else {
                StoryRecyclerItemHorizontalBinding.inflate(inflater, parent, false)
                    .run { Holder(root, listOf(storyTitle, storyPublicationName, storySection, storyExcerpt)) }
            }
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val story = stories[position]
            // Index i writes the title, publication, section and excerpt into the matching entry
            // of texts.
            listOf(story.title, story.publicationName, story.section, story.excerpt).forEachIndexed { i, text -> holder.texts[i].text = text }
            holder.itemView.setOnClickListener { onClick(story) }
        }
    }

    companion object {
        private const val ARG_TAB = "tab"
        /**
         * How many rows from the end the next page is requested.
         */
        private const val NEXT_PAGE_AHEAD = 5

        /**
         * The tab is stored in the arguments so it survives recreation and is read back in
         * onCreate.
         */
        fun newInstance(tab: ArticlesTab) = ArticlesPageFragment().apply { arguments = bundleOf(ARG_TAB to tab) }
    }
}
