package com.welmerex.terminal.product.chinese.lg6121f.model

// 手机上网功能项信息
// lineBreak: 是否分行显示(key: value形式显示为一行; 否则 key一行, value另占一行)
data class MobileNetworkItemBean(val key: String, val value: String, val lineBreak: Boolean = false)
