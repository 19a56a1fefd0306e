/*
 * Serializable album holding its id, name, list of photos and a count of selected photos.
 */
package com.welmerex.terminal.user.model

import java.io.Serializable

data class AlbumBean(
    var id: String,//相册id
    var name: String = "",//相册名称
    var imageBeans: MutableList<ImageBean> = ArrayList(),//相册下的照片
    var selectedCounts: Int = 0
) : Serializable
