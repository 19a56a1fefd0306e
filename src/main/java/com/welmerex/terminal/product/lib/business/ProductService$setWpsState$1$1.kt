/*
 * Keeps the full QuickInstallResponse<QuickInstallData> type available for Gson to deserialize
 * into.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.reflect.TypeToken

class SetWpsStateType : TypeToken<QuickInstallResponse<QuickInstallData>>()
