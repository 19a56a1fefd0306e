/*
 * Handles the two outcomes of a binding request as an RxJava consumer: mode 0 receives the server
 * response and mode 1 receives the error. Both first dispose the Disposable held in the shared
 * reference. Then they either report success to the callback or pass a message and code to
 * BindingActionConsumer.navigateAfterCheck. The callback is wrapped so that a later Boolean result
 * is forwarded to it.
 */
package com.welmerex.terminal.product.config.binding

import androidx.fragment.app.FragmentManager
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiErrorCode
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import com.welmerex.terminal.product.config.R
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

class BindingResultConsumer constructor(
    private val mode: Int,
    private val elementRef: Ref.ObjectRef<Disposable?>,
    private val fragmentManager: FragmentManager,
    private val callback: (Boolean) -> Unit,
) : Consumer<Any> {

    /**
     * Mode 1, the error handler. Only the order of the callback and fragmentManager parameters
     * tells this constructor apart from the next.
     */
    constructor(
        elementRef: Ref.ObjectRef<Disposable?>,
        fragmentManager: FragmentManager,
        callback: (Boolean) -> Unit,
    ) : this(
        1, elementRef, fragmentManager, callback
    )

    /**
     * Mode 0, the response handler, chosen by putting callback before fragmentManager.
     */
    constructor(
        elementRef: Ref.ObjectRef<Disposable?>,
        callback: (Boolean) -> Unit,
        fragmentManager: FragmentManager,
    ) : this(
        0, elementRef, fragmentManager, callback
    )

    override fun accept(it: Any) {
        when (mode) {
            0 -> {
                val response = it as BaseWelmeRexResponse
                elementRef.element?.dispose()

                if (response.isSuccess) {
                    callback.invoke(true)
                } else {
                    // The server's description is preferred; the local binding-failed string fills
                    // in when it is null.
                    val errorMessage = response.resultDesc
                        ?: CommonUtils.getString(R.string.product_router_binding_loading_fail)
                    val errorCode = response.resultCode
                    BindingActionConsumer.navigateAfterCheck(
                        fragmentManager, errorMessage, errorCode,
                        BooleanCallbackLambda(callback, 0)
                    )
                }
            }
            else -> {
                val e = it as Throwable
                elementRef.element?.dispose()

                val message: String
                val code: Int
                // ApiException details are used first, falling back to the UNKNOWN message and
                // code. Any other Throwable gets the local failure text with the UNKNOWN code.
                if (e is ApiException) {
                    message = e.exceptionBean?.msg ?: ApiErrorCode.UNKNOWN.msg
                    code = e.exceptionBean?.code ?: ApiErrorCode.UNKNOWN.code
                } else {
                    message = CommonUtils.getString(R.string.product_router_binding_loading_fail)
                    code = ApiErrorCode.UNKNOWN.code
                }
                BindingActionConsumer.navigateAfterCheck(
                    fragmentManager,
                    message,
                    code,
                    BooleanCallbackLambda(callback, 1)
                )
            }
        }
    }
}
