/*
 * A list row holder that carries a CountDownTimer field, which stays null until something assigns
 * it.
 */
package com.welmerex.terminal.product.overseas.view;

import android.os.CountDownTimer;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ChildProtectionViewHolder extends BaseViewHolder {
    public CountDownTimer countDownTimer;

    public ChildProtectionViewHolder(View itemView) {
        super(itemView);
    }
}
