/*
 * Holds one favorite-device row; only the favorite flag and favoriteTime can change after
 * creation.
 */
package com.welmerex.terminal.device.model

data class UserDeviceFavoriteItem(
    val deviceMac: String,
    val deviceName: String,
    val areaCode: String,
    val deviceModel: String,
    val onlineState: Boolean,
    var favorite: Boolean,
    var favoriteTime: Long
)
