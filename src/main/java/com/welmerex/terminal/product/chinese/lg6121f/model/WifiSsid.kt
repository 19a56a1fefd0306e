/*
 * Enumerates the Wi-Fi SSID slots, each with a display label and a numeric value, and makes them
 * Parcelable. Each constant is written to a parcel by its name and read back by name lookup.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model

import android.os.Parcel
import android.os.Parcelable

enum class WifiSsid(val description: String, val value: Int) : Parcelable {
    Unknown("", -1),
    Ssid1("SSID 1", 1),
    Ssid2("SSID 2", 2),
    Ssid3("SSID 3", 3),
    Ssid4("SSID 4", 4),
    /**
     * Ssid5 to Ssid8 reuse the labels of Ssid1 to Ssid4, so only value or name tells the two
     * groups apart.
     */
    Ssid5("SSID 1", 5),
    Ssid6("SSID 2", 6),
    Ssid7("SSID 3", 7),
    Ssid8("SSID 4", 8);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WifiSsid> = object : Parcelable.Creator<WifiSsid> {
            override fun createFromParcel(parcel: Parcel): WifiSsid {
                // valueOf throws if the string matches no constant, and a null string fails at the
                // non-null assertion.
                return WifiSsid.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WifiSsid?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the constant name is written, so renaming a constant breaks reading older parcels.
        out.writeString(name)
    }
}
