/*
 * Closes WifiSettingsActivity when invoked, whatever the mode, since both branches call finish;
 * the returned Unit is cast unchecked to R.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

class WifiSettingsFinishAction<R>(
    val activity: WifiSettingsActivity,
    val mode: Int = 0
) : Function0<R> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = dispatch() as R

    private fun dispatch(): Any? {
        when(mode){
            0->{
                activity.finish()
            }
            else->{
                activity.finish()
            }
        }
        return Unit
    }

}
