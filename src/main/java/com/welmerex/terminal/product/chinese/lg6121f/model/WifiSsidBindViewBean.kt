/*
 * Holds one SSID slot with its enable and selected flags, and makes it Parcelable. writeToParcel
 * and the CREATOR must agree on field order: first the SSID's name string, then enable, then
 * selected.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model

import android.os.Parcel
import android.os.Parcelable

data class WifiSsidBindViewBean(val ssid: WifiSsid,
                                var enable: Boolean,
                                var selected: Boolean) :
    Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WifiSsidBindViewBean> =
            object : Parcelable.Creator<WifiSsidBindViewBean> {
                override fun createFromParcel(parcel: Parcel): WifiSsidBindViewBean {
                    return WifiSsidBindViewBean(
                        WifiSsid.CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<WifiSsidBindViewBean?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        ssid.writeToParcel(out, flags)
        // Each boolean is stored as 1 or 0 because the fields are written with writeInt.
        out.writeInt((if (enable) 1 else 0).toInt())
        out.writeInt((if (selected) 1 else 0).toInt())
    }
}
