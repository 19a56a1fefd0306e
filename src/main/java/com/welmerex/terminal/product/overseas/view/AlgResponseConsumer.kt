/*
 * Handles the results of RxJava streams for the ALG settings screen, and the constructor's type
 * picks what each emission means. Type 0 reads the emission as a QuickInstallResponse that carries
 * an AlgAbility, stores it on the activity, and builds and binds a vertical switch list from it.
 * Type 1 shows a loading failure, type 2 shows a save success and then calls delayBy, and any
 * other type shows a save failure. All shared state lives on the activity: loadingDialog,
 * mAlgBean, itemList, adapter and recyclerView.
 */
package com.welmerex.terminal.product.overseas.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.welmerex.terminal.product.lib.business.AlgAbility
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.widget.switchrecycler.SwitchRecyclerAdapter
import io.reactivex.rxjava3.functions.Consumer
import settings.SwitchItem
import java.util.ArrayList

class AlgResponseConsumer(
    val activity: Alg,
    val type: Int,
) : Consumer<Any> {

    override fun accept(t: Any) {
        when (type) {
            0 -> {
                // A type-0 consumer must only receive a QuickInstallResponse, or this cast throws
                // ClassCastException.
                val response = t as QuickInstallResponse<*>
                activity.loadingDialog?.dismissSafely()
                // The !! throws if the response has no data, and the cast throws if the data is
                // not an AlgAbility.
                val ability = response.data!! as AlgAbility
                activity.mAlgBean = ability
                val pptp = ability.pptp
                val ftp = ability.ftp
                val ipsec = ability.ipsec
                val l2tp = ability.l2tp
                val rtsp = ability.rtsp
                val h323 = ability.h323
                val sip = ability.sip
                // The list order is FTP, PPTP, RTSP, L2TP, H323, SIP, IPSEC, which is not the
                // order the fields are read above. Any null field shows as an empty-string value.
                activity.itemList = arrayListOf(
                    SwitchItem("FTP", ftp ?: ""),
                    SwitchItem("PPTP", pptp ?: ""),
                    SwitchItem("RTSP", rtsp ?: ""),
                    SwitchItem("L2TP", l2tp ?: ""),
                    SwitchItem("H323", h323 ?: ""),
                    SwitchItem("SIP", sip ?: ""),
                    SwitchItem("IPSEC", ipsec ?: ""),
                )
                // The adapter gets the list just built, the activity, and a new empty ArrayList as
                // its third argument.
                activity.adapter = SwitchRecyclerAdapter(
                    activity.itemList!!,
                    activity,
                    ArrayList(),
                )
                val layoutManager = LinearLayoutManager(
                    activity,
                    LinearLayoutManager.VERTICAL,
                    false,
                )
                // The layout manager must be set on the RecyclerView before the adapter, or items
                // cannot be laid out.
                activity.recyclerView.layoutManager = layoutManager
                activity.recyclerView.adapter = activity.adapter
            }

            1 -> activity.loadingDialog?.showFailure(
                com.bumptech.glide.CommonUtils.getString(
                    activity,
                    R.string.product_router_loading_fail,
                ),
            )

            2 -> {
                activity.loadingDialog?.showSuccess(
                    com.bumptech.glide.CommonUtils.getString(
                        activity,
                        R.string.product_router_loading_save_success,
                    ),
                )
                // After the success message, delayBy is called with 500.
                activity.delayBy(500)
            }

            else -> activity.loadingDialog?.showFailure(
                com.bumptech.glide.CommonUtils.getString(
                    activity,
                    R.string.product_router_loading_save_fail,
                ),
            )
        }
    }
}
