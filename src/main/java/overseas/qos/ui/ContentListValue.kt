/*
 * Mutable holder for one optional string, null until assigned.
 */
package overseas.qos.ui

data class ContentListValue(
    var value: String? = null
)
