/*
 * ApiException with a localInvoke flag and an optional error bean.
 */
package com.welmerex.terminal.base.model

class FiLinkStatusException(
    val localInvoke: Boolean,
    exceptionBean: ApiExceptionBean? = null
) : ApiException(exceptionBean = exceptionBean)
