/*
 * Holds one mutable channel value string, with data-class equality and copy.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

data class ChannelBean(var channelValue: String)
