/*
 * Handles a failed toto config load by ending toto timing in the startup performance tracker and
 * setting the shared flag to false.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker
import com.telriro.premiumhelper.util.PHResult

import kotlin.jvm.internal.Ref

private class TotoConfigFailureAction(private val result: Ref.BooleanRef) :
    (PHResult.Failure) -> Unit {
    override fun invoke(it: PHResult.Failure) {
        StartupPerformanceTracker.getInstance().onTotoInitializationEnd()
        // Writes through the BooleanRef, so every holder of that ref sees false.
        result.element = false
    }
}
