package com.welmerex.terminal.product.lib.business

import O0.b_2

data class GuestWifiResponse(
    @b_2("Enable") var enable :String?=null,
    @b_2("SSID") var ssid :String?=null,
    @b_2("ContinueTime") var duration :String?=null,
    @b_2("PWD") var password :String?=null,
    @b_2("ENCRYPT") var encrypt :String?=null,
    @b_2("Band") var band :String?=null,
    @b_2("Mode") var mode :String?=null,
    @b_2("AdvertisementEnable") var advertisementEnable :String?=null,

    @b_2("HourTime") var hourtime :String?=null,
    @b_2("StartTime") var starttime :String?=null,
    @b_2("Remainingtime") var remainingTime :String?=null,
    @b_2("PermissionProperty") var permissionProperty :String? = "1",

):QuickInstallData(){
    fun isEnable():Boolean{
        // Null, or any value other than an exact "1", reads as disabled.
        return "1".equals(enable)
    }
    fun setEnable(enable:Boolean){
        this.enable = if (enable) "1" else "0"
    }
    // The SSID is hidden when advertisement is switched off
    fun isHide():Boolean{
        // Only an explicit "0" hides it; null or any other value counts as advertised.
        return "0".equals(advertisementEnable)
    }

    // Any value other than "0", including none, counts as enabled
    fun isPermissionEnable():Boolean{
        // permissionProperty defaults to "1", so a newly built response reports enabled until the
        // field is changed.
        return !"0".equals(permissionProperty)
    }
    fun setPermissionEnable(enable:Boolean){
        permissionProperty = if (enable) "1" else "0"
    }
}
