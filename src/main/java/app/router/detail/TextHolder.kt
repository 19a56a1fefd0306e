/*
 * Pairs an optional label with a text that throws if read before it is assigned.
 */
package app.router.detail

class TextHolder {
    /*** 标记*/
    var label: String? = null
    lateinit var text: String
}
