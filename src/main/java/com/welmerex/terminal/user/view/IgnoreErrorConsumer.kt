/*
 * Swallows errors: every index, listed or not, only casts its argument to Throwable and drops it,
 * so the sole possible effect is a ClassCastException when something other than a Throwable
 * arrives. Instances are shared through the companion object, one numbered field per index from 0
 * to 29 plus a set of named fields, and since the index changes nothing, any instance behaves like
 * any other.
 */
package com.welmerex.terminal.user.view

import io.reactivex.rxjava3.functions.Consumer

class IgnoreErrorConsumer(val index: Int) : Consumer<Any> {

    override fun accept(o: Any) {
        when (index) { // Do nothing
            0 -> { o as Throwable }
            1 -> { o as Throwable }
            2 -> { o as Throwable }
            3 -> { o as Throwable }
            4 -> { o as Throwable }
            5 -> { o as Throwable }
            6 -> { o as Throwable }
            7 -> { o as Throwable }
            8 -> { o as Throwable }
            9 -> { o as Throwable }
            10 -> { o as Throwable }
            11 -> { o as Throwable }
            12 -> { o as Throwable }
            13 -> { o as Throwable }
            14 -> { o as Throwable }
            15 -> { o as Throwable }
            16 -> { o as Throwable }
            17 -> { o as Throwable }
            18 -> { o as Throwable }
            19 -> { o as Throwable }
            20 -> { o as Throwable }
            21 -> { o as Throwable }
            22 -> { o as Throwable }
            23 -> { o as Throwable }
            24 -> { o as Throwable }
            25 -> { o as Throwable }
            26 -> { o as Throwable }
            27 -> { o as Throwable }
            28 -> { o as Throwable }
            else -> { o as Throwable }
        }
    }

    companion object {
        /**
         * Each field is created once with the companion object and then reused;
         * ignoreErrorTwentyNine's index 29 has no case of its own and is served by the else
         * branch.
         */
        val ignoreErrorZero = IgnoreErrorConsumer(0)
        val ignoreErrorOne = IgnoreErrorConsumer(1)
        val ignoreErrorTwo = IgnoreErrorConsumer(2)
        val ignoreErrorThree = IgnoreErrorConsumer(3)
        val ignoreErrorFour = IgnoreErrorConsumer(4)
        val ignoreErrorFive = IgnoreErrorConsumer(5)
        val ignoreErrorSix = IgnoreErrorConsumer(6)
        val ignoreErrorSeven = IgnoreErrorConsumer(7)
        val ignoreErrorEight = IgnoreErrorConsumer(8)
        val ignoreErrorNine = IgnoreErrorConsumer(9)
        val ignoreErrorTen = IgnoreErrorConsumer(10)
        val ignoreErrorEleven = IgnoreErrorConsumer(11)
        val ignoreErrorTwelve = IgnoreErrorConsumer(12)
        val ignoreErrorThirteen = IgnoreErrorConsumer(13)
        val ignoreErrorFourteen = IgnoreErrorConsumer(14)
        val ignoreErrorFifteen = IgnoreErrorConsumer(15)
        val ignoreErrorSixteen = IgnoreErrorConsumer(16)
        val ignoreErrorSeventeen = IgnoreErrorConsumer(17)
        val ignoreErrorEighteen = IgnoreErrorConsumer(18)
        val ignoreErrorNineteen = IgnoreErrorConsumer(19)
        val ignoreErrorTwenty = IgnoreErrorConsumer(20)
        val ignoreErrorTwentyOne = IgnoreErrorConsumer(21)
        val ignoreErrorTwentyTwo = IgnoreErrorConsumer(22)
        val ignoreErrorTwentyThree = IgnoreErrorConsumer(23)
        val ignoreErrorTwentyFour = IgnoreErrorConsumer(24)
        val ignoreErrorTwentyFive = IgnoreErrorConsumer(25)
        val ignoreErrorTwentySix = IgnoreErrorConsumer(26)
        val ignoreErrorTwentySeven = IgnoreErrorConsumer(27)
        val ignoreErrorTwentyEight = IgnoreErrorConsumer(28)
        val ignoreErrorTwentyNine = IgnoreErrorConsumer(29)

        // FeedbackTopicActivity's click streams, one instance each (indices 12 on; all behave alike).
        val onDeviceTypeClickError = IgnoreErrorConsumer(12)
        /**
         * The named fields are new objects, not aliases: onAppTypeClickError and
         * ignoreErrorThirteen share index 13 yet are separate instances, and since equals is not
         * overridden, comparing them gives false.
         */
        val onAppTypeClickError = IgnoreErrorConsumer(13)
        val onOtherTypeClickError = IgnoreErrorConsumer(14)
        val onSr1041hClickError = IgnoreErrorConsumer(15)
        val onSr120cClickError = IgnoreErrorConsumer(16)
        val onXr2142tClickError = IgnoreErrorConsumer(17)
        val onSr3101faPlusClickError = IgnoreErrorConsumer(18)
        val onU1500ClickError = IgnoreErrorConsumer(19)
        val onUr1ClickError = IgnoreErrorConsumer(20)
        val onLg6121fClickError = IgnoreErrorConsumer(21)
        val onLg6851fClickError = IgnoreErrorConsumer(22)
        val onLg6121dClickError = IgnoreErrorConsumer(23)
        val onLg6121hClickError = IgnoreErrorConsumer(24)
        val onSr4201saClickError = IgnoreErrorConsumer(25)
        val onCommitClickError = IgnoreErrorConsumer(26)
        /**
         * onHotlineClickError carries index 27, the last named field; indices 28 and 29 exist only
         * as numbered fields.
         */
        val onHotlineClickError = IgnoreErrorConsumer(27)
    }
}
