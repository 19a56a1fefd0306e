/*
 * Base activity whose onCreate decides whether to build the screen: it checks the launch extras
 * with isIntentValid, then sets the subclass layout and calls initView before initData, or
 * finishes the activity when the extras are rejected. Each back press is first offered to the
 * attached BaseFragment instances.
 */
package com.eltetor.app.core.base;

import dialog.DialogClickListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * 基础Activity
 */
@SuppressWarnings("deprecation")
public abstract class BaseActivity extends AppCompatActivity {

    public Boolean isCheckRequired() {
        return Boolean.FALSE;
    }

    /**
     * 校验Intent里的参数是否有效
     */
    public boolean isIntentValid(Bundle savedInstanceState) {
        return true;
    }

    public void initData() {

    }

    public void initView() {

    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Only fragments in the activity's own support fragment manager are asked; the first
        // BaseFragment that returns true consumes the press, and the activity stays open.
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseFragment && ((BaseFragment) fragment).interceptBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isSplashActivity = this instanceof DialogClickListener;
        // When the activity does not implement DialogClickListener, launchState is still -1 and
        // isCheckRequired returns true, no layout is set and neither init method runs.
        if (!isSplashActivity && BaseApplication.launchState == -1 && isCheckRequired()) {

        } else {
            if (isIntentValid(getIntent().getExtras())) {
                setContentView(getLayoutId());
                initView();
                initData();
            } else {
                finish();
            }
        }
    }

    public abstract int getLayoutId();
}
