// Stand-in for the helper library's StartupPerformanceTracker (the real library is not available).
package com.telriro.premiumhelper.performance

/** Records when startup steps end; the stand-in only keeps the time. */
class StartupPerformanceTracker private constructor() {

    var totoInitializationEnd = 0L
        private set

    fun onTotoInitializationEnd() {
        totoInitializationEnd = System.currentTimeMillis()
    }

    companion object {
        private val instance = StartupPerformanceTracker()

        @JvmStatic
        fun getInstance() = instance
    }
}
