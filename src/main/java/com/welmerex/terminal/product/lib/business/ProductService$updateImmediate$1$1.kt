/*
 * A Gson type token that keeps QuickInstallResponse<QuickInstallData> generic at runtime for
 * parsing.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.reflect.TypeToken

class UpdateImmediateType : TypeToken<QuickInstallResponse<QuickInstallData>>()
