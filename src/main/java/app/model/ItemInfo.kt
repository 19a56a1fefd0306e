/*
 * Holds a title, subtitle and model, all nullable; requireModel throws when model is unset.
 */
package app.model

import app.data.ItemModel

class ItemInfo {
    @JvmField var title: String? = null
    @JvmField var subtitle: String? = null
    @JvmField var model: ItemModel? = null

    fun requireModel(): ItemModel = model!!
}
