// Stand-in for the helper library's PHAdSize (the real library is not available).
package com.telriro.ads.config

/** A banner size; width and height are in dp. */
data class PHAdSize(val sizeType: SizeType, val width: Int = 0, val height: Int = 0) {
    enum class SizeType {
        BANNER,
        ADAPTIVE_ANCHORED
    }
}
