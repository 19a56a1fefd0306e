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

/** The same test as [RxUtils.isAreaCode], true when [areaCode] belongs to any of [mainAreas]. */
fun matchesAreaCode(areaCode: String?, vararg mainAreas: ProductMainAreaCode): Boolean =
    mainAreas.any { RxUtils.isAreaCode(areaCode, it) }

/** The same test as [RxUtils.isModelIn]. */
fun matchesDeviceModel(deviceModelName: String?, vararg types: ProductType): Boolean =
    RxUtils.isModelIn(deviceModelName, *types)
