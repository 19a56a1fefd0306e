/*
 * Error consumer that ignores every Throwable it receives; the companion holds two shared
 * instances for reuse.
 */
package com.welmerex.terminal.product.cross.view

import io.reactivex.rxjava3.functions.Consumer

/**
 * 创建一个空错误回调
 *
 */
class NoOpErrorConsumer(private val kind: Int) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}

    companion object {
        val handlerZero = NoOpErrorConsumer(0)
        val handlerOne = NoOpErrorConsumer(1)
    }
}
