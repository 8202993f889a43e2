// Stand-in for the helper library's AdManagerConfiguration (the real library is not available).
package com.telriro.ads.config

/** The ad unit ids the app configures. */
class AdManagerConfiguration private constructor(
    val banner: String,
    val interstitial: String,
    val rewarded: String,
    val native: String,
    val exitBanner: String,
    val exitNative: String
) {
    class Builder {
        private var banner = ""
        private var interstitial = ""
        private var rewarded = ""
        private var native = ""
        private var exitBanner = ""
        private var exitNative = ""

        fun bannerAd(id: String) = apply { banner = id }
        fun interstitialAd(id: String) = apply { interstitial = id }
        fun rewardedAd(id: String) = apply { rewarded = id }
        fun nativeAd(id: String) = apply { native = id }
        fun exitBannerAd(id: String) = apply { exitBanner = id }
        fun exitNativeAd(id: String) = apply { exitNative = id }

        fun build() = AdManagerConfiguration(banner, interstitial, rewarded, native, exitBanner, exitNative)
    }
}
