/*
 * Parcelable that pairs a product type with an area code. Equality and hashing use both fields, so
 * two categories match only when both agree.
 */
package com.welmerex.terminal.base.business

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.ProductCategoryCreator

class ProductCategory(val type: ProductType, val areaCode: String) : Parcelable {
    override fun toString(): String {
        return "ProductCategory(type=$type, areaCode=$areaCode)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductCategory) return false

        if (type != other.type) return false
        if (areaCode != other.areaCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + areaCode.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The type is written as its enum name, then the area code follows; the creator has to
        // read them back in that order.
        dest.writeString(type.name)
        dest.writeString(areaCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCategory> = ProductCategoryCreator()
    }
}
