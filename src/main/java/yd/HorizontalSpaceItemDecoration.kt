/*
 * Adds the given space to the left of every item except the first, so gaps appear only between
 * neighbours. The dimension is resolved to pixels once, at construction.
 */
package yd

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** Puts the given space between neighbouring items of a horizontal list. */
class HorizontalSpaceItemDecoration(context: Context, @DimenRes space: Int) : RecyclerView.ItemDecoration() {
    private val space = context.resources.getDimensionPixelSize(space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = space
    }
}
