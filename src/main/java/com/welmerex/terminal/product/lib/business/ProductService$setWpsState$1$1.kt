package com.welmerex.terminal.product.lib.business

import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the QuickInstallData argument visible to Gson at runtime.
 */
private class SetWpsStateTypeToken : TypeToken<QuickInstallResponse<QuickInstallData>>()
