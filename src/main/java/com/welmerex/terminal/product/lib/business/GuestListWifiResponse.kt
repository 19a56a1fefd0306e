package com.welmerex.terminal.product.lib.business

import O0.b_2
import com.welmerex.terminal.base.base.feature.IKeepEntity

/**
 * wifis starts as an empty list but is nullable, so callers must handle both a null list and an
 * empty one.
 */
data class GuestListWifiResponse(
    @b_2("WIFIList") var wifis:List<GuestWifi>?= ArrayList(),
    @b_2("radio_enable_2") var radioEnable2:String?=null,
    @b_2("radio_enable_5") var radioEnable5:String?=null,
):QuickInstallData(){
    data class GuestWifi(
        @b_2("SSIDIndex") var ssidIndex:String?=null,
        @b_2("SSID") var ssid:String?=null,
        @b_2("PWD") var password:String?=null,
        @b_2("Type") var type:String?=null,
        @b_2("PowerLevel") var powerLevel:String?=null,
        @b_2("Channel") var channel:String?=null,
        @b_2("Bandwidth") var bandwidth:String?=null,
        @b_2("ENCRYPT") var encrypt:String?=null,
        @b_2("Enable") var enable:String?=null,
        @b_2("AdvertisementEnable") var advertisementEnable:String?=null,
        @b_2("Mode") var mode:String?=null,
        @b_2("Isolation") var isolation:String?=null,
    ):IKeepEntity{
        // Flags are transferred as "1" (on) and "0" (off)
        fun isEnable():Boolean{
          return "1".equals(enable)
        }
        fun isPasswordOpen():Boolean{
            // Returns true only for an exact "1"; null or any other value gives false.
            return "1".equals(encrypt)
        }

        fun isWifIsolation(): Boolean = "1".equals(isolation)
        fun setWifiIsolation(isolation: Boolean){
           // Writing only "1" or "0" means isWifIsolation reads back exactly what was set.
           this.isolation=if (isolation) "1" else "0"
        }

        fun setEnable(enable:Boolean){
            this.enable=if (enable) "1" else "0"
        }
    }
}
