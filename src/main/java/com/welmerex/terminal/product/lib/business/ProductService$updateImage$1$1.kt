/*
 * Records QuickInstallResponse<QuickInstallData> as a generic type so Gson builds the payload
 * class.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.reflect.TypeToken

class UpdateImageType : TypeToken<QuickInstallResponse<QuickInstallData>>()
