/*
 * Exception carrying a BaseWelmeRexResponse and passing the optional bean on to ApiException.
 */
package com.welmerex.terminal.base.model

class WelmeRexResponseException(
    val response: BaseWelmeRexResponse,
    bean: ApiExceptionBean? = null
) : ApiException(bean)
