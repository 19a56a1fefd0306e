/*
 * Converts Wi-Fi encryption mode and algorithm enums to display text, and parses raw string values
 * back into them. Parsing compares the string with each entry's value and falls back to a default
 * when nothing matches.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model

import android.content.Context
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.cross.R

fun EncryptMode.toDescription(context: Context): String {

    return when (this) {
        EncryptMode.Open -> CommonUtils.getString(context, R.string.product_router_wifi_relay_config_encryption_open)

        EncryptMode.WpaPsk -> "WPA-PSK"
        EncryptMode.Wpa2Psk -> "WPA2-PSK"
        EncryptMode.Wpa3Sae -> "WPA3-SAE"
        EncryptMode.WpaPskWpa2Psk -> "WPA-PSK/WPA2-PSK MIXED"
        EncryptMode.Wpa2PskWpa3Psk -> "WPA2-PSK/WPA3-SAE MIXED"

    }

}

fun EncryptAlgorithm.toDescription(): String{
    return when(this){
        EncryptAlgorithm.Aes -> 
            "AES"
        EncryptAlgorithm.TkipAes ->
            "TKIP + AES"
    }
}

/**
 * A null input becomes the text "null", so unless some entry has that value it yields
 * WpaPskWpa2Psk. The loop never stops early, so the last matching entry wins.
 */
fun toEncryptMode(value: String?): EncryptMode {
    var mode = EncryptMode.WpaPskWpa2Psk
    val strValue = try { value.toString() } catch (e: Exception) { "1" }
    EncryptMode.values().forEach {
        if (it.value == strValue) {
            mode = it
        }
    }
    return mode
}

/**
 * Matches the same way as toEncryptMode, but defaults to Aes.
 */
fun toEncryptAlgorithm(value: String?): EncryptAlgorithm{
    var mode = EncryptAlgorithm.Aes
    val strValue = try { value.toString() } catch (e: Exception) { "1" }
    EncryptAlgorithm.values().forEach {
        if (it.value == strValue) {
            mode = it
        }
    }
    return mode
}
