/*
 * Orders TelAreaCodeItemBean entries by the natural order of their first-letter values.
 */
package com.welmerex.terminal.widget.widget;

import com.welmerex.terminal.widget.bean.TelAreaCodeItemBean;

import java.util.Comparator;

public final class FirstLetterComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object other) {
        // Both arguments must be TelAreaCodeItemBean, or the casts throw ClassCastException.
        TelAreaCodeItemBean first = (TelAreaCodeItemBean) obj;
        TelAreaCodeItemBean second = (TelAreaCodeItemBean) other;
        return first.getFirstLetter().compareTo(second.getFirstLetter());
    }
}
