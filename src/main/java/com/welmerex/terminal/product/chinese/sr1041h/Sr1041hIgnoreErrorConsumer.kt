/*
 * Receives a Throwable and does nothing with it, for use as an error callback that discards
 * failures.
 */
package com.welmerex.terminal.product.chinese.sr1041h

import io.reactivex.rxjava3.functions.Consumer

class Sr1041hIgnoreErrorConsumer (caseIndex: Int) : Consumer<Throwable> {
	/**
	 * Nine shared instances, indexed 0 through 8, hold nothing but the index, so callers can reuse
	 * them.
	 */
	companion object {
		@JvmField val instance0 = Sr1041hIgnoreErrorConsumer(0)
		@JvmField val instance1 = Sr1041hIgnoreErrorConsumer(1)
		@JvmField val instance2 = Sr1041hIgnoreErrorConsumer(2)
		@JvmField val instance3 = Sr1041hIgnoreErrorConsumer(3)
		@JvmField val instance4 = Sr1041hIgnoreErrorConsumer(4)
		@JvmField val instance5 = Sr1041hIgnoreErrorConsumer(5)
		@JvmField val instance6 = Sr1041hIgnoreErrorConsumer(6)
		@JvmField val instance7 = Sr1041hIgnoreErrorConsumer(7)
		@JvmField val instance8 = Sr1041hIgnoreErrorConsumer(8)
	}

    val caseIndex: Int = caseIndex

    override fun accept(data: Throwable) {
        // Errors are deliberately ignored.
    }
}
