/*
 * Stores a clip result on ImageClipActivity and reports it: type 0 saves the received value as the
 * clipped image path and signals true, while any other type clears the path and signals false.
 */
package com.welmerex.terminal.user.view

import com.welmerex.terminal.product.cross.xr2142t.view.RouterViewSwitchLambda
import io.reactivex.rxjava3.functions.Consumer

class ImageClipResultConsumer(private val activity: ImageClipActivity, private val callback: RouterViewSwitchLambda, private val type: Int) : Consumer<Any> {

    override fun accept(t: Any) {
        when (type) {
            0 -> {
                activity.clippedImagePath = t as String?
                callback.invoke(true)
            }
            else -> {
                activity.clippedImagePath = null
                callback.invoke(false)
            }
        }
    }
}
