/*
 * Pairs an add flag with an optional ImageBean, which defaults to null.
 */
package com.welmerex.terminal.user.model

data class FeedbackImageBean(var isAdd: Boolean, var bean: ImageBean? = null)
