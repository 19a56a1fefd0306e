/*
 * Holds two optional, mutable strings in a data class; both start as null.
 */
package app.ui.misc

data class ContentListValue(
    var value: String? = null,
    var obj: String? = null,
)
