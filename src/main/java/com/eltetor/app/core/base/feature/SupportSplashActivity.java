package com.eltetor.app.core.base.feature;

import dialog.DialogClickListener;

import com.eltetor.app.core.base.BaseActivity;

/**
 * 启动页Activity必须实现此类
 */
public abstract class SupportSplashActivity extends BaseActivity implements DialogClickListener {}
