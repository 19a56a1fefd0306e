/*
 * SVGA image view that follows window focus: gaining focus starts the animation unless it is
 * already running, and losing focus stops it.
 */
package com.welmerex.terminal.widget.widget

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView

class MFSVGAImageView @JvmOverloads constructor(
    ctx: Context, set: AttributeSet? = null, defStyleAttr: Int = 0
) : SVGAImageView(ctx, set, defStyleAttr) {

    var manualControlAnimPlayState: Boolean = false

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // When set true, focus changes are ignored and callers start and stop playback themselves.
        if (manualControlAnimPlayState) {
            return
        }
        if (hasWindowFocus) {
            if (isAnimating) {
                return
            }
            startAnimation()
        } else {
            stopAnimation(false)
        }
    }
}
