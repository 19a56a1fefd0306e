/*
 * Mutable Wi-Fi form values that can travel in a Parcel: a dual-band flag, two SSID/password pairs
 * and an admin password. writeToParcel and createFromParcel must keep the same field order, or
 * values land in the wrong fields.
 */
package com.welmerex.terminal.product.config

import android.os.Parcel
import android.os.Parcelable

data class ConfigWifiViewBean(
    var doubleBand: Boolean,
    var ssid2g: String,
    var password2g: String,
    var ssid5g: String,
    var password5g: String,
    var adminPassword: String
) : Parcelable {

    /**
     * The no-argument form gives a single-band bean with every string empty.
     */
    constructor() : this(false, "", "", "", "", "")
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is written as an int, 1 for true and 0 for false. createFromParcel reads
        // back only 1 as true.
        out.writeInt(
            when (doubleBand) {
                true -> 1
                else -> 0
            }
        )
        out.writeString(ssid2g)
        out.writeString(password2g)
        out.writeString(ssid5g)
        out.writeString(password5g)
        out.writeString(adminPassword)
    }

    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<ConfigWifiViewBean> {
        override fun createFromParcel(parcel: Parcel): ConfigWifiViewBean {
            // Reads in write order. A null string comes back as "", so a rebuilt bean never holds
            // null fields.
            return ConfigWifiViewBean(
                doubleBand = parcel.readInt() == 1,
                ssid2g = parcel.readString() ?: "",
                password2g = parcel.readString() ?: "",
                ssid5g = parcel.readString() ?: "",
                password5g = parcel.readString() ?: "",
                adminPassword = parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<ConfigWifiViewBean?> {
            return arrayOfNulls(size)
        }
    }
}
