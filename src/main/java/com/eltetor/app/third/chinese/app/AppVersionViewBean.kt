/*
 * Carries one app version's update details between components as a Parcelable. The update dialog
 * receives it as the "AppVersion" argument and reads its url. Instances are built with from(),
 * which maps a server AppVersion field by field. writeToParcel and CREATOR must handle the ten
 * fields in the same order and with the same types. Adding a field means changing the constructor,
 * from(), writeToParcel and createFromParcel together.
 */
package com.eltetor.app.third.chinese.app

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.eltetor.app.third.repository.net.AppVersionInfoResponse
import com.welmerex.terminal.base.base.feature.IKeepEntity

/**
 * App升级信息
 */
@Keep
data class AppVersionViewBean(
    val id: Int,
    val name: String?,
    val fileName: String?,
    val platform: String?,
    val type: String?,
    val version: String?,
    val descriptions: String?,
    val url: String?,
    val size: Int,
    val uploadTime: String?
) : Parcelable, IKeepEntity {

    /**
     * Order is id, then seven strings, then size, then uploadTime. Swapping two strings would not
     * fail, it would silently exchange their values on the reading side.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(fileName)
        out.writeString(platform)
        out.writeString(type)
        out.writeString(version)
        out.writeString(descriptions)
        out.writeString(url)
        out.writeInt(size)
        out.writeString(uploadTime)
    }

    override fun describeContents(): Int {
        // Zero declares that no file descriptors are written.
        return 0
    }

    companion object {
        /** The view bean of one platform version entry (the fields both share). */
        @JvmStatic
        fun from(version: AppVersionInfoResponse.AppVersion): AppVersionViewBean = AppVersionViewBean(
            version.id, version.name, version.fileName, version.platform, version.type, version.version,
            version.descriptions, version.url, version.size, version.uploadTime
        )

        @JvmField
        val CREATOR: Parcelable.Creator<AppVersionViewBean> = object : Parcelable.Creator<AppVersionViewBean> {
            override fun createFromParcel(parcel: Parcel): AppVersionViewBean {
                // Mirrors writeToParcel exactly, and strings written as null are read back as
                // null.
                return AppVersionViewBean(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AppVersionViewBean?> {
                // Each slot starts as null.
                return arrayOfNulls(size)
            }
        }
    }
}
