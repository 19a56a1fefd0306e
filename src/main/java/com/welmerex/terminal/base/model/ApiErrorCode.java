/*
 * Fixed table of API error codes, each paired with a localized message read from string resources.
 * Codes 10000000 to 10000010 cover general and device-result failures, then come 10000100 and
 * 10001000, and INVALIDATE_TOKEN is the lone negative code, -1000. Every code is distinct. No
 * lookup from a code back to its constant is defined here.
 */
package com.welmerex.terminal.base.model;

import app.dialog.TerminalUtils;

import com.bumptech.glide.CommonUtils;
import com.welmerex.terminal.base.R;

import kotlin.enums.EnumEntries;

public enum ApiErrorCode {
    //未知异常
    UNKNOWN(10000000, CommonUtils.getString(R.string.product_service_error_1000_0000)),

    //解析异常
    PARSE_ERROR(10000001, CommonUtils.getString(R.string.product_service_error_1000_0001)),

    //网络异常
    NETWORK_ERROR(10000002, CommonUtils.getString(R.string.product_service_error_1000_0002)),

    //协议出错
    HTTP_ERROR(10000003, CommonUtils.getString(R.string.product_service_error_1000_0003)),

    //服务器内部错误
    HTTP_SERVER_ERROR(10000004, CommonUtils.getString(R.string.product_service_error_1000_0004)),

    //返回结果中result为空
    DEVICE_RESULT_NULL_ERROR(10000005, CommonUtils.getString(R.string.product_service_error_1000_0005)),

    //返回结果中result的设备状态异常
    DEVICE_RESULT_STATE_ERROR(10000006, CommonUtils.getString(R.string.product_service_error_1000_0006)),

    //返回结果中result的设备状态异常(重启中)
    DEVICE_RESULT_REBOOTING_STATE_ERROR(10000007, CommonUtils.getString(R.string.product_service_error_1000_0007)),

    //返回结果中result的设备状态异常(恢复中)
    DEVICE_RESULT_RECOVERING_STATE_ERROR(10000008, CommonUtils.getString(R.string.product_service_error_1000_0008)),

    //返回结果中result的设备状态异常(MESH)
    DEVICE_RESULT_MESH_STATE_ERROR(10000009, CommonUtils.getString(R.string.product_service_error_1000_0009)),

    //MESH设备配对中
    DEVICE_RESULT_MESH_PAIR_ERROR(10000010, CommonUtils.getString(R.string.product_service_error_1000_0010)),

    //设备绑定类型异常
    DEVICE_BINDING_TYPE_ERROR(10000100, CommonUtils.getString(R.string.product_service_error_1000_0100)),

    //数据库异常
    DB_NOT_FOUND_DATA(10001000, CommonUtils.getString(R.string.product_service_error_1000_1000)),

    //无效token
    INVALIDATE_TOKEN(-1000, CommonUtils.getString(R.string.product_service_error_minus_1000));


    /**
     * A plain int, so unlike the ordinal it stays the same if constants are reordered.
     */
    private final int code;
    /**
     * If a getString call throws while the class initializes, the enum fails to load, and any
     * later use raises NoClassDefFoundError.
     */
    private final String msg;

    /**
     * Messages are computed by CommonUtils.getString once, when the enum class initializes, not on each getMsg call.
     */
    ApiErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public static EnumEntries<ApiErrorCode> getEntries() {
        return entries;
    }

    /**
     * Its order follows the declared constants, so UNKNOWN comes first and INVALIDATE_TOKEN last.
     */
    private static final EnumEntries<ApiErrorCode> entries = TerminalUtils.enumEntries(values());
}
