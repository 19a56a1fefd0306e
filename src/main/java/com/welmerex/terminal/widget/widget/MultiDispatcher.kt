package com.welmerex.terminal.widget.widget

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Completion of an animation read for an SVGA view ([kind] 1: ProductSearchStateWidget's search
 * animation). The read animation is set on the view, which starts it when auto play is on; a
 * failed read leaves the view empty.
 */
class MultiDispatcher(private val view: SVGAImageView, private val kind: Int) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        view.setVideoItem(videoItem)
    }

    override fun onError() {
    }
}
