/*
 * Serializable concrete IProductHomeBean for one device entry; only local name and visitor mode
 * have defaults (null and false), so every other field must be supplied.
 */
package com.welmerex.terminal.base.provider

import java.io.Serializable

data class ProductHomeBean(
    override var productMac: String,
    override var productLocalName: String? = null,
    override var productPlatformName: String,
    override var productType: String,
    override var productArea: String,
    override var productOnline: Boolean,
    override var productWanIp: String,
    override var productWanLinkMode: String,
    override var productVisitorMode: Boolean = false
) : IProductHomeBean, Serializable
