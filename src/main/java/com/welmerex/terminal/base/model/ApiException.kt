/*
 * Exception carrying an ApiExceptionBean, which handleException fills in by sorting a throwable
 * into HTTP, parse, network or unknown error codes.
 */
package com.welmerex.terminal.base.model

import android.net.ParseException
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

open class ApiException @JvmOverloads constructor(
    var exceptionBean: ApiExceptionBean? = null,
    msg: String = ""
) : Exception(msg) {

    fun handleException(e: Throwable) {
        exceptionBean = when (e) {
            is HttpException -> {
                // A 404 gives the message "HTTP-Code: 404, " followed by the HTTP_ERROR message.
                ApiExceptionBean(
                    ApiErrorCode.HTTP_ERROR.code,
                    "HTTP-Code: ${e.code()}, ${ApiErrorCode.HTTP_ERROR.msg}"
                )
            }
            is JsonParseException, is JSONException, is ParseException -> {
                ApiExceptionBean(
                    ApiErrorCode.PARSE_ERROR.code,
                    ApiErrorCode.PARSE_ERROR.msg
                )
            }
            is UnknownHostException, is SocketException, is SocketTimeoutException, is IOException -> {
                // All four listed types are IOExceptions, so any IOException, including one not
                // named here, lands in the network branch.
                ApiExceptionBean(
                    ApiErrorCode.NETWORK_ERROR.code,
                    ApiErrorCode.NETWORK_ERROR.msg
                )
            }
            is ApiException -> e.exceptionBean ?: ApiExceptionBean(
                ApiErrorCode.UNKNOWN.code,
                ApiErrorCode.UNKNOWN.msg
            )
            else -> {
                ApiExceptionBean(
                    ApiErrorCode.UNKNOWN.code,
                    ApiErrorCode.UNKNOWN.msg
                )
            }
        }
    }

    /**
     * Returns false when no bean is set.
     */
    fun isNetworkException() = exceptionBean?.code == ApiErrorCode.NETWORK_ERROR.code
}
