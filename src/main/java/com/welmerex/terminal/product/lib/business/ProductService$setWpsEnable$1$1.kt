/*
 * A Gson type token that parses a reply as QuickInstallResponse with a QuickInstallData payload.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.reflect.TypeToken

class SetWpsEnable : TypeToken<QuickInstallResponse<QuickInstallData>>()
