/*
 * A list row holder that also carries a public, mutable reference to a countdown timer kept with
 * that row.
 */
package com.welmerex.terminal.product.chinese.sr120c.view;

import android.os.CountDownTimer;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ChildProtectionViewHolder extends BaseViewHolder {

    public CountDownTimer countDownTimer;

    public ChildProtectionViewHolder(View itemView) {
        super(itemView);
    }
}
