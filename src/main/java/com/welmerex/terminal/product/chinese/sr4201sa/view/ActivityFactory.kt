/*
 * Produces a value of type R for ProductDetailActivity, chosen by kind. Kind 0 asks the view model
 * to reboot the product and returns Unit at once. When the reboot succeeds, it deletes the child
 * router and opens MeshTopologyActivity. Any other kind returns the intent's CurrentMac extra, or
 * an empty string.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.content.Intent

internal class ActivityFactory<R>(
    private val activity: ProductDetailActivity,
    private val kind:Int
) : () -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = dispatch() as R

    private fun dispatch(): Any {
        when(kind){
            INITIAL_INDEX->{
                activity.viewModel.setProductReboot(activity.disposables) { xmlRequestResult ->
                    if (xmlRequestResult.isSuccess) {
                        activity.viewModel.deleteChildRouter()
                        activity.startActivity(
                            Intent(
                                activity,
                                MeshTopologyActivity::class.java
                            )
                        )
                    }
                }
                return Unit
            }
            else-> {
                return activity.intent.getStringExtra("CurrentMac") ?: ""
            }
        }
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
