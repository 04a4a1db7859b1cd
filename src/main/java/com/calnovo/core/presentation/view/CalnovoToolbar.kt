/*
 * A toolbar whose setters return itself, so setup can be chained after attachTo, which must come
 * first. Until then actionBar is null, so showUpButton and showTitle do nothing and
 * setActionBarTitle falls back to the toolbar's own title.
 */
package com.calnovo.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar

class CalnovoToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialToolbar(context, attrs) {
    /**
     * Set only by attachTo.
     */
    private var actionBar: ActionBar? = null

    /** Becomes [activity]'s support action bar; its up button goes back. */
    fun attachTo(activity: AppCompatActivity): CalnovoToolbar {
        activity.setSupportActionBar(this)
        actionBar = activity.supportActionBar
        // Up taps go through the back dispatcher, so registered back callbacks run as for a back
        // press.
        setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
        return this
    }

    /** Shows or hides the up button. */
    fun showUpButton(show: Boolean): CalnovoToolbar {
        actionBar?.setDisplayHomeAsUpEnabled(show)
        return this
    }

    /** Shows or hides the title. */
    fun showTitle(show: Boolean): CalnovoToolbar {
        actionBar?.setDisplayShowTitleEnabled(show)
        return this
    }

    fun setActionBarTitle(title: String) {
        // With an action bar the title is set through it, so the title visibility set by showTitle
        // applies.
        actionBar?.let { it.title = title } ?: setTitle(title)
    }
}
