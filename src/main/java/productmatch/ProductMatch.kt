package productmatch

import com.welmerex.terminal.base.business.ProductAreaCode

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
