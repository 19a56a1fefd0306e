/*
 * Maps numeric error codes to localized messages, grouped by range: 10000 and 10001 cover local
 * path errors, 20000 an invalid server path, and 90000 anything unknown.
 */
package com.welmerex.terminal.base.model

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.R

/**
 * Each message is read from string resources once, when the enum class is first initialized.
 * Because msg is a var, reassigning it changes the text for every user of that constant.
 */
enum class OssErrorCode(val code: Int, var msg: String) {
    /********************请求错误*****START***********/
    INVALIDATE_LOCAL_PATH(10000, CommonUtils.getString(R.string.product_oss_service_error_10000)),//本地路径格式错误
    LOCAL_PATH_RESOURCE_NOT_EXIST(10001, CommonUtils.getString(R.string.product_oss_service_error_10001)),//本地路径文件不存在
    /********************请求错误*****END***********/

    /********************服务器错误*****START***********/
    INVALIDATE_SERVER_PATH(20000, CommonUtils.getString(R.string.product_oss_service_error_20000)),//服务器路径格式无效

    /********************服务器错误*****END***********/

    /********************服务器错误*****START***********/
    UNKNOWN(90000, CommonUtils.getString(R.string.product_oss_service_error_90000)), //服务器未知错误
    /********************服务器错误*****END***********/
}
