package com.welmerex.terminal.base.model

/**
 * 请求在访客模式下，快速失败
 */
class WelmeRexVisitorModeFastFailException(val msg:String="Visitor mode quickly fails"):ApiException(null,msg)
