package productmatch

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

/**
 * True when [areaCode] belongs to [mainArea]: the main area code is a prefix of the area code.
 */
fun matchesAreaCode(areaCode: String?, mainArea: ProductMainAreaCode): Boolean =
    areaCode != null && areaCode.startsWith(mainArea.mainAreaCode)

/**
 * True when [deviceModelName] is the model name of one of [types].
 */
fun matchesDeviceModel(deviceModelName: String?, vararg types: ProductType): Boolean =
    types.any { it.deviceModelName == deviceModelName }
