/*
 * Runs the helper's initTesty as a suspendable startup step.
 */
package com.telriro.premiumhelper

private class TestyConfigInitTask(private val helper: PremiumHelper) {
    suspend operator fun invoke() {
        helper.initTesty()
    }
}
