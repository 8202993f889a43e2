/*
 * Runs the helper's analytics initialization as a suspendable startup step.
 */
package com.telriro.premiumhelper

private class InitAnalyticsTask(private val helper: PremiumHelper) {
    suspend operator fun invoke() {
        helper.initAnalytics()
    }
}
