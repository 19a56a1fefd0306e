/*
 * Holds the editable state of one MLO group (index, enabled flag, bound 2.4G and 5G SSIDs, name,
 * password, password visibility, encryption mode) and passes it between Android components as a
 * Parcelable. newDefault builds a blank group whose empty index makes isCreateMlo report it as not
 * yet created. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order, with booleans stored as ints and the encryption mode stored by enum name. updateField
 * overwrites every field in place, so code holding this instance sees the new values.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R

// MLO 组对象
data class MloViewBean(
    var index: String,  // 空字符串，表示尚未创建过 MLO，此时可以进行添加设置
    var enable: Boolean,
    var ssid2g: WifiSsid,
    var ssid5g: WifiSsid,
    var ssidName: String,
    var ssidPassword: String,
    var ssidPwdShow: Boolean,
    var wifiEncryptMode: WifiEncryptMode,
) : Parcelable {
    companion object {
        fun newDefault(): MloViewBean {
            // The empty index makes isCreateMlo true, and both Unknown SSIDs make describeBindSsid
            // return the bind prompt.
            return MloViewBean("", true, WifiSsid.Unknown, WifiSsid.Unknown, "", "", false, WifiEncryptMode.WpaPskWpa2Psk)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MloViewBean> = object : Parcelable.Creator<MloViewBean> {
            override fun createFromParcel(source: Parcel): MloViewBean {
                // Reads fields in exactly the order writeToParcel wrote them; the !! calls throw
                // if a string field was written as null.
                return MloViewBean(
                    source.readString()!!,
                    source.readInt() != 0,
                    WifiSsid.CREATOR.createFromParcel(source),
                    WifiSsid.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    WifiEncryptMode.valueOf(source.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<MloViewBean?> = arrayOfNulls(size)
        }
    }

    fun describeBindSsid(context: Context): String {
        // 2.4G 与 5G 均已绑定时才显示绑定描述
        if (ssid2g == WifiSsid.Unknown || ssid5g == WifiSsid.Unknown) {
            // Returned whenever at least one band is still Unknown.
            return CommonUtils.getString(context, R.string.product_router_mlo_bind_ssid_please)
        }
        val sb = StringBuffer()
        // Past the guard both bands are bound, so the result reads "2.4G " + 2.4G description +
        // "、5G " + 5G description.
        if (ssid2g != WifiSsid.Unknown) sb.append("2.4G ${ssid2g.description}、")
        if (ssid5g != WifiSsid.Unknown) sb.append("5G ${ssid5g.description}")
        return sb.toString()
    }

    /**
     * 是否为新建 MLO 组（尚未创建）
     */
    fun isCreateMlo(): Boolean {
        return index.isEmpty()
    }

    fun updateField(src: MloViewBean) {
        // Assigns each field from src, including the WifiSsid and enum values.
        index = src.index
        enable = src.enable
        ssid2g = src.ssid2g
        ssid5g = src.ssid5g
        ssidName = src.ssidName
        ssidPassword = src.ssidPassword
        ssidPwdShow = src.ssidPwdShow
        wifiEncryptMode = src.wifiEncryptMode
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(index)
        parcel.writeInt(if (enable) 1 else 0)
        ssid2g.writeToParcel(parcel, flags)
        ssid5g.writeToParcel(parcel, flags)
        parcel.writeString(ssidName)
        parcel.writeString(ssidPassword)
        parcel.writeInt(if (ssidPwdShow) 1 else 0)
        // Written by name rather than ordinal and read back with valueOf in createFromParcel.
        parcel.writeString(wifiEncryptMode.name)
    }
}
