/*
 * Handles a successful toto config load. It ends toto timing, refreshes toto config capping and
 * saves the current time as the config fetch timestamp.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker

/**
 * The success value is typed Any and never read.
 */
private class TotoConfigSuccessAction(private val helper: PremiumHelper) : (Any) -> Unit {
    override fun invoke(it: Any) {
        StartupPerformanceTracker.getInstance().onTotoInitializationEnd()
        helper.totoConfigCapping.update()
        helper.preferences.set(
            "toto_get_config_timestamp",
            System.currentTimeMillis()
        )
    }
}
