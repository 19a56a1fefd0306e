/*
 * Gson model for a quick-install response that keeps the PPTP, FTP, IPSEC, L2TP, RTSP, H323 and
 * SIP values as raw strings.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON stays null.
 */
data class AlgAbility(
   @SerializedName("PPTP")  var pptp: String? = null,
   @SerializedName("FTP")  var ftp: String? = null,
   @SerializedName("IPSEC")  var ipsec: String? = null,
   @SerializedName("L2TP")  var l2tp: String? = null,
   @SerializedName("RTSP")  var rtsp: String? = null,
   @SerializedName("H323")  var h323: String? = null,
   @SerializedName("SIP")  var sip: String? = null
) : QuickInstallData()
