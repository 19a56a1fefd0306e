package com.welmerex.terminal.product.lib.business

import com.google.gson.reflect.TypeToken

/**
 * Unlike most siblings, the data here is typed as WifiTimerResponse rather than QuickInstallData.
 */
private class SetWifiTimedTypeToken : TypeToken<QuickInstallResponse<WifiTimerResponse>>()
