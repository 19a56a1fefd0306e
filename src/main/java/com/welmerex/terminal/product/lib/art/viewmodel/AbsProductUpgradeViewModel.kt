/*
 * Decides whether to prompt about newer firmware for the current product and records the user's
 * choice to ignore it. Five listed gateway models track ignoring by product MAC in the caller's
 * ignoredVersionSet and also require an upgrade-popup flag from the user provider. Other products
 * read and write an ignored version string per MAC through the user provider. Each lookup runs
 * through Helpers.composeWithOne and then FirmwareUpdateUtils.findUpdateInfo, whose second and
 * third values are the update flag and the newest version. The same set instance must reach both
 * query and ignore calls for the MAC-based silencing to take effect.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import io.reactivex.rxjava3.kotlin.addTo
import app.about.Helpers
import app.dialog.RxUtils
import app.device.CallbackConsumer
import app.firmware.FirmwareUpdateUtils
import app.firmware.IgnoredFirmwareVersionMapper
import app.firmware.IgnoredFirmwareVersionWriter
import app.firmware.ResultIgnoringLambda
import app.firmware.UpgradePopupEnabledMapper
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.provider.ProviderManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

interface AbsProductUpgradeViewModel : AbsProductAbsViewModel {
    /**
     * 检测该产品是否需要提示更新固件，
     * 如果需要提示更新固件则调用needsPrompt回调，并传入最新固件版本
     */
    fun queryProductNewFirmwareVersion(
        ignoredVersionSet: MutableSet<String>,
        needsPrompt: (String) -> Unit
    ) {

        //以下网关型号按产品MAC记录是否已忽略，并根据升级弹窗开关判断是否提示
        if (RxUtils.isGateway(getProductCategory()) && (
                    getProductType() == ProductType.ROUTER_LG6121F ||
                            getProductType() == ProductType.ROUTER_LG6851F
                            || getProductType() == ProductType.ROUTER_LG6121D
                            || getProductType() == ProductType.ROUTER_LG6121H
                            || getProductType() == ProductType.ROUTER_LG6151M
                    )
        ) {
            // For these models a MAC added by ignoreProductNewFirmwareVersion suppresses every
            // later version, for as long as the caller keeps the set.
            if (ignoredVersionSet.contains(getProductMac())) {
                return
            }
            var disposable: Disposable? = null
            // UpgradePopupEnabledMapper maps the user provider and MAC to a Boolean, and false
            // ends handling with no prompt.
            disposable = Helpers.composeWithOne(
                Observable.just(ProviderManager.getUserProvider())
                    .map(UpgradePopupEnabledMapper(getProductMac()))
            )
                .subscribe(Consumer<Boolean> { isNeedUpdate ->
                    if (!isNeedUpdate) {
                        return@Consumer
                    }
                    (FirmwareUpdateUtils.findUpdateInfo(isCheckSubProductVersion())).apply {
                        val needUpdate = second
                        val newVersion = third
                        // On this path an update whose version string is empty is never prompted.
                        if (needUpdate && (newVersion.isNotEmpty())) {
                            needsPrompt(newVersion)
                        }
                    }
                    disposable?.dispose()
                }, Consumer<Throwable> {
                    disposable?.dispose()
                })
            // These models never reach the ignored-version comparison below.
            return
        }

        var disposable: Disposable? = null
        // IgnoredFirmwareVersionMapper yields the version string the user ignored for this MAC.
        disposable = Helpers.composeWithOne(
            Observable.just(ProviderManager.getUserProvider())
                .map(IgnoredFirmwareVersionMapper(getProductMac()))
        )
            .subscribe(Consumer<String> {
                disposable?.dispose()
                val ignoredVer: String = it
                (FirmwareUpdateUtils.findUpdateInfo(isCheckSubProductVersion())).apply {
                    val needUpdate = second
                    val newVersion = third
                    if (!needUpdate) {
                        return@Consumer
                    }
                    // With no ignored version, any available update prompts, even one whose
                    // version string is empty.
                    if (ignoredVer.isEmpty()) {
                        needsPrompt(newVersion)
                    } else {
                        // Prompts only when RxUtils.isSameVersion says the newest version differs
                        // from the ignored one, so ignoring one version still allows a later
                        // release to prompt.
                        if (!RxUtils.isSameVersion(
                                ignoredVer,
                                newVersion
                            )
                        ) {
                            needsPrompt(newVersion)
                        }
                    }
                }
            }, Consumer<Throwable> {
                disposable?.dispose()
            })
    }

    /**
     * 判断是否检测子设备固件版本，非网关产品始终检测
     * @return Boolean
     */
    fun isCheckSubProductVersion() : Boolean {
        // Non-gateway products always check sub-product versions; among gateways only
        // ROUTER_SR120C and ROUTER_SR1021D do.
        var isCheckSub = true
        if (RxUtils.isGateway(getProductCategory())) {
            isCheckSub = getProductType() == ProductType.ROUTER_SR120C
                    || getProductType() == ProductType.ROUTER_SR1021D
        }
        return isCheckSub
    }

    /**
     * 用户忽略了当前版本的固件升级
     *
     * @param c 用于管理本次订阅
     * @param ignoredVersion 被忽略的固件版本
     * @param ignoredVersionSet 已忽略升级提示的产品MAC集合
     */
    fun ignoreProductNewFirmwareVersion(
        c: CompositeDisposable, ignoredVersion: String,
        ignoredVersionSet: MutableSet<String>
    ) {

        //以下网关型号只记录产品MAC为已忽略
        if (RxUtils.isGateway(getProductCategory()) && (
                    getProductType() == ProductType.ROUTER_LG6121F ||
                            getProductType() == ProductType.ROUTER_LG6851F
                            || getProductType() == ProductType.ROUTER_LG6121D
                            || getProductType() == ProductType.ROUTER_LG6121H
                            || getProductType() == ProductType.ROUTER_LG6151M
                    )
        ) {
            // Only the MAC is recorded here, and ignoredVersion goes unused on this path.
            ignoredVersionSet.add(getProductMac())
            return
        }

        val callback = ResultIgnoringLambda
        // IgnoredFirmwareVersionWriter receives the MAC and the ignored version. Both success and
        // error reach ResultIgnoringLambda through CallbackConsumer, with arguments 6 and 7.
        val disposable: Disposable = Helpers.composeWithOne(
            Observable.just(ProviderManager.getUserProvider())
                .map(IgnoredFirmwareVersionWriter(getProductMac(), ignoredVersion))
        )
            .subscribe(
                CallbackConsumer(callback, 6),
                CallbackConsumer(callback, 7)
            )
        // Adding to c means disposing or clearing that composite cancels the write if it has not
        // finished.
        disposable.addTo(c)
    }
}
