/*
 * A type token whose subclass records QuickInstallResponse<QuickInstallData> for Gson
 * deserialization.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.reflect.TypeToken

class SetWifiModeInfoType : TypeToken<QuickInstallResponse<QuickInstallData>>()
