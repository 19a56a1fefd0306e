package com.welmerex.terminal.product.chinese.lg6121f.view

/**
 * Every mode value finishes the activity.
 */
class WifiSettingsFinishAction(
    val mode: Int,
    val activity: WifiSettingsActivity
) : Function0<Any?> {
    override fun invoke(): Any? {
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
