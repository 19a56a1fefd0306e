package com.welmerex.terminal.product.lib.business

import O0.b_2

/**
 * Every field defaults to null, so an absent value stays distinct from any string.
 */
data class AlgAbility(
   @b_2("PPTP")  var pptp: String? = null,
   @b_2("FTP")  var ftp: String? = null,
   @b_2("IPSEC")  var ipsec: String? = null,
   @b_2("L2TP")  var l2tp: String? = null,
   @b_2("RTSP")  var rtsp: String? = null,
   @b_2("H323")  var h323: String? = null,
   @b_2("SIP")  var sip: String? = null
) : QuickInstallData()
