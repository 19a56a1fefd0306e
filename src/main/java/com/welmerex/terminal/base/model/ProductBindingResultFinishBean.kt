/*
 * Carries the outcome of binding one product. The constructor sets its MAC and type, and the
 * success flag, error code and message are set afterwards.
 */
package com.welmerex.terminal.base.model

import com.welmerex.terminal.base.business.ProductType

data class ProductBindingResultFinishBean(
    /**
     * 设备MAC地址
     */
    var productMac: String = "",
    /**
     * 设备型号
     */
    var productType: ProductType = ProductType.UNKNOWN,

) {

    /**
     * The flag starts true even though code and failMsg start at ApiErrorCode.UNKNOWN.
     */
    var bindingSuccess: Boolean = true
    var code = ApiErrorCode.UNKNOWN.code
    var failMsg = ApiErrorCode.UNKNOWN.msg

    override fun toString(): String {
        return "MifonHomeBindingDeviceBean(deviceMac='$productMac', productType=$productType, bindingSuccess=$bindingSuccess, code=$code, failMsg='$failMsg')"
    }

    /**
     * Only productMac and productType count here and in hashCode. Two results for the same device
     * therefore compare equal whether binding succeeded or failed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductBindingResultFinishBean) return false
        if (productMac != other.productMac) return false
        if (productType != other.productType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = productMac.hashCode()
        result = 31 * result + productType.hashCode()
        return result
    }
}
