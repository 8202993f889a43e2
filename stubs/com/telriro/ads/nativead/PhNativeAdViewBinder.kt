// Stand-in for the helper library's PhNativeAdViewBinder (the real library is not available).
package com.telriro.ads.nativead

import android.content.Context

/** The native ad layout and the ids of its parts. */
class PhNativeAdViewBinder private constructor(
    val context: Context,
    val mainViewResourceId: Int,
    val adContainerViewId: Int,
    val titleTextViewId: Int,
    val advertiserTextViewId: Int,
    val bodyTextViewId: Int,
    val ratingBarViewId: Int,
    val iconImageViewId: Int,
    val mediaContentViewGroupId: Int,
    val shimmerViewId: Int,
    val callToActionButtonId: Int
) {
    class Builder(private val context: Context) {
        private var mainViewResourceId = 0
        private var adContainerViewId = 0
        private var titleTextViewId = 0
        private var advertiserTextViewId = 0
        private var bodyTextViewId = 0
        private var ratingBarViewId = 0
        private var iconImageViewId = 0
        private var mediaContentViewGroupId = 0
        private var shimmerViewId = 0
        private var callToActionButtonId = 0

        fun setMainViewResourceId(id: Int) = apply { mainViewResourceId = id }
        fun setAdContainerViewId(id: Int) = apply { adContainerViewId = id }
        fun setTitleTextViewId(id: Int) = apply { titleTextViewId = id }
        fun setAdvertiserTextViewId(id: Int) = apply { advertiserTextViewId = id }
        fun setBodyTextViewId(id: Int) = apply { bodyTextViewId = id }
        fun setRatingBarViewId(id: Int) = apply { ratingBarViewId = id }
        fun setIconImageViewId(id: Int) = apply { iconImageViewId = id }
        fun setMediaContentViewGroupId(id: Int) = apply { mediaContentViewGroupId = id }
        fun setShimmerViewId(id: Int) = apply { shimmerViewId = id }
        fun setCallToActionButtonId(id: Int) = apply { callToActionButtonId = id }

        fun build() = PhNativeAdViewBinder(
            context, mainViewResourceId, adContainerViewId, titleTextViewId, advertiserTextViewId,
            bodyTextViewId, ratingBarViewId, iconImageViewId, mediaContentViewGroupId,
            shimmerViewId, callToActionButtonId
        )
    }
}
