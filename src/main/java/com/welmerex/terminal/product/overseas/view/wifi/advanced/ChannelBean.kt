package com.welmerex.terminal.product.overseas.view.wifi.advanced

/**
 * 文 件 名：ChannelBean
 */
data class ChannelBean (
    var channelValue: String = "",
)
