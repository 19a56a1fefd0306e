/*
 * Subclassing TypeToken with the type argument ProductInvokeRequest puts that type in the
 * superclass signature, where Gson can read it at runtime.
 */
package com.welmerex.terminal.product.lib.repository.net;

import com.google.gson.reflect.TypeToken;

public final class ProductRemoteApiDynamicTimeoutInterceptor$intercept$1$catchResult$1$remoteRequest$1
        extends TypeToken<ProductInvokeRequest> {}
