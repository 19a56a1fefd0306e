/*
 * Serializable album reference holding only an id and a name, with the name empty by default.
 */
package com.welmerex.terminal.user.model

import java.io.Serializable

data class AlbumResultBean(
    var id: String,//相册id
    var name: String = ""//相册名称
) : Serializable
