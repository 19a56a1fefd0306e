/*
 * Serializable selector result holding a maximum count and a list of image beans, empty by
 * default.
 */
package com.welmerex.terminal.user.model

import java.io.Serializable

data class ImageSelectorResultBean(
    val maxCount: Int,
    val imageBeans: List<ImageBean> = arrayListOf()
):Serializable
