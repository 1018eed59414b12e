/*
 * Hosts two full-size children, an SVGA view and a PAG view, and shows one at a time depending on
 * the source given. setUrl sends a path ending in .pag to the PAG view and anything else,
 * including null, to the SVGA view. setImageDrawable and setImageResource always switch to the
 * SVGA view. The PAG view's visibility is the only record of which child is active, and play and
 * stop read it to choose a child.
 */
package com.velviria.almanac.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.velviria.almanac.base.view.SvgaFixImageView
import image.loader.loadUrl
import org.libpag.PAGComposition
import org.libpag.PAGImageView

class PagSvgaImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {
    private var svgaImageView: SvgaFixImageView? = null
    private var pagImageView: PAGImageView? = null
    /**
     * Every setUrl call replaces it, and the async PAG load invokes it with the loaded
     * composition.
     */
    var pagCallBack: (pagFile: PAGComposition) -> Unit = {

    }

    init {
        svgaImageView = SvgaFixImageView(context)
        svgaImageView!!.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        svgaImageView?.setLoops(-1)
        addView(svgaImageView)

        pagImageView = PAGImageView(context)
        pagImageView!!.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        pagImageView?.setRepeatCount(-1)
        addView(pagImageView)
        // Added last, the PAG child sits above the SVGA child. It starts hidden, so the SVGA view
        // stays active until a .pag url arrives.
        pagImageView?.visibility = View.GONE
    }

    fun setClearAfterDetached(clearsAfterDetached: Boolean) {
        svgaImageView?.setClearsAfterDetached(clearsAfterDetached)
    }

    fun setPagComposition(pagFile: PAGComposition?) {
        pagImageView?.setComposition(pagFile)
    }

    fun setScaleMode(scaleMode: Int, svgaScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER) {
        pagImageView?.setScaleMode(scaleMode)
        svgaImageView?.scaleType = svgaScaleType
    }

    fun setImageDrawable(drawable: Drawable?) {
        pagImageView?.visibility = View.GONE
        svgaImageView?.visibility = View.VISIBLE
        svgaImageView?.setImageDrawable(drawable)
    }

    fun setImageResource(res: Int) {
        pagImageView?.visibility = View.GONE
        svgaImageView?.visibility = View.VISIBLE
        svgaImageView?.setImageResource(res)
    }

    fun setPagLoop(loop: Boolean) {
        // Passes -1 for looping, the same count set in init, and 1 otherwise.
        pagImageView?.setRepeatCount(if (loop) -1 else 1)
    }

    fun setSVGALoopCount(count: Int) {
        svgaImageView?.setLoops(count)
    }

    //设置播放的URL
    fun setUrl(url: String?, callBack: (pagFile: PAGComposition) -> Unit = {}) {
        pagCallBack = callBack
        // Each branch stops or pauses the hidden child, so only the visible one keeps animating.
        if (url?.endsWith(".pag") == true) {
            pagImageView?.visibility = View.VISIBLE
            svgaImageView?.visibility = View.GONE
            pagImageView?.setPathAsync(url) {
                pagCallBack(it)
            }
            svgaImageView?.stopAnimation()
            pagImageView?.play()
        } else {
            pagImageView?.visibility = View.GONE
            svgaImageView?.visibility = View.VISIBLE
            pagImageView?.pause()
            svgaImageView?.loadUrl(url)
        }

    }

    fun play() {
        if (pagImageView?.visibility == View.VISIBLE) {
            pagImageView?.play()
        } else {
            svgaImageView?.startAnimation()
        }
    }

    fun stop() {
        if (pagImageView?.visibility == View.VISIBLE) {
            pagImageView?.pause()
        } else {
            svgaImageView?.stopAnimation()
        }
    }

}
