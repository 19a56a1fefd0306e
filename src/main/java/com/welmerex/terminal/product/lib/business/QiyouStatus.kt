package com.welmerex.terminal.product.lib.business

import json.DbColumn

/**
 * Defaults to null, unlike the empty-string defaults elsewhere; also inherits the status fields.
 */
data class QiyouStatus(
    @DbColumn(value = "QY_Status") var qiyouStatus: String? = null
) : QuickInstallData()
