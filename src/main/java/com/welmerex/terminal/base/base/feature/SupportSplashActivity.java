package com.welmerex.terminal.base.base.feature;

import splash.SplashFeature;

import com.welmerex.terminal.base.base.BaseWelmeRexActivity;

/**
 * Adds no members; it only joins the base activity with SplashFeature.
 */
public abstract class SupportSplashActivity extends BaseWelmeRexActivity implements SplashFeature {
}
