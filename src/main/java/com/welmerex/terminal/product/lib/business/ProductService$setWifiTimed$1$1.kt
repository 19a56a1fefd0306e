/*
 * A Gson type token whose return_Parameter payload parses as WifiTimerResponse rather than plain
 * QuickInstallData.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.reflect.TypeToken

class SetWifiTimedType : TypeToken<QuickInstallResponse<WifiTimerResponse>>()
