/*
 * Handles five kinds of callbacks for the product home screen, choosing the behaviour by the index
 * given at construction; each index expects its own payload type in p1. Index 2 handles the
 * topology request result. It closes the loading and refresh indicators, starts work and a
 * topology subscription with an index 1 callback on first load, saves the result and sets the
 * remote-offline state. Index 1 binds the topology to the screen and may query new firmware with
 * an index 0 callback, which shows the update confirm dialog. Indexes 3 and 4 store the client
 * connection state and react to online changes using it, and any other index sets the product
 * name.
 */
package com.welmerex.terminal.product.lib.art.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.art.model.ProductHomeBannerViewState
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.art.viewmodel.ProductRepositoryViewModel
import com.welmerex.terminal.product.lib.business.ClientConnectState
import com.welmerex.terminal.product.lib.business.TopologyResponse
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import dialog.DialogFactory

class ProductHomeCallback(
    private val fragment: DefaultCommonProductHomeFragment, private val index: Int
) : (Any?) -> Unit {

    /**
     * Each branch casts p1 to the type its index expects, so a payload of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (this.index) {
            0 -> {
                val newVersion = p1 as String
                val title = CommonUtils.getString(fragment, R.string.product_router_new_version_dlg_title, newVersion)
                val sureStr = CommonUtils.getString(fragment, R.string.product_router_dlg_sure)
                val cancelStr = CommonUtils.getString(fragment, R.string.product_router_dlg_cancel)
                val confirmDialog = DialogFactory.createConfirmDialog(title, sureStr, cancelStr)
                confirmDialog.confirmCallback = HomeActionLambda(fragment, 0)
                confirmDialog.dismissCallback = ClearIgnoredVersionLambda(fragment, newVersion)
                confirmDialog.showDialog()
                // Holding the dialog here makes later index 1 calls skip the firmware query while
                // confirmDialog is non-null.
                fragment.confirmDialog = confirmDialog
            }

            1 -> {
                val topologyDb = p1 as ProductTopologyEntity
                fragment.bindHomeData(topologyDb)

                // The firmware query runs only when not in visitor mode, the fragment is visible
                // and resumed, no confirm dialog is held, and allowPrompt accepts the activity.
                if (!fragment.repositoryViewModel.getProductVisitorMode() && fragment.isVisible && fragment.confirmDialog == null) {
                    if (this.fragment.isResumed) {
                        val activity = fragment.requireActivity()
                        if (AbsProductAbsViewModel.allowPrompt(activity)) {
                            fragment.repositoryViewModel.queryProductNewFirmwareVersion(
                                ProductRepositoryViewModel.productVersionIgnoredSet, ProductHomeCallback(
                                    fragment, 0
                                )
                            )
                        }
                    }
                }
            }

            2 -> {
                @Suppress("UNCHECKED_CAST") val result = p1 as Result<TopologyResponse?>

                fragment.loadingDialog?.dismissSafely()
                fragment.loadingDialog = null

                if (fragment.mSmartRefreshLayout.state.isOpening) {
                    fragment.mSmartRefreshLayout.finishRefresh()
                }

                val viewModel = fragment.repositoryViewModel
                // The isDataLoaded flag makes startWork and getTopology run only on the first
                // result; without it every later result, such as each pull-to-refresh, would call
                // them again.
                if (!fragment.isDataLoaded) {
                    viewModel.startWork()

                    val block = ProductHomeCallback(fragment, 1)

                    viewModel.getTopology(fragment.disposables, block)
                    fragment.isDataLoaded = true
                }

                // The topology is saved even on failure, where getOrNull gives null.
                this.fragment.repositoryViewModel.saveTopology(result.getOrNull())

                if (result.isSuccess) {
                    DefaultCommonProductHomeFragment.handleRemoteOffline(fragment, false)
                } else {
                    // In visitor mode a failure shows the network dialog and returns before any
                    // offline state is set.
                    if (fragment.repositoryViewModel.getProductVisitorMode()) {
                        fragment.repositoryViewModel.showNetworkBreakDialog()
                        return
                    }

                    val errorEx = result.exceptionOrNull()
                    if (errorEx is ApiException) {
                        // Only exception codes 20011 and 20029 pass true; for example, code 20030
                        // or a non-API exception passes false.
                        if (errorEx.exceptionBean?.code == 20011 || errorEx.exceptionBean?.code == 20029) {
                            DefaultCommonProductHomeFragment.handleRemoteOffline(fragment, true)
                        } else {
                            DefaultCommonProductHomeFragment.handleRemoteOffline(fragment, false)
                        }
                    } else {
                        DefaultCommonProductHomeFragment.handleRemoteOffline(fragment, false)
                    }
                }
            }

            3 -> {
                val value = p1 as ClientConnectState
                value.name
                // Index 4 reads this state later and treats anything other than LOCAL as remote
                // mode.
                fragment.repositoryViewModel.clientConnectState = value
            }

            4 -> {
                val online = p1 as Boolean
                // In LOCAL state remote offline is always cleared; only going offline also shows
                // the local offline banner, and being online leaves the banner as it was.
                if (fragment.repositoryViewModel.clientConnectState == ClientConnectState.LOCAL) {
                    DefaultCommonProductHomeFragment.handleRemoteOffline(fragment, false)

                    if (!online) {
                        fragment.bannerViewState = ProductHomeBannerViewState.LocalOffline
                        fragment.refreshBannerView()
                    }
                } else { //remote mode. check remote offline
                    // Visitor mode leaves the remote-offline state unchanged on connectivity
                    // changes.
                    if (!fragment.repositoryViewModel.getProductVisitorMode()) {
                        if (online) {
                            DefaultCommonProductHomeFragment.handleRemoteOffline(fragment, false)
                        } else {
                            DefaultCommonProductHomeFragment.handleRemoteOffline(fragment, true)
                        }
                    }
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST") val result = p1 as Result<String?>
                // A failed name result leaves the view unchanged, while a successful null name
                // sets an empty string.
                if (result.isSuccess) {
                    fragment.mKeynoteView.setProductName(result.getOrNull() ?: "")
                }
            }
        }
    }
}
