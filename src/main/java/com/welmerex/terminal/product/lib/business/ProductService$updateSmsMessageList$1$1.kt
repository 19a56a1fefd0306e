/*
 * Lets Gson deserialize this reply as QuickInstallResponse carrying plain QuickInstallData.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.reflect.TypeToken

class UpdateSmsMessageListType : TypeToken<QuickInstallResponse<QuickInstallData>>()
