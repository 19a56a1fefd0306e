/*
 * Maps a single guest Wi-Fi settings response to string fields via Gson keys, exposing the "1"/"0"
 * flags for enable, SSID hiding and permission through Boolean helpers whose setters write the
 * same codes back.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class GuestWifiResponse(
    @SerializedName("Enable") var enable :String?=null,
    @SerializedName("SSID") var ssid :String?=null,
    @SerializedName("ContinueTime") var duration :String?=null,
    @SerializedName("PWD") var password :String?=null,
    @SerializedName("ENCRYPT") var encrypt :String?=null,
    @SerializedName("Band") var band :String?=null,
    @SerializedName("Mode") var mode :String?=null,
    @SerializedName("AdvertisementEnable") var advertisementEnable :String?=null,

    @SerializedName("HourTime") var hourtime :String?=null,
    @SerializedName("StartTime") var starttime :String?=null,
    @SerializedName("Remainingtime") var remainingTime :String?=null,
    @SerializedName("PermissionProperty") var permissionProperty :String? = "1",

):QuickInstallData(){
    fun isEnable():Boolean{
        return "1".equals(enable)
    }
    fun setEnable(enable:Boolean){
        this.enable = if (enable) "1" else "0"
    }
    // The SSID is hidden when advertisement is switched off
    fun isHide():Boolean{
        // A null or "1" value reads as not hidden, since only an exact "0" matches.
        return "0".equals(advertisementEnable)
    }

    // Any value other than "0", including none, counts as enabled
    fun isPermissionEnable():Boolean{
        return !"0".equals(permissionProperty)
    }
    fun setPermissionEnable(enable:Boolean){
        // Writing "0" is the only way to make isPermissionEnable false; the default "1" leaves a
        // fresh object enabled.
        permissionProperty = if (enable) "1" else "0"
    }
}
