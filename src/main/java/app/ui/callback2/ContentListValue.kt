/*
 * Pairs an arbitrary nullable object with an optional string value.
 */
package app.ui.callback2

data class ContentListValue(val obj: Any?, val value: String?)
