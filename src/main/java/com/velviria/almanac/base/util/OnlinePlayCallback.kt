/*
 * Playback callback for animations loaded from a URL. It reports the end of playback to the
 * optional listener as completion and ignores pause, repeat and frame steps.
 */
package com.velviria.almanac.base.util

import com.opensource.svgaplayer.SVGACallback

class OnlinePlayCallback(private val listener: SuperSVGAManage.PlayListener?) : SVGACallback {
    override fun onPause() {
    }

    override fun onFinished() {
        listener?.onComplete()
    }

    override fun onRepeat() {
    }

    override fun onStep(frame: Int, percentage: Double) {
    }


}
