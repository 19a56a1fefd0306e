package com.welmerex.terminal.product.overseas.view.topology;

import com.welmerex.terminal.base.base.BaseWelmeRexActivity;

/**
 * Adds nothing to BaseWelmeRexActivity; subclasses get all behaviour from there.
 */
public abstract class ActivityBase extends BaseWelmeRexActivity {
}
