/*
 * Reports the end of asset playback to the optional listener as completion, and ignores pause,
 * repeat and per-frame progress.
 */
package com.velviria.almanac.base.util

import com.opensource.svgaplayer.SVGACallback

class PlayCallback(private val listener: SuperSVGAManage.PlayListener?) : SVGACallback {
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
