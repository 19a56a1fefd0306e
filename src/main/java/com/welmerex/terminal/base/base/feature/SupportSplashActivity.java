package com.welmerex.terminal.base.base.feature;

import dialog.DialogClickListener;

import com.welmerex.terminal.base.base.BaseWelmeRexActivity;

/**
 * Adds no members; it only joins the base activity with DialogClickListener.
 */
public abstract class SupportSplashActivity extends BaseWelmeRexActivity implements DialogClickListener {
}
