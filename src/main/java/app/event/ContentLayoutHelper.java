/*
 * Gathers the window and content-frame state that KeyboardLayoutListener needs to resize the
 * activity's content, then registers that listener for the frame's global layout events. The
 * listener reads and updates the mutable height fields here on each pass.
 */
package app.event;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welmerex.terminal.base.base.BaseWelmeRexActivity;

public final class ContentLayoutHelper {
    public final FrameLayout content;
    public final ViewGroup.LayoutParams contentParams;
    public int fullHeight;
    public int lastVisibleHeight;
    public final int statusBarHeight;
    public final boolean translucentStatus;
    public boolean firstLayout = true;

    public ContentLayoutHelper(BaseWelmeRexActivity activity) {
        // True when the tested bit is set in the window's flags. It decides whether the status bar
        // height is added back when heights are computed.
        this.translucentStatus = (activity.getWindow().getAttributes().flags & 67108864) == 67108864;
        int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        this.statusBarHeight = identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : 0;
        int identifier2 = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (identifier2 > 0) {
            activity.getResources().getDimensionPixelSize(identifier2);
        }
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(android.R.id.content);
        this.content = frameLayout;
        frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
        this.contentParams = frameLayout.getLayoutParams();
    }
}
