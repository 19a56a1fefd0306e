/*
 * Turns a firewall level into localized text and parses a raw string into a level, falling back to
 * Low when no entry's value matches.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model

import android.content.Context
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R

fun FirewallLevel.toDescription(context: Context): String {
    return when (this) {

        FirewallLevel.High -> {
            CommonUtils.getString(R.string.product_router_firewall_level_high)
        }
        FirewallLevel.Medium -> {
            CommonUtils.getString(R.string.product_router_firewall_level_medium)
        }
        FirewallLevel.Low -> {
            CommonUtils.getString(R.string.product_router_firewall_level_low)
        }

    }
}

/**
 * A null input becomes "null". The scan covers every entry, so a later match replaces an earlier
 * one.
 */
fun toFirewallLevel(value: String?): FirewallLevel {
    var level = FirewallLevel.Low
    val strValue = try { value.toString() } catch (e: Exception) { "1" }
    FirewallLevel.values().forEach {
        if (it.value == strValue) {
            level = it
        }
    }
    return level
}
