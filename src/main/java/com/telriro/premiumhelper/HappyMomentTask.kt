/*
 * Waits the given delay, shows the happy moment on the activity, then clears the auto-interstitial
 * coordinator's happy-moment-showing flag one second later.
 */
package com.telriro.premiumhelper

import androidx.appcompat.app.AppCompatActivity

import kotlinx.coroutines.delay

internal class HappyMomentTask(
    private val delayMillis: Int,
    private val helper: PremiumHelper,
    private val activity: AppCompatActivity,
    private val theme: Int,
    private val callback: () -> Unit
) {
    suspend operator fun invoke() {
        // The Int delay is widened to Long, so 500 pauses half a second before showing.
        delay(delayMillis.toLong())
        helper.happyMoment.show(activity, theme, callback)
        // The flag stays set for one more second after show returns.
        delay(1_000L)
        helper.autoInterstitialsCoordinator.setHappyMomentShowing(false)
    }
}
