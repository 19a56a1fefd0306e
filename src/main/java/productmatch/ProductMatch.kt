package productmatch

import app.dialog.RxUtils
import com.welmerex.terminal.base.business.ProductAreaCode
import com.welmerex.terminal.base.business.ProductMainAreaCode
import com.welmerex.terminal.base.business.ProductType

/**
 * True when [areaCode] is exactly the code of [productAreaCode], ignoring case.
 */
fun matchesProductAreaCode(areaCode: String?, productAreaCode: ProductAreaCode): Boolean =
    productAreaCode.areaCode.equals(areaCode, ignoreCase = true)

/**
 * True when [regex] is found in [areaCode]; a null area code never matches.
 */
fun matchesAreaCodeRegex(areaCode: String?, regex: String): Boolean =
    areaCode != null && Regex(regex).containsMatchIn(areaCode)

/** The same test as [RxUtils.isAreaCode]. */
fun matchesAreaCode(areaCode: String?, mainArea: ProductMainAreaCode): Boolean =
    RxUtils.isAreaCode(areaCode, mainArea)

/** The same test as [RxUtils.isModelIn]. */
fun matchesDeviceModel(deviceModelName: String?, vararg types: ProductType): Boolean =
    RxUtils.isModelIn(deviceModelName, *types)
