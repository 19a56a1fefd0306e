/*
 * Value record of one child device: its ID, MAC, integer room ID and position text.
 */
package com.welmerex.terminal.product.lib.repository.net

import com.welmerex.terminal.base.base.feature.IKeepEntity

data class HomeChildDevice(
    val deviceId: String,
    val mac: String,
    val roomId: Int,
    val position: String,
) : IKeepEntity
