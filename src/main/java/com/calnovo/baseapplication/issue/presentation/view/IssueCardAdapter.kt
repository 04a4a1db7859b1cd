/*
 * Shows lists of two-line cards and runs suspend work for screens. IssueCardAdapter takes (title,
 * subtitle) pairs, hides the extra story fields of the shared item layout, and reports each tap as
 * an adapter position. runTask launches work in the receiver scope, passes the result to a
 * callback, and turns any exception other than cancellation into a long network-error toast.
 */
package com.calnovo.baseapplication.issue.presentation.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import bb.TocStoryRecyclerItemBinding
import com.audiencemedia.app2330.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Cards of a title and a subtitle (articles of a table of contents, recommended issues). */
class IssueCardAdapter(
    private val cards: List<Pair<String, String>>,
    private val onClick: (position: Int) -> Unit,
) : RecyclerView.Adapter<IssueCardAdapter.Holder>() {

    class Holder(val binding: TocStoryRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = TocStoryRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.run { listOf(storyExcerpt, storyHeadingSeparation, storyIssueName, storyPublicationName, storyReadingTime) }
            .forEach { it.visibility = View.GONE }
        /**
         * Under a horizontal layout manager each card is only as wide as its content, so several
         * fit side by side; the cast expects the parent to be a RecyclerView.
         */
        if ((parent as RecyclerView).layoutManager?.canScrollHorizontally() == true) {
            binding.root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        return Holder(binding)
    }

    override fun getItemCount() = cards.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.storyTitle.text = cards[position].first
        holder.binding.storySection.text = cards[position].second
        // bindingAdapterPosition is read when the click happens, so a recycled or moved holder
        // reports its current position rather than the one it was bound at.
        holder.binding.root.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }
}

/** Runs [work] on the main thread; its result goes to [onDone], a failure shows the network error. */
fun <T> CoroutineScope.runTask(context: Context, work: suspend () -> T, onDone: (T) -> Unit) = launch {
    val result = try {
        work()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Toast.makeText(context, R.string.network_error, Toast.LENGTH_LONG).show()
        // On failure onDone is not called at all.
        return@launch
    }
    onDone(result)
}
