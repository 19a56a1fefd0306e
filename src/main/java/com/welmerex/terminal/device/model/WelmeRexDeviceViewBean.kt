/*
 * Wraps a list of IProductHomeBean entries as a single immutable value.
 */
package com.welmerex.terminal.device.model

import com.welmerex.terminal.base.provider.IProductHomeBean

data class WelmeRexDeviceViewBean(val products: List<IProductHomeBean>)
