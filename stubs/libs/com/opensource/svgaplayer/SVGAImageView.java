/*
 * Replacement for the SVGAPlayer library (com.opensource.svgaplayer), written for this project:
 * the library is not served by the registry the build uses. An ImageView that shows the frames of
 * a video item one after another, a number of times or for ever.
 */
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private SVGAVideoEntity videoItem;
    /** How many times to play; 0 or less plays for ever. */
    private int loops;
    private boolean autoPlay = true;
    /** Whether the view is cleared when the frames have played the set number of times. */
    private boolean clearsAfterStop = true;
    private ValueAnimator animator;
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SVGACallback getCallback() {
        return callback;
    }

    /** Told each time the frames have played the set number of times. */
    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getAutoPlay() {
        return autoPlay;
    }

    /** Whether a video item starts playing as soon as it is set. */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    /** The video item last set, kept so that it can be played again. */
    public SVGAVideoEntity getCachedVideoItem() {
        return videoItem;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    /** Shows the first frame of {@code videoItem}, and plays it when auto play is on. */
    public void setVideoItem(SVGAVideoEntity videoItem) {
        stopAnimation(false);
        this.videoItem = videoItem;
        showFrame(0);
        if (autoPlay) {
            startAnimation();
        }
    }

    public void startAnimation() {
        stopAnimation(false);
        if (videoItem == null || videoItem.getFrames().isEmpty()) {
            return;
        }
        int frames = videoItem.getFrames().size();
        int fps = Math.max(1, videoItem.getFPS());
        animator = ValueAnimator.ofInt(0, frames - 1);
        animator.setDuration(frames * 1000L / fps);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        animator.addUpdateListener(animation -> showFrame((Integer) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == animation) {
                    animator = null;
                    if (clearsAfterStop) {
                        setImageDrawable(null);
                    }
                    if (callback != null) {
                        callback.onFinished();
                    }
                }
            }
        });
        animator.start();
    }

    /** Stops on the frame shown, or clears the view when {@code clear} is true. */
    public void stopAnimation(boolean clear) {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
        if (clear) {
            setImageDrawable(null);
        }
    }

    private void showFrame(int index) {
        if (videoItem != null && index < videoItem.getFrames().size()) {
            setImageBitmap(videoItem.getFrames().get(index));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation(false);
        super.onDetachedFromWindow();
    }
}
