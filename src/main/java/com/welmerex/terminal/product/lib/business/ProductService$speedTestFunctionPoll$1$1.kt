/*
 * A Gson type token whose return_Parameter payload is read as RouterSpeedTestFunctionResponse.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.reflect.TypeToken

class SpeedTestFunctionPollType : TypeToken<QuickInstallResponse<RouterSpeedTestFunctionResponse>>()
