/*
 * Settings-style list screen: it builds a bare RecyclerView, asks the subclass's presenter for
 * rows on every resume, and binds them through a BindingAdapter with two layouts. The version row
 * uses its own layout. Every other row uses the multi-line layout: setting rows are clickable, and
 * the user id row shows a label and a value. The presenter is released in onDestroy.
 */
package com.calnovo.baseapplication.settings.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bb.MultipleLineRegularNavigationItemBinding
import bb.VersionNavigationItemBinding
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.settings.presentation.presenter.AppVersionItem
import com.calnovo.baseapplication.user.presentation.presenter.BasePresenter
import zc.SettingsRowItem
import zc.UserIdItem

/** Lists the rows of [listPresenter], hidden (null) rows left out, reloaded whenever the screen shows. */
abstract class BaseFragment : Fragment() {

    /**
     * Supplied by the subclass and released by onDestroy here.
     */
    protected abstract val listPresenter: BasePresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context) }

    override fun onResume() {
        super.onResume()
        // A new adapter replaces the old one on each resume. The as? cast makes the callback do
        // nothing when no RecyclerView view exists at that moment.
        listPresenter.loadItems { items -> (view as? RecyclerView)?.adapter = adapter(items.filterNotNull()) }
    }

    /**
     * inflate and viewType must agree. viewType returns VERSION only for AppVersionItem, so the
     * version branch and the cast to the multi-line binding both hold. Subclasses may override
     * this to add layouts.
     */
    protected open fun adapter(items: List<Any>): RecyclerView.Adapter<*> = BindingAdapter(
        items,
        inflate = { inflater, parent, type ->
            if (type == VERSION) VersionNavigationItemBinding.inflate(inflater, parent, false)
            else MultipleLineRegularNavigationItemBinding.inflate(inflater, parent, false)
        },
        viewType = { if (it is AppVersionItem) VERSION else 0 },
    ) { binding, item ->
        if (binding is VersionNavigationItemBinding && item is AppVersionItem) {
            binding.title.text = item.version
            binding.subtitle.text = item.poweredBy
            binding.root.setOnClickListener { item.onClick() }
        } else with(binding as MultipleLineRegularNavigationItemBinding) {
            icon.visibility = View.GONE
            when (item) {
                is SettingsRowItem -> {
                    title.text = item.title
                    subtitle.visibility = View.GONE
                    root.setOnClickListener { item.onItemClicked() }
                }
                is UserIdItem -> {
                    // The user id row sets no click listener.
                    title.text = getString(R.string.profile_user_id)
                    subtitle.text = item.userId
                }
            }
        }
    }

    override fun onDestroy() {
        listPresenter.onDestroy()
        super.onDestroy()
    }

    private companion object {
        const val VERSION = 1
    }
}
