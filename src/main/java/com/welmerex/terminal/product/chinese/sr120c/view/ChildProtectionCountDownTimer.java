/*
 * Counts down once per second from the given duration, writing the time left as minutes:seconds
 * into the holder's countdown text view and hiding that view when the count ends.
 */
package com.welmerex.terminal.product.chinese.sr120c.view;

import android.os.CountDownTimer;

import com.welmerex.terminal.product.chinese.R$id;

public final class ChildProtectionCountDownTimer extends CountDownTimer {

    public final ChildProtectionViewHolder holder;

    public ChildProtectionCountDownTimer(ChildProtectionViewHolder holder, long millisInFuture) {
        super(millisInFuture, 1000);
        this.holder = holder;
    }

    @Override
    public void onTick(long l) {
        long t = l / 1000;
        // 天，小时，分钟, 秒
        int[] timeunits = {60 * 60 * 24, 60 * 60, 60, 1};
        long[] timevalues = {0, 0, 0, 0};

        // The remaining seconds are split into days, hours, minutes and seconds by repeated
        // division and remainder, but only minutes and seconds are shown, so 3725000 ms gives
        // t=3725, then 0 days, 1 hour, 2 minutes, 5 seconds, and displays "02:05" with the hour
        // dropped.
        for (int i = 0; i < timeunits.length; i++) {
            timevalues[i] = t / timeunits[i];
            t = t % timeunits[i];
        }
        // 显示 分钟:秒
        String time =
                String.format("%02d", timevalues[2]) + ":" + String.format("%02d", timevalues[3]);
        holder.setText(R$id.tv_device_count_down, time);
    }

    @Override
    public void onFinish() {
        holder.setVisible(R$id.tv_device_count_down, false);
    }
}
