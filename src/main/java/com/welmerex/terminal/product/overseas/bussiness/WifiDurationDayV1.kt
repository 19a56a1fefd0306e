package com.welmerex.terminal.product.overseas.bussiness

/**
 * Day choices of the guest Wi-Fi duration picker (SR120C, SR120CC, SR1021D/E/F/Y, SR1041E/F/Y,
 * and any model when model or area is unknown): value is the
 * number of days sent to the router (9999 = permanent), index the picker slot, desc the label.
 */
enum class WifiDurationDayV1(val value: Int, val index: Int, val desc: String) {
    DAY_0(0, 0, "0"),
    DAY_1(1, 1, "1"),
    DAY_2(2, 2, "2"),
    DAY_3(3, 3, "3"),
    DAY_4(4, 4, "4"),
    DAY_5(5, 5, "5"),
    DAY_6(6, 6, "6"),
    DAY_7(7, 7, "7"),
    PERMANENT(9999, 8, "Permanent")
}
