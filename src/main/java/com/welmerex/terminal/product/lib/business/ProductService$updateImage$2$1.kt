/*
 * A type token for parsing a reply into QuickInstallResponse with a QuickInstallData payload.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.reflect.TypeToken

class UpdateImageRouterType : TypeToken<QuickInstallResponse<QuickInstallData>>()
