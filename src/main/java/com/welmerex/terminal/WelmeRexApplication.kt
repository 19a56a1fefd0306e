/*
 * Extends the base application start-up. onCreate forces a lazy placeholder initializer on an IO
 * thread, installs AppMigration and registers the DataGrowingViewModel's activity lifecycle
 * callbacks. onTerminate unregisters those callbacks before the base teardown runs.
 */
package com.welmerex.terminal

import com.welmerex.terminal.base.base.BaseWelmeRexApplication
import com.welmerex.terminal.migration.AppMigration
import com.welmerex.terminal.user.viewmodel.DataGrowingViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class WelmeRexApplication : BaseWelmeRexApplication() {

    private val initializer by lazy {
        Any()
    }

    private val dataGrowingViewModel by lazy {
        DataGrowingViewModel(this)
    }

    override fun onCreate() {
        super.onCreate()
        var initializerDisposable: Disposable? = null
        // The subscription disposes itself on success or on error. The callbacks read the
        // disposable from the captured var, which is why it is declared before it is assigned.
        initializerDisposable = Observable.just(Any())
            .map { initializer }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { initializerDisposable?.dispose() },
                { initializerDisposable?.dispose() }
            )
        AppMigration.install(this)
        dataGrowingViewModel.registerActivityLifecycleCallbacks(this)
    }

    override fun onTerminate() {
        dataGrowingViewModel.unregisterActivityLifecycleCallbacks(this)
        super.onTerminate()
    }
}
