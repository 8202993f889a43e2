/*
 * Ad placement modes, each carrying its own setting and reporting a fixed integer type code from
 * the companion. Callers can branch on either the subclass or the code.
 */
package com.telriro.premiumhelper.ui.phadsadapter

sealed class AdMode {
    data class INTERVAL(val interval: Int) : AdMode() {
        override val type: Int
            get() = TYPE_INTERVAL
    }

    data class ONE_AD_PER_PAGE(val enabled: Boolean = true) : AdMode() {
        override val type: Int
            get() = TYPE_ONE_AD_PER_PAGE
    }

    /**
     * Positions are kept as a set, so duplicates collapse.
     */
    data class FIXED_POSITIONS(val listOfAdPositions: Set<Int>) : AdMode() {
        override val type: Int
            get() = TYPE_FIXED_POSITIONS
    }

    companion object {
        val TYPE_INTERVAL = 0
        val TYPE_ONE_AD_PER_PAGE = 1
        val TYPE_FIXED_POSITIONS = 2
    }

    abstract val type: Int
}
