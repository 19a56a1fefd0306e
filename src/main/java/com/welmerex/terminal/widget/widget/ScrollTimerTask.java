/*
 * Timer task for the picker's transition scroll that forwards each tick to the picker's handler.
 */
package com.welmerex.terminal.widget.widget;

import java.util.TimerTask;

import picker.PickerHandler;

/**
 * 执行过渡滚动
 */
public final class ScrollTimerTask extends TimerTask {

    public final PickerHandler handler;


    public ScrollTimerTask(PickerHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Sends an empty message on every run rather than touching the view from the Timer's
        // thread.
        handler.sendMessage(handler.obtainMessage());
    }
}
