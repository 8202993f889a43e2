/*
 * Makes startup suspend until the ad manager has finished initializing, but only when
 * configuration turns asynchronous ad initialization off.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.configuration.Configuration

import timber.log.Timber

private class AdManagerInitWaitTask(private val helper: PremiumHelper) {
    suspend operator fun invoke() {
        if (!helper.configuration.get(Configuration.AD_MANAGER_ASYNC_INITIALIZATION)) {
            Timber.tag("STARTUP_LOGS")
                .d("AdManager async init disabled. Waiting for initialization to complete")
            // With async initialization enabled, this wait is skipped and invoke returns at once.
            helper.adManager.waitForInitComplete()
        }
    }
}
