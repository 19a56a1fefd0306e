package com.welmerex.terminal.product.lib.repository.net

import com.welmerex.terminal.base.model.BaseWelmeRexResponse

//设备上传测速数据接口返回数据
data class InsertSegmentSpeedTestResponse(
    val totalCount: String
) : BaseWelmeRexResponse()
