/*
 * A Gson type token fixing the reply type as QuickInstallResponse<QuickInstallData>.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.reflect.TypeToken

class SwitchParentalControlsV2Type : TypeToken<QuickInstallResponse<QuickInstallData>>()
