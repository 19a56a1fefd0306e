/*
 * Pairs a WanStatus with a mutable checked flag, false by default.
 */
package com.welmerex.terminal.product.overseas.view;

import com.welmerex.terminal.product.lib.business.WanStatus;

public final class WanStatusItem {
    public WanStatus wanStatus;
    public boolean checked;
}
