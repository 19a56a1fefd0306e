/*
 * One Ethernet port choice for binding, with fixed enabled state and toggleable selection.
 */
package com.welmerex.terminal.product.overseas.model

class EthernetPortBindingItemBean(val enabled: Boolean, var selected: Boolean, val portAlias: String, val portValue: String)
