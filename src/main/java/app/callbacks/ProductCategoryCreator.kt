/*
 * Rebuilds a ProductCategory from a Parcel by reading an enum name and then a nullable string, so
 * the writer must write those two strings in that order.
 */
package app.callbacks

import android.os.Parcel
import android.os.Parcelable
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.base.business.ProductType

class ProductCategoryCreator : Parcelable.Creator<ProductCategory> {

    /**
     * A null or unknown type name throws here.
     */
    override fun createFromParcel(source: Parcel): ProductCategory = ProductCategory(
        ProductType.valueOf(source.readString()!!),
        source.readString(),
    )

    override fun newArray(size: Int): Array<ProductCategory?> = arrayOfNulls(size)
}
