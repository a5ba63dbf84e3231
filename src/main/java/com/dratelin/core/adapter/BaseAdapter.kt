/*
 * Provides a RecyclerView adapter base that shows a one-row placeholder when the subclass reports
 * no items, ignores repeated row clicks for a short time and plays an entry animation chosen from
 * the layout manager's type and orientation. Subclasses supply getViewHolder and getItemsCount.
 * getItemCount and getItemViewType wrap these, so position 0 becomes the placeholder type when the
 * real count is zero. Attaching captures the RecyclerView, context and inflater, gives the
 * placeholder a full-width span in grids and installs the animation. Detaching clears these
 * references and the click listener.
 */
package com.dratelin.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.R
import com.dratelin.core.custom.views.BaseRecyclerView

/**
 * An abstract class that can be used for all the lists.
 *
 */
abstract class BaseAdapter<V: BaseViewHolder> : RecyclerView.Adapter<V>() {

    private companion object {
        /**
         * View type of the placeholder row. onCreateViewHolder checks it before asking the
         * subclass, so a subclass view type equal to it would be inflated as a placeholder.
         */
        private const val EMPTY_ITEM_VIEW_TYPE = 135
        private const val START_ALPHA = 0.2F
        private const val END_ALPHA = 1.0f
        /**
         * Fraction of the parent's size that a sliding row starts away from its final place.
         */
        private const val DEFAULT_DELTA = 0.7F
        private const val DEFAULT_DURATION = 350L
        /**
         * Milliseconds during which further clicks are ignored after one is handled.
         */
        private const val DISABLE_VIEW_DURATION = 500L
    }

    var onItemClickListener: ((view: View, position: Int) -> Unit)? = null
    /**
     * Set in onAttachedToRecyclerView and cleared on detach, so it is null whenever the adapter is
     * not attached.
     */
    protected var context: Context? = null
    protected var recyclerView: RecyclerView? = null
    protected var inflater: LayoutInflater? = null
    /**
     * When true, an empty list reports 0 rows instead of showing the placeholder.
     */
    private var disableEmptyIcon = false
    private var animationEnabled = true
    /**
     * Shared by all rows, so a click on one row blocks clicks on every row until the delay ends.
     */
    private var clickEnabled = true

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        this.context = recyclerView.context
        this.inflater = LayoutInflater.from(context)

        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The placeholder fills the whole grid row, for example all 3 spans when spanCount
                // is 3; every other row takes one span.
                override fun getSpanSize(position: Int): Int = if (getItemViewType(position)
                        == EMPTY_ITEM_VIEW_TYPE) layoutManager.spanCount else 1
            }
        }

        handleAnimations()
    }

    private fun handleAnimations() {

        if (!animationEnabled) {
            return
        }

        val layoutManager = recyclerView?.layoutManager
        if (layoutManager is GridLayoutManager) {
            handleGridAnimations(layoutManager)
        } else if (layoutManager is LinearLayoutManager) {
            handleLinearAnimations(layoutManager)
        }

        // itemCount includes the placeholder, so an empty list with the placeholder enabled (count
        // 1) still animates. Posting runs the scheduling later on the main thread, after this
        // attach call returns.
        if (itemCount > 0) {
            recyclerView?.post {
                recyclerView?.scheduleLayoutAnimation()
            }
        }
    }

    private fun handleGridAnimations(manager: GridLayoutManager?) {

        val set = if (manager?.orientation == RecyclerView.VERTICAL) {
            getBottomAnimationSet()
        } else {
            getEndAnimationSet()
        }

        // Only the controller's other attributes come from the resource, because its animation is
        // replaced by the set built in code.
        val animation = AnimationUtils.loadLayoutAnimation(
            context,
            R.anim.grid_layout_animation
        )
        animation.animation = set
        recyclerView?.layoutAnimation = animation
    }

    private fun handleLinearAnimations(manager: LinearLayoutManager?) {

        val set = if (manager?.orientation == RecyclerView.VERTICAL) {
            getBottomAnimationSet()
        } else {
            getEndAnimationSet()
        }

        val animation = AnimationUtils.loadLayoutAnimation(
            context,
            R.anim.linear_layout_animation
        )
        animation.animation = set
        recyclerView?.layoutAnimation = animation
    }

    /**
     * Used for vertical lists: each row starts 0.7 of the parent's height below its place, slides
     * up and fades in from 0.2 to full opacity.
     */
    private fun getBottomAnimationSet(): AnimationSet {
        return AnimationSet(true)
            .apply {
                addAnimation(getTranslateAnimation(0.0f, DEFAULT_DELTA))
                addAnimation(getAlphaAnimation())
            }
    }

    /**
     * Used for horizontal lists: each row starts 0.7 of the parent's width to the right of its
     * place, slides in and fades in.
     */
    private fun getEndAnimationSet(): AnimationSet {
        return AnimationSet(true)
            .apply {
                addAnimation(getTranslateAnimation(DEFAULT_DELTA, 0.0f))
                addAnimation(getAlphaAnimation())
            }
    }

    private fun getAlphaAnimation(): Animation {
        return AlphaAnimation(START_ALPHA, END_ALPHA)
            .apply {
                interpolator = OvershootInterpolator()
                duration = DEFAULT_DURATION
            }
    }

    /**
     * Deltas are fractions of the parent's size, and the row moves from (fromXDelta, fromYDelta)
     * to its own position.
     */
    private fun getTranslateAnimation(fromXDelta: Float, fromYDelta: Float): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            fromXDelta,
            Animation.RELATIVE_TO_PARENT,
            0.0f,

            Animation.RELATIVE_TO_PARENT,
            fromYDelta,
            Animation.RELATIVE_TO_PARENT,
            0.0f
        ).apply {
            interpolator = OvershootInterpolator()
            duration = DEFAULT_DURATION
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
        // The listener is dropped on detach, so callers must set it again after reattaching the
        // adapter.
        this.onItemClickListener = null
        this.inflater = null
        this.context = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): V {
        if (viewType == EMPTY_ITEM_VIEW_TYPE) {
            // The cast is unchecked, and bind is still called for this holder, so a subclass that
            // overrides bind can receive it at position 0 when the list is empty.
            @Suppress("UNCHECKED_CAST")
            return EmptyViewHolder(inflater?.inflate(R.layout.row_empty, parent, false)) as V
        }
        return getViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: V, position: Int) {
        // Clicks are wired only when they have a receiver (a listener or a ClickableAdapter
        // subclass) and never on the placeholder. The listener is set again on every bind.
        if ((onItemClickListener != null || this is ClickableAdapter)
            && holder::class.java != EmptyViewHolder::class.java) {
            handleClickListener(holder)
        }
        bind(holder, position)
    }

    override fun getItemViewType(position: Int): Int {

        // Only position 0 of an empty list is the placeholder. A subclass that overrides this must
        // call super for the placeholder to be recognised.
        if (position == 0 && getItemsCount() == 0) {
            return EMPTY_ITEM_VIEW_TYPE
        }

        return super.getItemViewType(position)
    }

    open fun bind(holder: V, position: Int) {
        holder.bind(position)
    }

    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): V

    abstract fun getItemsCount(): Int

    /**
     * With 5 items it returns 5. With 0 items it returns 1 (the placeholder), or 0 after
     * disableEmptyView.
     */
    final override fun getItemCount(): Int {
        return when {
            getItemsCount() > 0 -> getItemsCount()
            !disableEmptyIcon -> 1
            else -> 0
        }
    }

    private fun handleClickListener(holder: V) {
        holder.itemView.setOnClickListener {
            if (!clickEnabled) {
                return@setOnClickListener
            }
            // The row and the shared flag are disabled before the callback runs and restored after
            // 500 ms, so a double tap reaches onItemClicked once.
            it.isEnabled = false
            clickEnabled = false
            onItemClicked(it, holder)
            it.postDelayed({
                clickEnabled = true
                it.isEnabled = true
            }, DISABLE_VIEW_DURATION)
        }
    }

    open fun onItemClicked(view: View, holder: V) {
        // A holder no longer tied to a data position, such as one being removed, gives
        // NO_POSITION, and its click is dropped.
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            onItemClickListener?.invoke(view, position)
        }
    }

    /**
     * Replays the entry animation, for example after new data arrives. It does nothing after
     * disableAnimations.
     */
    fun scheduleLayoutAnimation() {
        if (animationEnabled) {
            recyclerView?.scheduleLayoutAnimation()
        }
    }

    /**
     * The animation is installed in onAttachedToRecyclerView, so call this before attaching to
     * prevent that.
     */
    fun disableAnimations() {
        this.animationEnabled = false
    }

    fun disableEmptyView() {
        this.disableEmptyIcon = true
    }

    /**
     * Inner so it can read the adapter's recyclerView. It shows the BaseRecyclerView's
     * emptyMessage when one is set and otherwise keeps the layout's own text.
     */
    private inner class EmptyViewHolder(
        view: View?
    ) : BaseViewHolder(view) {

        private var textViewMessage: TextView? = itemView
            .findViewById(R.id.text_view_row_empty_message)

        override fun bind(position: Int) {
            val recycler = recyclerView
            if (recycler is BaseRecyclerView) {
                val emptyMessage = recycler.emptyMessage
                if (emptyMessage != null) {
                    textViewMessage?.text = emptyMessage
                }
            }
        }
    }
}
