/*
 * Maps filter modes between raw strings, FilterMethod values, list positions and display labels,
 * and works out the device and URL filter state from a parental-controls response. Both the list
 * and the index follow FilterMethod.values() order, so an index from filterMethodsToIndex points
 * at the matching filterMethodsToArray entry. Labels are read through the current fragment
 * activity, so one must exist whenever a label is built.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.model

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2
import app.ui.callback2.ContentListValue

/**
 * Checks each value string in turn; an unmatched string, such as an unknown mode, falls back to
 * Whitelist.
 */
fun filterMethodValueToEnum(value: String): FilterMethod {
    for (ele in FilterMethod.values()) {
        if (ele.value == value) return ele
    }
    return FilterMethod.Whitelist
}

fun filterMethodsToArray(): MutableList<ContentListValue> {
    return ArrayList<ContentListValue>().apply {
        for (ele in FilterMethod.values()) {
            add(ContentListValue(ele, filterMethodsToString(ele)))
        }
    }
}

/**
 * Null or unmatched input gives 0, the first entry.
 */
fun filterMethodsToIndex(method: FilterMethod?): Int {
    if (method != null) {
        FilterMethod.values().forEachIndexed { index, value ->
            if (value == method) return index
        }
    }
    return 0
}

/**
 * Any value other than these three gets an empty label.
 */
fun filterMethodsToString(filterMethod: FilterMethod): String {
    return when (filterMethod) {
        FilterMethod.Disable -> CommonUtils.currentFragmentActivity().getString(R.string.overseas_guest_duration_disabled)
        FilterMethod.Whitelist -> CommonUtils.currentFragmentActivity().getString(R.string.product_router_parent_control_rule_whitelist)
        FilterMethod.Blacklist -> CommonUtils.currentFragmentActivity().getString(R.string.product_router_parent_control_rule_blacklist)
        else -> ""
    }
}

fun getDeviceFilterMethodsDesc(response: ParentalControlsResponseV2): Pair<FilterMethod, String> {
    // Disabled MAC filtering gives Disable whatever the mode is; enabled with a null mode counts
    // as Whitelist.
    val deviceFilterMethod = if (response.isMacFilterEnable()) {
        val deviceFilterMethodStr = response.macFilterMode
        filterMethodValueToEnum(deviceFilterMethodStr ?: FilterMethod.Whitelist.value)
    } else {
        FilterMethod.Disable
    }
    val deviceFilterMethodDesc = filterMethodsToString(deviceFilterMethod)
    return Pair(deviceFilterMethod, deviceFilterMethodDesc);
}

fun getUrlFilterMethodDesc(response: ParentalControlsResponseV2): Pair<FilterMethod, String> {
    // Same rules as the device version, applied to the URL filter fields.
    val urlFilterMethod = if (response.isUrlFilterEnable()) {
        val deviceFilterMethodStr = response.urlFilterMode
        filterMethodValueToEnum(deviceFilterMethodStr ?: FilterMethod.Whitelist.value)
    } else {
        FilterMethod.Disable
    }
    val urlFilterMethodDesc = filterMethodsToString(urlFilterMethod)
    return Pair(urlFilterMethod, urlFilterMethodDesc)
}
