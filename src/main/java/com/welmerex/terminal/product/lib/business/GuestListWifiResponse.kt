/*
 * Maps a JSON response of guest Wi-Fi networks plus per-band radio enable strings, with Gson
 * binding each property to its annotated key. Nested entries keep all values as strings and wrap
 * the "1"/"0" flags in Boolean getters and setters, so the raw strings stay in the form sent back.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

data class GuestListWifiResponse(
    @SerializedName("WIFIList") var wifis:List<GuestWifi>?= ArrayList(),
    @SerializedName("radio_enable_2") var radioEnable2:String?=null,
    @SerializedName("radio_enable_5") var radioEnable5:String?=null,
):QuickInstallData(){
    data class GuestWifi(
        @SerializedName("SSIDIndex") var ssidIndex:String?=null,
        @SerializedName("SSID") var ssid:String?=null,
        @SerializedName("PWD") var password:String?=null,
        @SerializedName("Type") var type:String?=null,
        @SerializedName("PowerLevel") var powerLevel:String?=null,
        @SerializedName("Channel") var channel:String?=null,
        @SerializedName("Bandwidth") var bandwidth:String?=null,
        @SerializedName("ENCRYPT") var encrypt:String?=null,
        @SerializedName("Enable") var enable:String?=null,
        @SerializedName("AdvertisementEnable") var advertisementEnable:String?=null,
        @SerializedName("Mode") var mode:String?=null,
        @SerializedName("Isolation") var isolation:String?=null,
    ):IKeepEntity{
        // Flags are transferred as "1" (on) and "0" (off)
        fun isEnable():Boolean{
          // Calling equals on the literal makes a null value read as false instead of throwing.
          return "1".equals(enable)
        }
        fun isPasswordOpen():Boolean{
            return "1".equals(encrypt)
        }

        fun isWifIsolation(): Boolean = "1".equals(isolation)
        fun setWifiIsolation(isolation: Boolean){
           // Writes the same "1"/"0" form the getter reads, so a set followed by isWifIsolation
           // round-trips.
           this.isolation=if (isolation) "1" else "0"
        }

        fun setEnable(enable:Boolean){
            this.enable=if (enable) "1" else "0"
        }
    }
}
