package app.ui.callback2

/**
 * Data class: equality compares both nullable fields, obj through its own equals.
 */
data class ContentListValue(val value: String?, val obj: Any?)
