/*
 * Callbacks a pull-to-refresh header receives as it is pulled, released, animated and finished,
 * plus queries for its view, spinner style and horizontal-drag support. It also receives the
 * refresh kernel, and via StateChangeListener it takes part in state-change notifications.
 */
package app.widget.refresh;

import android.view.View;

import app.ui.listener.StateChangeListener;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public interface RefreshHeaderView extends StateChangeListener {

    void onPulling(float percent, int extendHeight, int maxDragHeight);

    void onReleased(SmartRefreshLayout refreshLayout, int extendHeight, int maxDragHeight);

    void onStartAnimator(LayoutProvider refreshLayout, int headHeight, int extendHeight);

    int onFinish(LayoutProvider refreshLayout, boolean success);


    boolean isSupportHorizontalDrag();

    void onHorizontalDrag(boolean isDragging, float percent, int offset, int headerWidth, int extendWidth);


    /**
     * Receives the refresh layout kernel and the sizes the header was laid out with.
     */
    void onInitialized(RefreshKernel kernel, int height, int extendHeight);

    View getView();

    SpinnerStyle getSpinnerStyle();

    /**
     * Takes colors as varargs, so callers may pass any number of them, including none.
     */
    void setPrimaryColors(int... colors);
}
