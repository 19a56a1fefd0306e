/*
 * Pairs a frequency band with its list of selectable option items.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model

data class LockFrequencyBandViewBean (
    // 频段
    val band: LockFrequencyBand,

    // 数据列表
    val data: List<LockFrequencyBandItemBean>
)
