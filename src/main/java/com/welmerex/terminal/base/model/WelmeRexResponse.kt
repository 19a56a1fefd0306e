/*
 * Base response holding a status code and description. It checks for success (code 0) and an
 * invalid token (code -1000).
 */
package com.welmerex.terminal.base.model

open class WelmeRexResponse {
    var code: Int = 0
    var desc: String? = null

    fun isSuccess(): Boolean {
        return successfulState == code
    }

    val isTokenInvalidate: Boolean
        get() = -1000 == code

    companion object {
        val successfulState: Int
            get() = 0

        val failedState: Int
            get() = -1
    }
}
