/*
 * Empty marker event whose meaning comes only from its IRxBusEvent type.
 */
package com.welmerex.terminal.base.model;

import com.eltetor.app.core.util.IRxBusEvent;

public final class MFNotificationEvent implements IRxBusEvent {
}
