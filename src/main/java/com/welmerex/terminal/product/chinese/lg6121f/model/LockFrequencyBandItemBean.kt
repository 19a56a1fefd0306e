/*
 * One selectable band option: display name, value and mutable selection flag.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model

data class LockFrequencyBandItemBean(
    // 名称
    val name: String,

    // 值
    val value: String,

    // 是否已选择
    var isSelected: Boolean
)
