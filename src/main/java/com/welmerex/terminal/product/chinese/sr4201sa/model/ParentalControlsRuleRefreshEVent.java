/*
 * Bus event with no fields, so it signals by its type alone.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model;

import com.eltetor.app.core.util.IRxBusEvent;

public final class ParentalControlsRuleRefreshEVent implements IRxBusEvent {
}
