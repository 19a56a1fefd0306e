/*
 * Serializable request wrapping a mutable list of selected images, which is empty by default.
 */
package com.welmerex.terminal.user.model

import java.io.Serializable

data class AlbumRequestBean(
    val selectedBeans: MutableList<ImageBean> = ArrayList(),
) : Serializable
