package com.welmerex.terminal.base.provider;

import functions2.ResultCallback;

import com.alibaba.android.arouter.facade.template.IProvider;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public interface IAppCacheSizeProvider extends IProvider {
    /**
     * Both methods report through a callback rather than a return value.
     */
    void getCache(CompositeDisposable compositeDisposable, ResultCallback callback);
    void cleanCache(CompositeDisposable compositeDisposable, ResultCallback callback);
}
