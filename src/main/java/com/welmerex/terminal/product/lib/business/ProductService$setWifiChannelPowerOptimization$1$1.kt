/*
 * A Gson type token that keeps QuickInstallResponse<QuickInstallData> generic at runtime, past
 * erasure.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.reflect.TypeToken

class SetWifiChannelPowerOptimizationType : TypeToken<QuickInstallResponse<QuickInstallData>>()
