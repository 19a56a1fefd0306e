package com.welmerex.terminal.product.lib.event;

import com.eltetor.app.core.util.IRxBusEvent;

//清除所有数据
public final class ProductClearDataEvent implements IRxBusEvent {
}
