// Stand-in for the helper library's PhOnUserEarnedRewardListener (the real library is not available).
package com.telriro.ads

fun interface PhOnUserEarnedRewardListener {
    fun onUserEarnedReward(amount: Int)
}
