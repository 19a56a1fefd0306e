package com.welmerex.terminal.product.lib.repository.net;

import com.welmerex.terminal.base.model.BaseWelmeRexRequest;
import com.google.gson.reflect.TypeToken;

/**
 * Subclassing TypeToken keeps BaseWelmeRexRequest as a generic type that Gson can read at
 * runtime.
 */
public final class DeviceApiDynamicTimeoutInterceptor$intercept$1$catchResult$1$baseRequest$1
        extends TypeToken<BaseWelmeRexRequest> {}
