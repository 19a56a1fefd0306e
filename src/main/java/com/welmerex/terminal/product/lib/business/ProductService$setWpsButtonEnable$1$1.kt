/*
 * Records QuickInstallResponse<QuickInstallData> as a full generic type, so Gson parsing keeps its
 * payload class.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.reflect.TypeToken

class SetWpsButtonEnable : TypeToken<QuickInstallResponse<QuickInstallData>>()
