/*
 * Error code and optional message, itself a Throwable that carries that message.
 */
package com.welmerex.terminal.base.model

data class ApiExceptionBean(
    val code: Int,
    val msg: String?
) : Throwable(msg)
