/*
 * Finishes the activity when the rate flow completes. It does so at once if the in-app review UI
 * was shown. Otherwise it finishes only when the ad manager's main-activity back-press handling
 * returns true.
 */
package com.telriro.premiumhelper

import android.app.Activity

import com.telriro.premiumhelper.ui.rate.RateHelper

class MainActivityBackRateListener(
    private val activity: Activity,
    private val helper: PremiumHelper
) : RateHelper.OnRateFlowCompleteListener {

    override fun onRateFlowComplete(reviewUiShown: RateHelper.RateUi, negativeIntent: Boolean) {
        if (reviewUiShown == RateHelper.RateUi.IN_APP_REVIEW) {
            activity.finish()
        } else if (helper.adManager.onMainActivityBackPressed(activity)) {
            activity.finish()
        }
    }
}
