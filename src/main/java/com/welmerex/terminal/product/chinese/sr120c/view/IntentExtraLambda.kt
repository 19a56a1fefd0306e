/*
 * Returns one launch extra chosen by kind: 0 gives the TYPE int, defaulting to 257; 1 gives
 * DeviceFormatMac; any other kind gives DeviceName. A missing string becomes "".
 */
package com.welmerex.terminal.product.chinese.sr120c.view

class IntentExtraLambda(private val activity:ChildProtectionRulerActivity,
                        private val kind:Int):Function0<Any>{
    override fun invoke(): Any {
        return when(kind){
            0->{
                activity.intent.getIntExtra("TYPE", 257)
            }
            1->{
                activity.intent.getStringExtra("DeviceFormatMac") ?: ""
            }
            else->activity.intent.getStringExtra("DeviceName")?:""
        }
    }

}
