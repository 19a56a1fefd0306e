/*
 * Provider that reports and clears cached data asynchronously, passing a String result to a
 * callback.
 */
package com.welmerex.terminal.base.provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.alibaba.android.arouter.facade.template.IProvider;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public interface IAppCacheSizeProvider extends IProvider {
    /**
     * The caller's CompositeDisposable receives the subscriptions, so disposing it cancels the
     * work.
     */
    void getCache(CompositeDisposable compositeDisposable, Function1<String, Unit> callback);
    void cleanCache(CompositeDisposable compositeDisposable, Function1<String, Unit> callback);
}
