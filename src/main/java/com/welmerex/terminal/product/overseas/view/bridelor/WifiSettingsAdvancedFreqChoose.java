/*
 * Screen with two choices, 2.4G and 5G, each handled by its own handler object. initView
 * subscribes to clicks on each layout through RxView and passes each click event to the matching
 * handler. The subscriptions are added to the activity's compositeDisposable so they can be
 * disposed together. initData does nothing, so all behavior comes from the two click streams.
 */
package com.welmerex.terminal.product.overseas.view.bridelor;

import io.reactivex.rxjava3.kotlin.DisposableKt;
import android.view.View;


import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity;
import com.welmerex.terminal.product.overseas.R;
import com.welmerex.terminal.product.overseas.widget.DeviceItemView;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.disposables.Disposable;

import overseas.Frequency24gClickHandler;
import overseas.Frequency5gClickHandler;

import java.util.concurrent.TimeUnit;

public final class WifiSettingsAdvancedFreqChoose extends SupportKeyboardActivity {
    public static final int defaultValue = 0;
    @Override
    public final int getLayoutId() {
        return R.layout.overseas_wifi_settings_advanced_frequency_choose;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void initView() {
        super.initView();

        DeviceItemView itemView24g = (DeviceItemView) this.findViewById(R.id.layout_wifi_freq_24g);
        DeviceItemView itemView5g = (DeviceItemView) this.findViewById(R.id.layout_wifi_freq_5g);
        View view24g = this.findViewById(R.id.layout_wifi_freq_24g);
        // throttleFirst passes the first click and drops any further clicks for the next 500 ms,
        // so a quick double tap calls the handler only once.
        Disposable subscribe1 = RxView.clicks(view24g).throttleFirst(500,TimeUnit.MILLISECONDS).
                subscribe(unit -> Frequency24gClickHandler.INSTANCE.invoke(unit));
        // Keeping the subscription in compositeDisposable lets it be released with the activity's
        // other subscriptions instead of being held by the view.
        DisposableKt.addTo(subscribe1, this.compositeDisposable);

        View view5g = this.findViewById(R.id.layout_wifi_freq_5g);
        // Same 500 ms throttling as the 2.4G item, so each option handles rapid taps on its own.
        Disposable subscribe2 = RxView.clicks(view5g).throttleFirst(500,TimeUnit.MILLISECONDS).
                subscribe(unit -> Frequency5gClickHandler.INSTANCE.invoke(unit));
        DisposableKt.addTo(subscribe2, this.compositeDisposable);
    }
    @Override
    public final void initData() {
    }
}
