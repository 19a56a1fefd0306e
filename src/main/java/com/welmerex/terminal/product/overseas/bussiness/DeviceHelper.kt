package com.welmerex.terminal.product.overseas.bussiness

class DeviceHelper {
    /**
     * value is the index as a string; keep value and index in step when adding entries.
     */
    enum class QosEdit(var value: String, var desc: String, var index: Int) {
        EDIT("0", "Edit", 0),
        ADD("1", "Add", 1), DELETE("2", "Delete", 2)
    }

    enum class WifiPasswordStrengthLevel(val value: Int) {
        LOW(0),
        MIDDLE(1),
        HIGH(2)
    }

    enum class WifiBand(val value: String) {
        BAND_24("2.4G"),
        BAND_58("5G")
    }

    enum class NetState(val value: String) {
        ONLINE("1"),
        OFFLINE("0")
    }
}
