/*
 * Provides shared RxJava Consumer instances, one for each type from 0 to 28, which screens pass as
 * onNext or onError handlers. accept looks only at the type fixed at construction and never reads
 * the value it receives. Type 2 posts a new ProductExaminationClickUpgradeEvent to
 * TaskExecutorHolder.executor, and every other type returns without doing anything. The named
 * aliases at the end reuse existing instances instead of creating new ones.
 */
package com.welmerex.terminal.product.cross.view

import app.event.TaskExecutorHolder
import com.welmerex.terminal.product.lib.event.ProductExaminationClickUpgradeEvent
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shared subscriber callbacks: type 2 posts the upgrade click event, every other type ignores the error it gets.
 */
class ExaminationDispatchConsumer(private val type: Int) : Consumer<Any> {
    /**
     * Because the argument is ignored, one instance can serve any element type or a Throwable, and
     * with type 2 every call posts a fresh event object.
     */
    override fun accept(it: Any) {
        when (this.type) {
            2 -> {
                TaskExecutorHolder.executor.post(ProductExaminationClickUpgradeEvent())
            }
        }
    }

    companion object {

        @JvmField
        val handler0 = ExaminationDispatchConsumer(0)

        @JvmField
        val handler1 = ExaminationDispatchConsumer(1)

        /**
         * handler2 is the only instance here whose accept has an effect.
         */
        @JvmField
        val handler2 = ExaminationDispatchConsumer(2)

        @JvmField
        val handler3 = ExaminationDispatchConsumer(3)

        @JvmField
        val handler4 = ExaminationDispatchConsumer(4)

        @JvmField
        val handler5 = ExaminationDispatchConsumer(5)

        @JvmField
        val handler6 = ExaminationDispatchConsumer(6)

        @JvmField
        val handler7 = ExaminationDispatchConsumer(7)

        @JvmField
        val handler8 = ExaminationDispatchConsumer(8)

        @JvmField
        val handler9 = ExaminationDispatchConsumer(9)

        @JvmField
        val handler10 = ExaminationDispatchConsumer(10)

        @JvmField
        val handler11 = ExaminationDispatchConsumer(11)

        @JvmField
        val handler12 = ExaminationDispatchConsumer(12)

        @JvmField
        val handler13 = ExaminationDispatchConsumer(13)

        @JvmField
        val handler14 = ExaminationDispatchConsumer(14)

        @JvmField
        val handler15 = ExaminationDispatchConsumer(15)

        @JvmField
        val handler16 = ExaminationDispatchConsumer(16)

        @JvmField
        val handler17 = ExaminationDispatchConsumer(17)

        @JvmField
        val handler18 = ExaminationDispatchConsumer(18)

        @JvmField
        val handler19 = ExaminationDispatchConsumer(19)

        @JvmField
        val handler20 = ExaminationDispatchConsumer(20)

        @JvmField
        val handler21 = ExaminationDispatchConsumer(21)

        @JvmField
        val handler22 = ExaminationDispatchConsumer(22)

        @JvmField
        val handler23 = ExaminationDispatchConsumer(23)

        @JvmField
        val handler24 = ExaminationDispatchConsumer(24)

        @JvmField
        val handler25 = ExaminationDispatchConsumer(25)

        @JvmField
        val handler26 = ExaminationDispatchConsumer(26)

        @JvmField
        val handler27 = ExaminationDispatchConsumer(27)

        @JvmField
        val handler28 = ExaminationDispatchConsumer(28)

        // Names the screens use for do-nothing handlers.
        @JvmField
        val NOP2 = handler3

        /**
         * This is an alias, so NOP_7 is the same object as handler7 and identity comparisons
         * between them are true.
         */
        @JvmField
        val NOP_7 = handler7

        /**
         * errorConsumerT and errorConsumerU are the no-op handler19 and handler20, so an error
         * passed to either one is dropped without any trace.
         */
        @JvmField
        val errorConsumerT = handler19

        @JvmField
        val errorConsumerU = handler20
    }
}
