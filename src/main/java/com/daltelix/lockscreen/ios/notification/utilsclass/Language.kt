/*
 * Holds one selectable language entry and whether it is chosen.
 */
package com.daltelix.lockscreen.ios.notification.utilsclass

data class Language(
    val countryName: String,
    val countryCode: String,
    val countryImg: Int,
    var isSelect: Boolean
)
