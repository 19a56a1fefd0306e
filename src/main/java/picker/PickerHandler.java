package picker;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.welmerex.terminal.widget.widget.PickerView;

/**
 * Settles a PickerView after the finger lifts: each tick of its ScrollTimerTask moves the leftover
 * offset offsetLimit closer to 0; once under offsetLimit the offset snaps to 0, the task stops and
 * the listener gets the selected item.
 */
public final class PickerHandler extends Handler {

    public final PickerView view;

    public PickerHandler(PickerView view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (Math.abs(view.scrollOffset) < view.offsetLimit) {
            view.scrollOffset = 0;
            if (view.scrollTask != null) {
                view.scrollTask.cancel();
                view.scrollTask = null;
                if (view.onSelectListener != null) {
                    view.onSelectListener.onSelect(view, view.getSelected());
                }
            }
        } else {
            view.scrollOffset -= view.scrollOffset / Math.abs(view.scrollOffset) * view.offsetLimit;
        }
        view.invalidate();
    }
}
