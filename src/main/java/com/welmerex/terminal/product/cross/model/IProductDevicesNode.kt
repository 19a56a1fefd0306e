/*
 * Contract of a product device list row: its node type and its position type.
 */
package com.welmerex.terminal.product.cross.model

interface IProductDevicesNode {

    val nodeType: ProductDevicesNodeType

    val positionType: ProductDevicesNodePositionType
}
