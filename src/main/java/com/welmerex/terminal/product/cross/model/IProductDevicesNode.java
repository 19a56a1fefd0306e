/*
 * Contract for device list nodes: each one reports its node kind and its position type.
 */
package com.welmerex.terminal.product.cross.model;

public interface IProductDevicesNode {

    ProductDevicesNodeType getNodeType();

    ProductDevicesNodePositionType getPositionType();
}
