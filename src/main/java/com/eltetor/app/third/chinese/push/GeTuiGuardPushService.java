package com.eltetor.app.third.chinese.push;

import com.igexin.sdk.PushService;

/**
 * 个推守护服务
 */
public final class GeTuiGuardPushService extends PushService {
}
