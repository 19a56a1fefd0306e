package com.welmerex.terminal.base.model;

import com.eltetor.app.core.util.IRxBusEvent;

/**
 * Carries no data; only its type is the message.
 */
public final class WelmeRexNetworkChangeEvent implements IRxBusEvent {
}
