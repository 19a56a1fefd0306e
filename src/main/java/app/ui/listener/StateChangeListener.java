/*
 * Single-method callback given a SmartRefreshLayout and two RefreshState values when its refresh
 * state changes.
 */
package app.ui.listener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface StateChangeListener {

    void onStateChanged(SmartRefreshLayout smartRefreshLayout, RefreshState refreshState, RefreshState refreshState2);

}
