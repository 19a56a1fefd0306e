package com.welmerex.terminal.product.lib.repository.net

import com.welmerex.terminal.base.model.BaseWelmeRexRequest

import java.util.ArrayList

/**
 * 设备上传测速数据接口数据类
 */
data class InsertSegmentSpeedTestRequest(
    val uploadSpeedResult: List<Any>? = ArrayList()
) : BaseWelmeRexRequest()
