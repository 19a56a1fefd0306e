/*
 * Lists the three URL filter methods, each with a Chinese label held in a mutable value.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model

enum class UrlFilterMethod(var value: String) {
    None("无设置"),
    BlackList("黑名单"),
    WhiteList("白名单"),
}
