/*
 * Provides the base for a horizontal list with a title label and a "view all" label; subclasses
 * only supply the adapter through initAdapter. Building the view inflates the binding, sets a
 * horizontal layout manager and spacing on the RecyclerView, and then calls initAdapter.
 * updateDataset and the title setter fill the fields that a "view all" tap reports to the
 * registered listener. That tap handler is set while the view is attached and removed when it is
 * detached.
 */
package com.calnovo.baseapplication.home.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import bb.TitledRecyclerViewBinding

import com.audiencemedia.app2330.R

import qa.BaseListEntity

import yd.HorizontalSpaceItemDecoration

abstract class BaseTitledRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Gets the list's code, the current title as displayName, its type and listViewTypeId when
     * "view all" is tapped.
     */
    interface OnViewAllClickedListener {
        fun onViewAllClicked(code: String, displayName: String, type: String, listViewTypeId: Int)
    }

    private var _binding: TitledRecyclerViewBinding? = null
    /**
     * Non-null once setup has run, and setup runs from init, so it is ready after construction;
     * reading it earlier throws because of the !!.
     */
    protected val binding: TitledRecyclerViewBinding
        get() = _binding!!
    /**
     * The setter writes the label before it stores the value, and the stored value is the
     * displayName passed to the listener.
     */
    var title: String? = null
        set(title) {
            binding.tvTitle.text = title
            field = title
        }
    protected var listCode: String? = null
    protected var type: String? = null
    /**
     * Stays 0 unless a subclass assigns it, because nothing in this class changes it.
     */
    protected var listViewTypeId = 0
    private var viewAllClickedListener: OnViewAllClickedListener? = null

    init {
        // Runs during this constructor, so initAdapter in a subclass executes before that
        // subclass's own property initializers.
        setup()
    }

    fun setOnViewAllClickedListener(viewAllClickedListener: OnViewAllClickedListener?) {
        this.viewAllClickedListener = viewAllClickedListener
    }

    protected open fun setup() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this with attachToParent true adds the inflated layout as a child of this
        // LinearLayout.
        _binding = TitledRecyclerViewBinding.inflate(inflater, this, true)
        initRecycler()
        // Screen readers should not announce the arrow shown in the label
        binding.tvViewAll.contentDescription =
            context.resources.getString(R.string.view_all).replace(">", "")
    }

    /**
     * Only code and type are taken from the entity; title and listViewTypeId must be set
     * separately.
     */
    fun updateDataset(baseListEntity: BaseListEntity) {
        listCode = baseListEntity.code
        type = baseListEntity.type
    }

    private fun initRecycler() {
        binding.recyclerView.run {
            this.layoutManager = LinearLayoutManager(
                context,
                HORIZONTAL, false
            )
            this.addItemDecoration(
                HorizontalSpaceItemDecoration(
                    context, R.dimen.horizontal_item_space
                )
            )
            this.isNestedScrollingEnabled = false
            // Called after the layout manager and spacing decoration are in place, so the subclass
            // only has to set the adapter.
            initAdapter()
        }
    }

    abstract fun initAdapter()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reinstalled on every attach because onDetachedFromWindow clears it.
        binding.tvViewAll.setOnClickListener {
            // If code, title, type or the listener is null, the tap is silently dropped; all four
            // are required.
            val code = listCode ?: return@setOnClickListener
            val title = title ?: return@setOnClickListener
            val type = type ?: return@setOnClickListener
            val action = viewAllClickedListener ?: return@setOnClickListener
            action.onViewAllClicked(code, title, type, listViewTypeId)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.tvViewAll.setOnClickListener(null)
    }
}
