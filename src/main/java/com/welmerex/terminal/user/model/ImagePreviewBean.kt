/*
 * Wraps an image bean with a mutable flag marking whether it is selected.
 */
package com.welmerex.terminal.user.model

data class ImagePreviewBean(val imageBean: ImageBean, var selected: Boolean = false)
