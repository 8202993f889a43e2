/*
 * Decides whether an activity may be used for relaunch, excluding billing proxy, relaunch and ad
 * activities, and AppCompat ones while the rate helper reports showing.
 */
package com.telriro.premiumhelper.util

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.ProxyBillingActivity
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.isAdActivity
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity

class ActivityHelpers {

    /**
     * Short-circuiting means PremiumHelper.instance is only read for AppCompat activities that
     * pass every earlier check.
     */
    fun Activity.isAllowedForRelaunch(): Boolean = this !is ProxyBillingActivity
            && this !is RelaunchPremiumActivity
            && !isAdActivity()
            && (this !is AppCompatActivity || !PremiumHelper.instance.rateHelper.isShowing(this))
}
