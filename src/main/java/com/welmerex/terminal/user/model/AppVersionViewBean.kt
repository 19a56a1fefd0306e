/*
 * Parcelable view copy of an app version record, built from the network AppVersion by to().
 * writeToParcel and Creator.createFromParcel must handle the ten fields in the same order and with
 * matching types, because a parcel is read back in sequence. Nullable strings survive the round
 * trip because writeString and readString carry null.
 */
package com.welmerex.terminal.user.model

import android.os.Parcel
import android.os.Parcelable
import com.welmerex.terminal.user.repository.net.AppVersionInfoResponse

data class AppVersionViewBean(
    val id:Int,
    val name: String?,
    val fileName: String?,
    val platform: String?,
    val type: String?,
    val version: String?,
    val descriptions: String?,
    val url: String?,
    val size: Int,
    val uploadTime: String?,
) : Parcelable {
    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A new field must be written here and read at the same position in createFromParcel, or every
     * later field is read from the wrong slot.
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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppVersionViewBean> = Creator()

        /**
         * Copies each field one to one with no defaults or checks, so nulls from the response pass
         * straight through.
         */
        fun to(dto: AppVersionInfoResponse.AppVersion): AppVersionViewBean {

            return AppVersionViewBean(
                id = dto.id,
                name = dto.name,
                fileName = dto.fileName,
                platform = dto.platform,
                type = dto.type,
                version = dto.version,
                descriptions = dto.descriptions,
                url = dto.url,
                size = dto.size,
                uploadTime = dto.uploadTime,
            )
        }
    }

    class Creator : Parcelable.Creator<AppVersionViewBean> {
        override fun createFromParcel(parcel: Parcel): AppVersionViewBean {

            return AppVersionViewBean(
                id = parcel.readInt(),
                name = parcel.readString(),
                fileName = parcel.readString(),
                platform = parcel.readString(),
                type = parcel.readString(),
                version = parcel.readString(),
                descriptions = parcel.readString(),
                url = parcel.readString(),
                size = parcel.readInt(),
                uploadTime = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AppVersionViewBean?> {
            return arrayOfNulls(size)
        }
    }

}
