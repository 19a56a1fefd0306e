/*
 * Resizes the content frame when the visible window area changes. It shrinks the frame to the
 * visible height when over a quarter of the root view is hidden, and otherwise restores the saved
 * full height.
 */
package app.event;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ContentLayoutHelper helper;

    public KeyboardLayoutListener(ContentLayoutHelper helper) {
        this.helper = helper;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int abs;
        ContentLayoutHelper contentLayoutHelper = this.helper;
        if (contentLayoutHelper.firstLayout) {
            contentLayoutHelper.fullHeight = contentLayoutHelper.content.getHeight();
            contentLayoutHelper.firstLayout = false;
        }
        Rect rect = new Rect();
        contentLayoutHelper.content.getWindowVisibleDisplayFrame(rect);
        int visibleHeight = rect.bottom - rect.top;
        // A gap of exactly the status bar height counts as a status bar change, so full height is
        // rebased on the visible height.
        if (Math.abs(contentLayoutHelper.fullHeight - visibleHeight) == contentLayoutHelper.statusBarHeight) {
            if (contentLayoutHelper.translucentStatus) {
                abs = contentLayoutHelper.statusBarHeight;
            } else {
                abs = 0;
            }
            contentLayoutHelper.fullHeight = visibleHeight + abs;
        }
        // lastVisibleHeight starts at 0, so the first pass resizes. Example: root 2000 with
        // visible 1200 gives 800 > 500, so the frame becomes 1200 plus any translucent status bar;
        // visible 1950 restores full height.
        if (visibleHeight != contentLayoutHelper.lastVisibleHeight) {
            int height = contentLayoutHelper.content.getRootView().getHeight();
            int i = height / 4;
            ViewGroup.LayoutParams layoutParams = contentLayoutHelper.contentParams;
            if (height - visibleHeight > i) {
                layoutParams.height = visibleHeight + (contentLayoutHelper.translucentStatus ? contentLayoutHelper.statusBarHeight : 0);
            } else {
                layoutParams.height = contentLayoutHelper.fullHeight;
            }
            contentLayoutHelper.content.requestLayout();
            contentLayoutHelper.lastVisibleHeight = visibleHeight;
        }
    }
}
