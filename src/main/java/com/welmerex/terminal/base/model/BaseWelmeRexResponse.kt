/*
 * Base response holding a result code and a description. Code 0 means success and -1000 means an
 * invalid token.
 */
package com.welmerex.terminal.base.model

open class BaseWelmeRexResponse {

    companion object {
        val successfulState = 0

        val failedState = -1
    }

    var resultCode = 0


    var resultDesc: String? = null

    val isSuccess: Boolean
        get() = resultCode == successfulState

    val isTokenInvalidate: Boolean
        get() = -1000 == resultCode
}
