/*
 * Pairs a title with a URL string for one help manual entry.
 */
package com.welmerex.terminal.user.model

data class ProductHelpManualUrlBean(
    val title: String,
    val url: String
)
