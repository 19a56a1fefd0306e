/*
 * Pairs an image path string with its SimpleImageFromType source type.
 */
package com.welmerex.terminal.user.model

data class SimpleImageBean(val path:String,val type: SimpleImageFromType)
