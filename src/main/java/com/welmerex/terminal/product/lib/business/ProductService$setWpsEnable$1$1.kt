package com.welmerex.terminal.product.lib.business

import com.google.gson.reflect.TypeToken

/**
 * Captures the response type so Gson can build the nested data object.
 */
private class SetWpsEnableTypeToken : TypeToken<QuickInstallResponse<QuickInstallData>>()
