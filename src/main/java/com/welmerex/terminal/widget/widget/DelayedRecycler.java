/*
 * Recycles a Glide Resource either on the spot or by posting it as a message to a Handler. A flag
 * set under the object's lock detects a recycle that starts while another is still running.
 */
package com.welmerex.terminal.widget.widget;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.os.Handler;

import com.welmerex.terminal.widget.core.MFTextView;

import com.bumptech.glide.load.engine.Resource;

public final class DelayedRecycler {

    // Holds either the text view or the handler that posts recycling
    public Object target;

    /**
     * Set only for the duration of an inline recycle() call.
     */
    public boolean recycling;

    public DelayedRecycler(final MFTextView textView) {
        this.target = textView;

        new AnimatorSet();
        new ArgbEvaluator();

    }

    public synchronized void recycleOrPost(Resource<?> recyclable, boolean forcePost) {
        // Because the method is synchronized, other threads wait until the flag is cleared, so
        // recycling is true here only for a nested call on the same thread from inside recycle().
        // Such calls, and forced ones, are sent as message 1 with the resource as the message
        // object.
        if (this.recycling || forcePost) {
            ((Handler) this.target).obtainMessage(1, recyclable).sendToTarget();
            return;
        }
        this.recycling = true;
        recyclable.recycle();
        this.recycling = false;
    }

    public DelayedRecycler() {
    }
}
