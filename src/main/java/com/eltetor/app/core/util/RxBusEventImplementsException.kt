/*
 * Exception whose message is also kept as the data property msg, so equality compares it.
 */
package com.eltetor.app.core.util

data class RxBusEventImplementsException(val msg: String) : Exception(msg)
