/*
 * Handles the result of decoding an asset animation. On success it notifies the listener, shows
 * the view and starts playback through the manager. On failure it hides the view and reports the
 * error.
 */
package com.velviria.almanac.base.util

import android.view.View
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class AssetDecodeCallback(
    private val listener: SuperSVGAManage.PlayListener?, private val view: SVGAImageView,
    private val manage: SuperSVGAManage
) : SVGAParser.ParseCompletion {
    override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
        listener?.onStart()
        view.visibility = View.VISIBLE
        manage.playSVGAVideoEntity(svgaVideoEntity, view)
    }

    override fun onError() {
        view.visibility = View.GONE
        listener?.onError()
    }
}
