// Stand-in for Google Mobile Ads' LoadAdError (the real library is not available).
package com.google.android.gms.ads

/**
 * Has no domain or cause, unlike the library's LoadAdError, which carries both.
 */
class LoadAdError(val code: Int, val message: String)
