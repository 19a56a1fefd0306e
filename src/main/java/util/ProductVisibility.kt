package util

import app.dialog.RxUtils
import com.welmerex.terminal.base.business.ProductType

/**
 * True for a bound product whose model this app does not know: the device list leaves it out,
 * since no product pages exist for it.
 */
fun shouldHideProduct(deviceModel: String?, areaCode: String?): Boolean =
    RxUtils.getProductCategory(deviceModel, areaCode).type == ProductType.UNKNOWN
