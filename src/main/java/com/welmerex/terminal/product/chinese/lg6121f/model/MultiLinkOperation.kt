/*
 * Maps the WifiEncryptMode and WifiSsid enums to and from outside forms: display text for an
 * encryption mode, and numeric strings parsed into either enum by matching each constant's value.
 * Neither parser throws. Null, empty or unmatched input falls back to WpaPskWpa2Psk or Unknown.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model

import android.content.Context
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R

/**
 * 获取 WiFi 加密模式描述
 */
fun WifiEncryptMode.toDescription(context: Context): String =
    when (this) {
        // Open is the only label taken from localized resources; the other modes return fixed
        // strings.
        WifiEncryptMode.Open -> CommonUtils.getString(context, R.string.product_router_wifi_relay_config_encryption_open)
        WifiEncryptMode.WpaPskWpa2Psk -> "WPA-PSK/WPA2-PSK"
        WifiEncryptMode.Wpa2Psk -> "WPA2-PSK"
        WifiEncryptMode.Wpa3Sae -> "WPA3-SAE"
        WifiEncryptMode.Wpa2PskWpa3Sae -> "WPA2-PSK/WPA3-SAE"
    }

/**
 * 将 String 类型的数字转换为枚举类型 WifiEncryptMode
 */
fun String?.toWifiEncryptMode(): WifiEncryptMode {
    if (this.isNullOrEmpty()) return WifiEncryptMode.WpaPskWpa2Psk
    val number = try {
        // Non-numeric text such as "abc" becomes 5 and is then matched like any other number.
        this.toIntOrNull() ?: 5
    } catch (ex: Exception) {
        5
    }
    var result = WifiEncryptMode.WpaPskWpa2Psk
    for (item in WifiEncryptMode.values()) {
        val code = item.value
        // With no match the default stays; if several constants share a code, the last one in
        // declaration order wins.
        if (code == number) {
            result = item
        }
    }
    return result
}

/**
 * 将 String 类型的数字转换为枚举 WifiSsid
 */
fun String?.toWifiSsid(): WifiSsid {
    if (this.isNullOrEmpty()) return WifiSsid.Unknown
    val number = try {
        // Non-numeric text maps to -1, which is then matched against each WifiSsid value.
        this.toIntOrNull() ?: -1
    } catch (ex: Exception) {
        -1
    }
    var result = WifiSsid.Unknown
    for (item in WifiSsid.values()) {
        val code = item.value
        if (code == number) {
            result = item
        }
    }
    return result
}
