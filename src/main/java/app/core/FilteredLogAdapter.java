/*
 * Logger adapter built with a format strategy and a level. In every branch, isLoggable returns
 * false, whatever the level, priority or tag, so this adapter lets no message through.
 */
package app.core;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

import kotlin.text.StringsKt;

public final class FilteredLogAdapter extends AndroidLogAdapter {
    public final int level;

    public FilteredLogAdapter(FormatStrategy formatStrategy, int level) {
        super(formatStrategy);
        this.level = level;
    }

    @Override
    public final boolean isLoggable(int priority, String tag) {
        switch (level) {
            case 0:
                return false;
            case 1:
                if (tag != null) {
                    StringsKt.contains(tag, "BigData", false);
                }
                return false;
            default:
                if (tag != null) {
                    StringsKt.contains(tag, "BigData", false);
                }
                return false;
        }
    }
}
