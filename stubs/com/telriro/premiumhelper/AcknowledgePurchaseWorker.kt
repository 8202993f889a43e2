// Stand-in for the helper library's AcknowledgePurchaseWorker (the real library is not available).
package com.telriro.premiumhelper

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

/** Would acknowledge new purchases; the billing stand-in never has any, so it only succeeds. */
class AcknowledgePurchaseWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result = Result.success()

    companion object {
        fun schedule(context: Context) {
            WorkManager.getInstance(context).enqueueUniqueWork(
                "AcknowledgePurchaseWorker",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.from(AcknowledgePurchaseWorker::class.java)
            )
        }
    }
}
