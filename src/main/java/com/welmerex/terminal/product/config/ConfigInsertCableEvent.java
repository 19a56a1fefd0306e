/*
 * Bus event with no fields, so posting it only signals that the event happened.
 */
package com.welmerex.terminal.product.config;

import com.eltetor.app.core.util.IRxBusEvent;

public final class ConfigInsertCableEvent implements IRxBusEvent {
}
