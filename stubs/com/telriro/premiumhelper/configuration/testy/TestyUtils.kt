// Stand-in for the helper library's TestyUtils (the real library is not available).
package com.telriro.premiumhelper.configuration.testy

import android.content.Context

object TestyUtils {
    /** The stand-in has no Testy service, so the secret settings are never allowed. */
    fun checkIfTestyCouldBeUsed(context: Context): Boolean = false
}
