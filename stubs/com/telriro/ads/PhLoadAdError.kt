// Stand-in for the helper library's PhLoadAdError (the real library is not available).
package com.telriro.ads

data class PhLoadAdError @JvmOverloads constructor(
    val code: Int,
    val message: String,
    val domain: String,
    val extra: String = ""
)
