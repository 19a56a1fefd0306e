/*
 * Turns errors into user text. It prefers a string resource named error_<code>, looked up through
 * the current fragment activity, then the error's own message, then a fallback the caller
 * supplies.
 */
@file:JvmName("ApiExceptionKt")

package com.welmerex.terminal.base.model

import android.annotation.SuppressLint
import com.bumptech.glide.CommonUtils

@SuppressLint("DiscouragedApi")
fun parseErrorWith(err: Throwable, fallbackMsg: String, block: (String) -> Unit = {}) {
    // For an ApiException the fallback gains the code as a prefix. Code 500 with no resource and
    // no message yields "500 " plus fallbackMsg, and a null bean yields "null " plus fallbackMsg.
    block(if (err is ApiException) {
        err.exceptionBean.let {
            parsePlatformErrorWith(it, "${it?.code} $fallbackMsg")
        }
    } else {
        fallbackMsg
    })
}

/** The same as parseErrorWith(err, fallbackMsg, block), called on the error. */
@JvmName("parseErrorOf")
fun Throwable.parseErrorWith(fallbackMsg: String, block: (String) -> Unit = {}) = parseErrorWith(this, fallbackMsg, block)

@SuppressLint("DiscouragedApi")
fun parsePlatformErrorWith(code: Int, fallbackMsg: String): String {
    // getIdentifier returns 0 when no such resource exists, and getString(0) then throws, which
    // the catch turns into the fallback.
    return try {
        val identifier: Int = CommonUtils.currentFragmentActivity().resources.getIdentifier(
            "error_${code}",
            "string",
            CommonUtils.currentFragmentActivity().packageName
        )
        CommonUtils.currentFragmentActivity().getString(identifier)
    } catch (e: Exception) {
        null
    } ?: fallbackMsg
}

@SuppressLint("DiscouragedApi")
fun parsePlatformErrorWith(exception: ApiExceptionBean?, fallbackMsg: String): String {
    // Code 10015 always keeps the caller's message
    if (exception != null && exception.code == 10015) {
        return fallbackMsg
    }

    return (if (exception != null) {
        try {
            val identifier: Int = CommonUtils.currentFragmentActivity().resources.getIdentifier(
                "error_${exception.code}",
                "string",
                CommonUtils.currentFragmentActivity().packageName
            )
            CommonUtils.currentFragmentActivity().getString(identifier)
        } catch (e: Exception) {
            null
        }
    } else {
        null
    })
        ?: exception?.msg
        ?: fallbackMsg
}
