/*
 * Generic RecyclerView adapter over a fixed list, where callers pass in the layout creation and
 * the binding code as lambdas. Each row's view type comes from viewType, which defaults to 0 for a
 * single layout. inflate receives that type, and bind gets the raw ViewBinding and must cast it.
 * The list has no update methods, so changing rows means building a new adapter.
 */
package com.calnovo.baseapplication.settings.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Shows [items] in the bindings [inflate] makes for each view type. */
open class BindingAdapter<T>(
    private val items: List<T>,
    private val inflate: (LayoutInflater, ViewGroup, Int) -> ViewBinding,
    private val viewType: (T) -> Int = { 0 },
    private val bind: (ViewBinding, T) -> Unit,
) : RecyclerView.Adapter<BindingAdapter.Holder>() {

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    // This value is the viewType that onCreateViewHolder passes on to inflate.
    override fun getItemViewType(position: Int) = viewType(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent, viewType))

    // bind must downcast the binding to the type inflate made for this item's view type.
    override fun onBindViewHolder(holder: Holder, position: Int) = bind(holder.binding, items[position])
}
