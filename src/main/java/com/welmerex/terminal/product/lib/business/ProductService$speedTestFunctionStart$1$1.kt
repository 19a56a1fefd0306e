/*
 * Captures the generic QuickInstallResponse<QuickInstallData> type, which Gson needs to parse this
 * reply.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.reflect.TypeToken

class SpeedTestFunctionStartType : TypeToken<QuickInstallResponse<QuickInstallData>>()
