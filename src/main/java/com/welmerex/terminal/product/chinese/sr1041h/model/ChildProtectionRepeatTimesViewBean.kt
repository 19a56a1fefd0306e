/*
 * One selectable repeat option: a label plus its mutable selection flag.
 */
package com.welmerex.terminal.product.chinese.sr1041h.model

data class ChildProtectionRepeatTimesViewBean(
    val name: String, // 名称
    var isSelected: Boolean // 是否选中
)
