/*
 * Sets the SVGA view to GONE once playback completes or fails, so it stops taking layout space;
 * the start of playback changes nothing.
 */
package mmc.fortunetelling.pray.elraro.viewmodel

import android.view.View
import com.velviria.almanac.base.util.SvgaPlayer
import com.opensource.svgaplayer.SVGAImageView

/**
 * desc : Svga Hide Listener
 */
class SvgaHideListener(private val view: SVGAImageView) : SvgaPlayer.PlayListener {
    override fun onStart() {
    }

    override fun onComplete() {
        view.visibility = View.GONE
    }

    override fun onError() {
        view.visibility = View.GONE
    }
}
