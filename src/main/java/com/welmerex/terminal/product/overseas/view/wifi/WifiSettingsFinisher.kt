/*
 * Function object that finishes the given activity when invoked; every caseIndex branch, including
 * the else for any other value, calls finish.
 */
package com.welmerex.terminal.product.overseas.view.wifi

class WifiSettingsFinisher(
    private val activity: WifiSettingsActivityV9,
    private val caseIndex: Int) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.finish()
            }
            else -> {
                activity.finish()
            }
        }
    }

}
