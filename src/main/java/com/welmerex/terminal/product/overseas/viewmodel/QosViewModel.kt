/*
 * Reads QoS settings from the main router's product service and sends three kinds of change: the
 * global enable flag, one application's priority, and one classification rule with its match list.
 * Each method looks up the service from TopologyStore.mainRouter's MAC at call time and returns
 * the observable for the caller to subscribe to.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import app.product.action.NetConfig
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QosClassificationInfoType
import com.welmerex.terminal.product.lib.business.QosInfo
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import app.device.TopologyStore
import app.router.util.ProductServiceHolder
import io.reactivex.rxjava3.core.Observable

class QosViewModel : BaseProductViewModel() {

    fun getQosInfoObservable(): Observable<QuickInstallResponse<QosInfo>> {
        return ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!).getQosInfo(
            NetConfig(46, false, false, true)
        )
    }

    /**
     * enable is a string and is passed through as given; no conversion or check happens here.
     */
    fun setQosEnable(enable: String): Observable<QuickInstallResponse<QuickInstallData>> {
        return ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!).setQosEnable(
            enable,
            NetConfig(46, false, false, true)
        )
    }

    /**
     * id, name and priorityLevel are all forwarded as strings, without validation.
     */
    fun setQosAppInfo(id: String, name: String, priorityLevel: String): Observable<QuickInstallResponse<QuickInstallData>> {
        return ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!).setQosAppInfo(
            id, name, priorityLevel,
            NetConfig(46, false, false, true)
        )
    }

    /**
     * Every string, including action, goes to the service as-is, and classificationList may be
     * null.
     */
    fun setQosClassificationInfo(id: String, action: String, name: String, priorityLevel: String, classificationList: List<QosClassificationInfoType>?): Observable<QuickInstallResponse<QuickInstallData>> {
        return ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!).setQosClassificationInfo(
            id, action, name, priorityLevel, classificationList,
            NetConfig(46, false, false, true)
        )
    }
}
