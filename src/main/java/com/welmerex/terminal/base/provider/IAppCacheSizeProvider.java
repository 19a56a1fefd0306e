package com.welmerex.terminal.base.provider;

import rx.SubscriptionBag;

import functions2.ResultCallback;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IAppCacheSizeProvider extends IProvider {
    /**
     * Both methods report through a callback rather than a return value.
     */
    void getCache(SubscriptionBag compositeDisposable, ResultCallback callback);
    void cleanCache(SubscriptionBag compositeDisposable, ResultCallback callback);
}
