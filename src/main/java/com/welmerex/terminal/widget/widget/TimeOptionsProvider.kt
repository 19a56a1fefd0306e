/*
 * Function object whose invoke result is chosen by kind: 23 yields the two-digit strings "00" to
 * "23", 24 yields "00" to "59", 2 and 3 yield a new empty ArrayList, and every other kind yields
 * Unit. The companion holds thirty prebuilt instances for kinds 0 through 29. Callers get Any back
 * and must cast it to the type they expect.
 */
package com.welmerex.terminal.widget.widget

/**
 * 选项生成器
 */
class TimeOptionsProvider(private val kind: Int) : () -> Any {

    /**
     * Lists are built anew on every call, so a caller may change the result without affecting the
     * next one.
     */
    override fun invoke(): Any {
        return when (this.kind) {
            0 -> Unit
            1 -> Unit
            2 -> ArrayList<Any>()
            3 -> ArrayList<Any>()
            in 4..22 -> Unit
            23 -> (0 until 24).mapNotNull {
                // %02d pads to two digits, so 7 becomes "07"; format never returns null, so
                // mapNotNull keeps every entry.
                String.format("%02d", it)
            }
            24 -> (0 until 60).mapNotNull {
                String.format("%02d", it)
            }
            else -> Unit
        }
    }

    companion object {

        /**
         * Ordinal names run one ahead of kind: firstOption is kind 0 and twentyFourthOption is
         * kind 23, which gives the 24 strings.
         */
        val firstOption: TimeOptionsProvider = TimeOptionsProvider(0)
        val secondOption: TimeOptionsProvider = TimeOptionsProvider(1)
        val thirdOption: TimeOptionsProvider = TimeOptionsProvider(2)
        val fourthOption: TimeOptionsProvider = TimeOptionsProvider(3)
        val fifthOption: TimeOptionsProvider = TimeOptionsProvider(4)
        val sixthOption: TimeOptionsProvider = TimeOptionsProvider(5)
        val seventhOption: TimeOptionsProvider = TimeOptionsProvider(6)
        val eighthOption: TimeOptionsProvider = TimeOptionsProvider(7)
        val ninthOption: TimeOptionsProvider = TimeOptionsProvider(8)
        val tenthOption: TimeOptionsProvider = TimeOptionsProvider(9)
        val eleventhOption: TimeOptionsProvider = TimeOptionsProvider(10)
        val twelfthOption: TimeOptionsProvider = TimeOptionsProvider(11)
        val thirteenthOption: TimeOptionsProvider = TimeOptionsProvider(12)
        val fourteenthOption: TimeOptionsProvider = TimeOptionsProvider(13)
        val fifteenthOption: TimeOptionsProvider = TimeOptionsProvider(14)
        val sixteenthOption: TimeOptionsProvider = TimeOptionsProvider(15)
        val seventeenthOption: TimeOptionsProvider = TimeOptionsProvider(16)
        val eighteenthOption: TimeOptionsProvider = TimeOptionsProvider(17)
        val nineteenthOption: TimeOptionsProvider = TimeOptionsProvider(18)
        val twentiethOption: TimeOptionsProvider = TimeOptionsProvider(19)
        val twentyFirstOption: TimeOptionsProvider = TimeOptionsProvider(20)
        val twentySecondOption: TimeOptionsProvider = TimeOptionsProvider(21)
        val twentyThirdOption: TimeOptionsProvider = TimeOptionsProvider(22)
        val twentyFourthOption: TimeOptionsProvider = TimeOptionsProvider(23)
        val twentyFifthOption: TimeOptionsProvider = TimeOptionsProvider(24)
        val twentySixthOption: TimeOptionsProvider = TimeOptionsProvider(25)
        val twentySeventhOption: TimeOptionsProvider = TimeOptionsProvider(26)
        val twentyEighthOption: TimeOptionsProvider = TimeOptionsProvider(27)
        val twentyNinthOption: TimeOptionsProvider = TimeOptionsProvider(28)
        val thirtiethOption: TimeOptionsProvider = TimeOptionsProvider(29)
    }
}
