/*
 * Cancels all work tagged InitWorker through the multiprocess RemoteWorkManager it is given.
 */
package com.telriro.premiumhelper

import androidx.work.multiprocess.RemoteWorkManager

private object CancelInitWorkTask : (RemoteWorkManager) -> Unit {
    override fun invoke(it: RemoteWorkManager) {
        it.cancelAllWorkByTag("InitWorker")
    }
}
