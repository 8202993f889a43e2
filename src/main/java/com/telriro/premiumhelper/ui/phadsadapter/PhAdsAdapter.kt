package com.telriro.premiumhelper.ui.phadsadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ScrollView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.R

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.ceil

import timber.log.Timber

@Suppress("UNCHECKED_CAST")
class PhAdsAdapter(
    internal val adLoader: AdLoader,
    adapter: RecyclerView.Adapter<*>,
    val recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdListener {

    /** D A T A **/
    private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    private val dataObserver = AdapterDataObserver()
    private val adViewHolderType = -42 // just an arbitrary negative number
    private var repeatIntervalUpdate = false
    private var gridItemLayoutHeight: Int = 0
    private val purchaseSubscription: Disposable

    enum class AdType {
        NATIVE,
        BANNER
    }

    init {
        this.adLoader.adListener = this
        // Preloading starts only when the loader reports a non-zero preloaded count.
        if (adLoader.preloadedAdsCount != 0) {
            adLoader.startPreloadingAds()
        }
        if (adLoader.showOneAdPerScreen) {
            // Int.MAX_VALUE acts as the repeat interval until the real items-per-screen value is
            // measured on first bind.
            adLoader.updateRepeatInterval(Int.MAX_VALUE)
            repeatIntervalUpdate = true
        }
        if (recyclerView.layoutManager is GridLayoutManager) {
            adLoader.gridLayoutSpan =
                (recyclerView.layoutManager as GridLayoutManager).spanCount
        }
        this.adapter =
            adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Stable ids follow the wrapped adapter. They are set through super so that the override
        // below does not re-register the observer.
        super.setHasStableIds(adapter.hasStableIds())
        adapter.registerAdapterDataObserver(dataObserver)
        val resultRxBus = PremiumHelper.getInstance()
            .observePurchaseResultRx()
        // After a purchase result everything is rebound, so ad positions can be re-evaluated.
        // destroy() ends the subscription.
        purchaseSubscription = resultRxBus.subscribe{
            notifyDataSetChanged()
        }
    }

    /** View creation & binding  */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == adViewHolderType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_ph_adapter_ad_view,
                    parent,
                    false
                )
            AdRecyclerViewHolder(view)
        } else {
            val viewHolder =
                adapter.onCreateViewHolder(parent, viewType)
            // In a grid, the first content item is measured once and its height is reused for ad
            // cells so that they line up with their row. The first row is then rebound so the ads
            // already bound can pick up the height.
            if (adLoader.isGridLayout() && gridItemLayoutHeight == 0) {
                viewHolder.itemView.measure(0, 0)
                gridItemLayoutHeight =
                    viewHolder.itemView.measuredHeight
                recyclerView.post {
                    // The range 0..gridLayoutSpan includes both ends, so span + 1 positions are
                    // refreshed.
                    for (i in 0..adLoader.gridLayoutSpan) {
                        notifyItemChanged(i)
                    }
                }
            }
            viewHolder
        }
    }

    /**
     * Binding is done in the payloads overload below, which RecyclerView calls in place of this
     * one.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        /* NO OP */
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        if (viewHolder is AdRecyclerViewHolder) {
            val holder: ViewGroup = viewHolder.containerView
            if (adLoader.isGridLayout() && gridItemLayoutHeight != 0) {
                val layoutParams = holder.layoutParams
                layoutParams.height = gridItemLayoutHeight
                holder.layoutParams = layoutParams
            }
            // A fixed-position ad takes the count of fixed slots before it (position minus its
            // original position), so preloaded ads are not all moved into one slot. Otherwise the
            // slot is the position divided by the repeat interval, so with an interval of 5 the
            // positions 0, 5 and 10 map to slots 0, 1 and 2.
            val posNativeAdView =
                if (adLoader.isFixedPositionAds()) position - adLoader.getOriginalPosition(position)
                else position / adLoader.repeatInterval
            // The ad view is fetched off the main thread. Attaching it to the holder must go back
            // to Main, because views may only be touched on the UI thread.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val adView = adLoader.getAdView(posNativeAdView)
                    withContext(Dispatchers.Main) {
                        holder?.let {
                            adView?.let {
                                // A rebound slot drops its earlier ad, so it holds one at a time.
                                holder.removeAllViews()
                                // A view can have only one parent, so the ad is detached from any
                                // earlier container before it is added to this one.
                                if (it.parent != null) {
                                    (it.parent as ViewGroup).removeView(it)
                                }
                                // Manually layout the inflated ad content view.
                                it.measure(
                                    View.MeasureSpec.makeMeasureSpec(
                                        holder.width,
                                        View.MeasureSpec.EXACTLY
                                    ),
                                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                                )
                                it.layout(
                                    0,
                                    0, holder.measuredWidth, holder.measuredHeight
                                )
                                holder.addView(it)
                            }
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }

            }

        } else {
            // This runs only for the first bound content item after showOneAdPerScreen. Until then
            // the interval stays at Int.MAX_VALUE, set in init.
            if (repeatIntervalUpdate) {
                repeatIntervalUpdate = false
                viewHolder.itemView.viewTreeObserver
                    .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // The listener is removed first so that this measurement runs only
                            // once. The item height is read here because before the first draw it
                            // is still 0.
                            viewHolder.itemView.viewTreeObserver
                                .removeOnPreDrawListener(this)
                            val span: Int =
                                if (adLoader.isGridLayout()) adLoader.gridLayoutSpan else 1
                            val itemHeight = viewHolder.itemView.height
                            // The repeat interval becomes one ad per screen. Visible rows are
                            // rounded up and multiplied by the span. Example: a 1000 px viewport,
                            // 300 px items and span 2 give ceil(3.33) = 4 rows, so 8 items. It is kept
                            // at 2 or more, since an interval of 1 would make every position an ad.
                            val itemsPerScreen =
                                ceil(getScrollViewHeight(recyclerView).toDouble() / itemHeight).toInt() * span
                            adLoader.updateRepeatInterval(itemsPerScreen.coerceAtLeast(2))
                            // The new interval moves every ad slot and changes the count.
                            recyclerView.post { notifyDataSetChanged() }
                            return true
                        }
                    })
            }
            // Content positions in this adapter include the ad slots, so they are mapped back to
            // the wrapped adapter's index before it binds.
            val adaptedPosition = adLoader.getOriginalPosition(position)
            try {
                adapter.onBindViewHolder(viewHolder, adaptedPosition, payloads)
            } catch (e: Exception) {
                // If the wrapped adapter fails to bind, the error is logged and the item is hidden
                // instead of the exception propagating.
                Timber.e(e)
                viewHolder.itemView.visibility = View.GONE
            }
        }
    }

    internal fun getScrollViewHeight(recyclerView: RecyclerView): Int {
        val parentScrollView = getScrollViewInHierarchy(recyclerView)
        return if (parentScrollView != null) {
            parentScrollView.height
        } else {
            recyclerView.height
        }
    }

    private fun getScrollViewInHierarchy(view: View): FrameLayout? {
        val parent = view.parent
        // Both scroll view types extend FrameLayout, so the cast holds. The search walks up until
        // it reaches the root view.
        if (parent is ScrollView || parent is NestedScrollView) {
            return parent as FrameLayout
        }

        return if (parent == view.rootView) {
            null
        } else {
            getScrollViewInHierarchy(parent as View)
        }
    }

    /** Getters & Setters  */
    override fun getItemViewType(position: Int): Int {
        return if (adLoader.isAdPosition(position)) {
            // Ad positions use the dedicated ad view type.
            adViewHolderType
        } else {
            adapter.getItemViewType(adLoader.getOriginalPosition(position))
        }
    }

    override fun getItemCount(): Int {
        return adLoader.getItemCount(adapter.itemCount)
    }

    /** Unregisters the data observer from the wrapped adapter and ends the purchase subscription.  */
    fun destroy() {
        if (adapter.hasObservers()) {
            adapter.unregisterAdapterDataObserver(dataObserver)
        }
        purchaseSubscription.dispose()
    }

    // Delegate all lifecycle methods to the embedded adapter.
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(hasStableIds)
        // The observer is unregistered around the change and then registered again.
        adapter.unregisterAdapterDataObserver(dataObserver)
        adapter.setHasStableIds(hasStableIds)
        adapter.registerAdapterDataObserver(dataObserver)
    }

    override fun getItemId(position: Int): Long {
        // Without stable ids in the wrapped adapter, every item reports NO_ID, ads included.
        return if (!adapter.hasStableIds()) {
            RecyclerView.NO_ID
        } else if (adLoader.isAdPosition(position)) {
            getAdItemId(position)
        } else adapter.getItemId(adLoader.getOriginalPosition(position))
    }

    private fun getAdItemId(position: Int): Long {
        // Ad items use their adapter position as id.
        return position.toLong()
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is AdRecyclerViewHolder) {
            val pos = viewHolder.getAdapterPosition()
            // Only filled ad slots have their ad view detached on recycle, so the view can be
            // attached to another holder.
            if (adLoader.isFilledPosition(pos)) {
                viewHolder.containerView.removeAllViews()
            }
            super.onViewRecycled(viewHolder)
        } else {
            adapter.onViewRecycled(viewHolder)
        }
    }

    override fun onFailedToRecycleView(viewHolder: RecyclerView.ViewHolder): Boolean {
        return if (viewHolder is AdRecyclerViewHolder) {
            super.onFailedToRecycleView(viewHolder)
        } else {
            adapter.onFailedToRecycleView(viewHolder)
        }
    }

    override fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is AdRecyclerViewHolder) {
            super.onViewAttachedToWindow(viewHolder)
        } else {
            adapter.onViewAttachedToWindow(viewHolder)
        }
    }

    override fun onViewDetachedFromWindow(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is AdRecyclerViewHolder) {
            super.onViewDetachedFromWindow(viewHolder)
        } else {
            adapter.onViewDetachedFromWindow(viewHolder)
        }
    }

    /** Delegate adapter data observer that maps its events to those of the ads adapter.  */
    private inner class AdapterDataObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            notifyDataSetChanged()
        }

        /**
         * Only the first changed item is mapped and refreshed. If mapping fails, the whole list is
         * refreshed.
         */
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            try {
                notifyItemChanged(adLoader.getPhAdsPosition(positionStart))
            } catch (e: Exception) {
                notifyDataSetChanged()
                Timber.e(e)
            }

        }

        /** The position right after the wrapped item before positionStart, ahead of any ad slot. */
        private fun positionAfterItemBefore(positionStart: Int): Int =
            if (positionStart == 0) 0 else adLoader.getPhAdsPosition(positionStart - 1) + 1

        /**
         * Inserted content is reported as an insertion, with the ad slots it brings, right after
         * the item before it. The later rows may move across ad slots, so they are rebound.
         */
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            try {
                val styledPositionStart = positionAfterItemBefore(positionStart)
                val inserted = getItemCount() - adLoader.getItemCount(adapter.itemCount - itemCount)
                notifyItemRangeInserted(styledPositionStart, inserted)
                notifyItemRangeChanged(styledPositionStart + inserted, getItemCount() - styledPositionStart - inserted)
            } catch (e: Exception) {
                notifyDataSetChanged()
                Timber.e(e)
            }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            try {
                // Removals that reach the end of the wrapped list fall back to a full refresh. Others
                // are reported, with the ad slots they take along, right after the item before
                // them, and the later rows, which may move across ad slots, are rebound.
                if (positionStart + itemCount < adapter.itemCount) {
                    val styledPositionStart = positionAfterItemBefore(positionStart)
                    notifyItemRangeRemoved(styledPositionStart, adLoader.getItemCount(adapter.itemCount + itemCount) - getItemCount())
                    notifyItemRangeChanged(styledPositionStart, getItemCount() - styledPositionStart)
                } else {
                    notifyDataSetChanged()
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

        }

        /**
         * Moves cannot be mapped across ad slots, so a full refresh is issued.
         */
        override fun onItemRangeMoved(
            fromPosition: Int,
            toPosition: Int,
            itemCount: Int
        ) {
            notifyDataSetChanged()
        }
    }

    class AdRecyclerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The container is the inflated view's root view, which is where the ad view is added.
         */
        val containerView: ViewGroup = view.rootView as ViewGroup
    }

    override fun onAdsLoaded() {
        // Fixed positions and settings that turn ads off leave no interval to step by.
        if (adLoader.repeatInterval <= 0) return notifyDataSetChanged()
        // When ads arrive, the first PRELOADED_ADS_SIZE ad positions are refreshed, one every
        // repeatInterval items. Example: an interval of 5 and a size of 3 refresh 0, 5 and 10.
        for (position in 0 until adLoader.repeatInterval * AdLoader.PRELOADED_ADS_SIZE step adLoader.repeatInterval) {
            notifyItemChanged(position)
        }
    }
}
