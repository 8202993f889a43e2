/*
 * Handles the dismissal of an interstitial. It records the showing with the capping coordinator
 * and the interstitial state, and stores a timestamp when capping is global. It then forwards the
 * dismissal to the optional callback.
 */
package com.telriro.premiumhelper

import android.app.Activity

import com.telriro.ads.PhFullScreenContentCallback
import com.telriro.premiumhelper.configuration.Configuration

internal class InterstitialShownAction(
    private val helper: PremiumHelper,
    private val callback: PhFullScreenContentCallback?
) : (Activity) -> Unit {
    override fun invoke(it: Activity) {
        helper.log.i("Update interstitial capping time")

        helper.cappingCoordinator.interstitialShown()
        helper.interstitialState.onInterstitialEnded()

        // Only GLOBAL capping persists this timestamp; any other capping type skips the write.
        if (helper.configuration.get(Configuration.INTERSTITIAL_CAPPING_TYPE) == Configuration.CappingType.GLOBAL) {
            helper.preferences.set(
                "interstitial_capping_timestamp",
                System.currentTimeMillis()
            )
        }
        // With a null callback, the dismissal is not passed on.
        callback?.onAdDismissedFullScreenContent()
    }
}
