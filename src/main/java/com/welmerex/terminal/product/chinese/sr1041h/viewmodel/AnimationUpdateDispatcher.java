/*
 * Forwards each ValueAnimator frame, together with the view given at construction, to a static
 * applyAnimatedValue helper. The variant fixed in the constructor chooses which view model's
 * helper runs. The helpers span the sr1041h, sr4201sa and xr2142t view models, so one listener
 * class serves several of them.
 */
package com.welmerex.terminal.product.chinese.sr1041h.viewmodel;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final int variant;

    public final View view;

    public AnimationUpdateDispatcher(View view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Variants 0 to 5 pick a helper explicitly. Any other value, such as 6 or a negative
        // number, falls to the xr2142t WifiTimedViewModel helper. For example, variant 3 sends
        // frames to the sr4201sa RebootViewModel.
        switch (this.variant) {
            case 0:
                ChildProtectionViewModel.applyAnimatedValue(this.view, animation);
                return;
            case 1:
                RebootViewModel.applyAnimatedValue(this.view, animation);
                return;
            case 2:
                WifiTimedViewModel.applyAnimatedValue(this.view, animation);
                return;
            case 3:
                com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.RebootViewModel.applyAnimatedValue(this.view, animation);
                return;
            case 4:
                com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.WifiTimedViewModel.applyAnimatedValue(this.view, animation);
                return;
            case 5:
                com.welmerex.terminal.product.cross.xr2142t.viewmodel.RebootViewModel.applyAnimatedValue(this.view, animation);
                return;
            default:
                com.welmerex.terminal.product.cross.xr2142t.viewmodel.WifiTimedViewModel.applyAnimatedValue(this.view, animation);
                return;
        }
    }
}
