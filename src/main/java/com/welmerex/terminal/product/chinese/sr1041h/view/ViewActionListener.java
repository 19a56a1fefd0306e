/*
 * Implementers supply a layout, bind a View and receive refresh, release, start and stop calls.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view;

import android.view.View;

public interface ViewActionListener {
    void onRefresh();

    void onRelease();

    int getLayoutId();

    void bindView(View view);

    void onStart();

    void onStop();
}
