/*
 * Serializable preview result holding a type, which defaults to SINGLE, and a mutable list of
 * image beans.
 */
package com.welmerex.terminal.user.model

import java.io.Serializable

data class ImagePreviewResultBean(
    val type: ImagePreviewType = ImagePreviewType.SINGLE,
    val imageBeans: MutableList<ImageBean> = arrayListOf()
) : Serializable
