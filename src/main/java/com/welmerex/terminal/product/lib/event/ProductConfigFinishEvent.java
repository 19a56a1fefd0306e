/*
 * Event for the RxBus with no fields; subscribers act on its type alone.
 */
package com.welmerex.terminal.product.lib.event;

import com.eltetor.app.core.util.IRxBusEvent;

public final class ProductConfigFinishEvent implements IRxBusEvent {
}
