package com.welmerex.terminal.product.chinese.lg6121f.view

/**
 * Every mode value finishes the activity.
 */
class WifiSettingsFinishAction<R>(
    val mode: Int,
    val activity: WifiSettingsActivity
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
