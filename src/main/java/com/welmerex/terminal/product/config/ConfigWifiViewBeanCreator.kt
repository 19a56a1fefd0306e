/*
 * Rebuilds a ConfigWifiViewBean from a Parcel for Android's Parcelable mechanism, and supplies
 * null-filled arrays of the requested size.
 */
package com.welmerex.terminal.product.config

import android.os.Parcel
import android.os.Parcelable

class ConfigWifiViewBeanCreator : Parcelable.Creator<ConfigWifiViewBean> {
    override fun createFromParcel(parcel: Parcel): ConfigWifiViewBean {
        // Reads an int flag first, nonzero meaning dual band, then five strings in order; a null
        // string becomes empty.
        val isDoubleBand = parcel.readInt() != 0
        return ConfigWifiViewBean(
            isDoubleBand,
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
        )
    }

    override fun newArray(size: Int): Array<ConfigWifiViewBean?> {
        return arrayOfNulls(size)
    }
}
