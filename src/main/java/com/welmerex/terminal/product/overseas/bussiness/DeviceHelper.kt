package com.welmerex.terminal.product.overseas.bussiness

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.overseas.R

class DeviceHelper {
    /**
     * value is the index as a string; keep value and index in step when adding entries.
     */
    enum class QosEdit(var value: String, var desc: String, var index: Int) {
        EDIT("0", "Edit", 0),
        ADD("1", "Add", 1), DELETE("2", "Delete", 2)
    }

    /**
     * QoS priority of an app or a custom classification; value is the router's PriorityLevel
     * (the index as a string, like QosEdit). A level matching no entry is shown as HIGH.
     */
    enum class QosPriority(var value: String, var desc: String, var index: Int) {
        HIGH("0", CommonUtils.getString(R.string.overseas_words_high), 0),
        MEDIUM("1", CommonUtils.getString(R.string.overseas_words_medium), 1),
        LOW("2", CommonUtils.getString(R.string.overseas_words_low), 2)
    }

    /**
     * Type of a custom QoS classification rule: a remote IP range or a remote port. value is the
     * rule's type as the router sends it; index is the row of the type picker.
     */
    enum class QosClassificationType(var value: String, var desc: String, var index: Int) {
        REMOTE_IP("0", "Remote IP", 0),
        REMOTE_PORT("1", "Remote port", 1)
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
