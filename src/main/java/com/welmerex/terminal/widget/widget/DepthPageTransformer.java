package com.welmerex.terminal.widget.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer of VerticalViewPager. The pager still lays pages out and scrolls horizontally,
 * so each page cancels its horizontal offset and moves vertically instead: the page leaving upward
 * slides with the scroll, and the page coming up from below fades and grows in from behind it.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            // Off screen.
            page.setAlpha(0f);
        } else if (position <= 0) {
            // The current page moving up: it follows the scroll vertically.
            page.setAlpha(1f);
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(position * page.getHeight());
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            // The next page: it stays in place, fading in and growing from MIN_SCALE.
            page.setAlpha(1 - position);
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(0f);
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
