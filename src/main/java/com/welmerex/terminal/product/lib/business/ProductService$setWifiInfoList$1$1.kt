/*
 * Lets Gson deserialize a reply into QuickInstallResponse with a plain QuickInstallData payload.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.reflect.TypeToken

class SetWifiInfoListType : TypeToken<QuickInstallResponse<QuickInstallData>>()
