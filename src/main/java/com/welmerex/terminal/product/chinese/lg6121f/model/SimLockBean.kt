/*
 * Tracks the SIM lock prompt: PIN or PUK type, remaining attempts kept as a string, and whether
 * each code was entered. isPinMaxCount and isPukMaxCount both read the same codeTimes and report
 * true when it is zero, negative or not an integer.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model

// SIM卡锁屏对象
// pinInputted: 当前是否已输入过 PIN码
// pukInputted: 当前是否已输入过 PUK码
data class SimLockBean(
    var type: SimLockType = SimLockType.PIN,            // 类型
    var codeTimes: String = "0",        // PIN/PUK解锁剩余次数
    var pinInputted: Boolean = false,
    var pukInputted: Boolean = false,
) {
    // PIN码允许输入的最大次数
    private val pinMaxCount = 3

    // PUK码允许输入的最大次数
    private val pukMaxCount = 10

    /**
     * 是否达到 PIN码 最大可输入次数
     */
    fun isPinMaxCount(): Boolean {
        return try {
            // Example: "2" returns false, while "0" returns true, and "" fails parsing so the
            // catch also returns true.
            val times = codeTimes.toInt()
            if (times > 0) return false
            true
        } catch (ex: Exception) {
            true
        }
    }

    /**
     * 是否达到 PUK码 最大可输入次数
     */
    fun isPukMaxCount(): Boolean {
        return try {
            // Same check as isPinMaxCount; pukMaxCount is not consulted.
            val times = codeTimes.toInt()
            if (times > 0) return false
            true
        } catch (ex: Exception) {
            true
        }
    }
}
