/*
 * Wraps a DMZ entry with a mutable selection flag used while editing the list.
 */
package com.welmerex.terminal.product.overseas.view.dmz

import com.welmerex.terminal.base.base.feature.IKeepEntity
import com.welmerex.terminal.product.lib.business.Dmz

data class ItemViewBean (
    val dmzItem: Dmz.DmzItem,
    var isChoose: Boolean = false
) : IKeepEntity
