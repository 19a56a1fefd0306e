package com.welmerex.terminal.user.model

import java.io.Serializable

/**
 * 图片bean
 */
data class ImageBean(
    var id: Long = 0L,
    var albumId: String = "",
    var albumName: String = "",
    var path: String,
    var selected: Boolean = false,
    var selectedCount: Int = 0,
    var title: String = "",
) : Serializable
