/*
 * Provides RxJava consumers for the product home title bar, with behaviour set by the index given
 * at construction. Indexes 0 through 8 take a Throwable and do nothing with it, and each has a
 * shared IGNORE_ERROR instance whose number matches its index. Index 9 posts a menu event with
 * true, and any other index posts a plus event, both through the task executor.
 */
package com.welmerex.terminal.product.lib.art.view

import com.welmerex.terminal.product.lib.event.ProductHomeTitleBarMenuEvent
import com.welmerex.terminal.product.lib.event.ProductHomeTitleBarPlusEvent
import app.event.TaskExecutorHolder
import io.reactivex.rxjava3.functions.Consumer

class TitleBarEventConsumer : Consumer<Any> {
    private val index: Int

    /**
     * Any Int is accepted: 0 to 8 ignore errors, 9 is the menu action, and every other value,
     * negatives included, is the plus action.
     */
    constructor(i: Int) {
        this.index = i
    }

    companion object {
        @JvmField
        val IGNORE_ERROR_0: TitleBarEventConsumer = TitleBarEventConsumer(0)

        @JvmField
        val IGNORE_ERROR_1: TitleBarEventConsumer = TitleBarEventConsumer(1)

        @JvmField
        val IGNORE_ERROR_2: TitleBarEventConsumer = TitleBarEventConsumer(2)

        @JvmField
        val IGNORE_ERROR_3: TitleBarEventConsumer = TitleBarEventConsumer(3)

        @JvmField
        val IGNORE_ERROR_4: TitleBarEventConsumer = TitleBarEventConsumer(4)

        @JvmField
        val IGNORE_ERROR_5: TitleBarEventConsumer = TitleBarEventConsumer(5)

        @JvmField
        val IGNORE_ERROR_6: TitleBarEventConsumer = TitleBarEventConsumer(6)

        @JvmField
        val IGNORE_ERROR_7: TitleBarEventConsumer = TitleBarEventConsumer(7)

        @JvmField
        val IGNORE_ERROR_8: TitleBarEventConsumer = TitleBarEventConsumer(8)
    }

    /**
     * Every branch casts first, so a payload of the wrong type throws ClassCastException even in
     * the branches that otherwise do nothing.
     */
    override fun accept(p1: Any) {
        when (this.index) {
            0 -> {
                val event = p1 as Throwable
            }

            1 -> {
                val event = p1 as Throwable
            }

            2 -> {
                val event = p1 as Throwable
            }

            3 -> {
                val event = p1 as Throwable
            }

            4 -> {
                val event = p1 as Throwable
            }

            5 -> {
                val event = p1 as Throwable
            }

            6 -> {
                val event = p1 as Throwable
            }

            7 -> {
                val event = p1 as Throwable
            }

            8 -> {
                val event = p1 as Throwable
            }

            9 -> {
                p1 as Unit
                val event = ProductHomeTitleBarMenuEvent(true)
                TaskExecutorHolder.executor.post(event)
            }

            else -> {
                p1 as Unit
                val event = ProductHomeTitleBarPlusEvent()
                TaskExecutorHolder.executor.post(event)
            }
        }
    }
}
