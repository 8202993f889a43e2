/*
 * Runs the helper's purchase initialization as a suspendable startup step.
 */
package com.telriro.premiumhelper

private class PurchasesInitTask(private val helper: PremiumHelper) {
    suspend operator fun invoke() {
        helper.initPurchases()
    }
}
