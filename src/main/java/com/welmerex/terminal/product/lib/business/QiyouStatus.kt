/*
 * A reply payload that reads QY_Status into qiyouStatus, alongside the shared QuickInstallData
 * status fields.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class QiyouStatus(
    @SerializedName(value = "QY_Status") var qiyouStatus: String? = null
) : QuickInstallData()
