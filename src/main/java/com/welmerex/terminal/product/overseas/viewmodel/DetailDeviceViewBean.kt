/*
 * Holds one connected device's display fields; deviceInfo keeps the source topology entry only
 * when the caller passes it.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class DetailDeviceViewBean(
    val nameAlias: String?,
    val accessType: String?,
    val mac: String?,
    val downSpeed: String?,
    val joinInTime: String?,
    val deviceInfo: ProductTopologyEntity.Device? = null
)
