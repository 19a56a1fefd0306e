/*
 * Row model wrapping one QosAppInfo for the app list recycler adapter.
 */
package overseas.qos.ui

import com.welmerex.terminal.product.lib.business.QosAppInfo

data class QosAppInfoViewBean(
    var qosAppInfo: QosAppInfo
)
