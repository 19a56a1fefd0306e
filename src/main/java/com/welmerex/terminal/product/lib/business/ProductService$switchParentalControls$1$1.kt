/*
 * A type token that lets Gson build QuickInstallResponse with a QuickInstallData payload.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.reflect.TypeToken

class SwitchParentalControls : TypeToken<QuickInstallResponse<QuickInstallData>>()
