/*
 * Text callback that discards every text it receives.
 */
package com.welmerex.terminal.product.cross.view

/**
 * 忽略文本的回调
 */
object TextIgnoringCallback : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) {
    }
}
