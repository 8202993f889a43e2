// Stand-in for the helper library's small internal parts (the real library is not available).
package com.telriro.premiumhelper

import androidx.appcompat.app.AppCompatActivity
import com.telriro.ads.PhFullScreenContentCallback
import com.telriro.ads.PhLoadAdError
import com.telriro.premiumhelper.configuration.Configuration

/** Shows an interstitial at a happy moment, at most once per HAPPY_MOMENT_CAPPING_SECONDS. */
class HappyMoment(private val helper: PremiumHelper) {
    private var lastShownAt = 0L

    fun show(activity: AppCompatActivity, theme: Int, callback: () -> Unit) {
        val capping = helper.configuration.get(Configuration.HAPPY_MOMENT_CAPPING_SECONDS) * 1000
        if (lastShownAt != 0L && System.currentTimeMillis() - lastShownAt < capping) {
            callback()
            return
        }
        helper.showInterstitialAd(activity, object : PhFullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                lastShownAt = System.currentTimeMillis()
                callback()
            }

            override fun onAdFailedToShowFullScreenContent(error: PhLoadAdError) {
                callback()
            }
        })
    }
}

/** Keeps whether a happy moment is on screen, so automatic interstitials wait for it. */
class AutoInterstitialsCoordinator {
    var isHappyMomentShowing = false
        private set

    fun setHappyMomentShowing(showing: Boolean) {
        isHappyMomentShowing = showing
    }

    fun initialize() {}
}

class CappingCoordinator {
    var lastInterstitialShownAt = 0L
        private set

    fun interstitialShown() {
        lastInterstitialShownAt = System.currentTimeMillis()
    }
}

class InterstitialState {
    var interstitialsEnded = 0
        private set

    fun onInterstitialEnded() {
        interstitialsEnded++
    }
}

/** The Toto config service is not available; its capping has nothing to update. */
class TotoConfigCapping {
    fun update() {}
}

/** The Toto service is not available; registration is a no-op. */
class TotoFeature {
    fun scheduleRegister(force: Boolean = false) {}
}
