package com.eltetor.app.core.util;

/**
 * 事件总线标识协议
 */
public interface IRxBusEvent {
}
