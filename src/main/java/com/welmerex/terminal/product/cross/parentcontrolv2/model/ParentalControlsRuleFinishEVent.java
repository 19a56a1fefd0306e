/*
 * Field-less IRxBusEvent: its class alone identifies it, and it carries no data.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.model;

import com.eltetor.app.core.util.IRxBusEvent;

public final class ParentalControlsRuleFinishEVent implements IRxBusEvent {
}
