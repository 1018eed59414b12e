/*
 * Loads SVGA animations from app assets or a URL through one shared SVGAParser, and plays the
 * decoded entity in an SVGAImageView by wrapping it in a new SVGADrawable. play and playOnline
 * first attach a callback that forwards the end of playback to the listener. On a successful
 * decode they call onStart, show the view and start it; on failure they hide the view and call
 * onError. preDownLoadFile uses a cache folder keyed by the MD5 of the URL, and
 * installHttpResponseCache sets up a process-wide HTTP cache.
 */
package com.velviria.almanac.base.util

import android.content.Context
import android.net.http.HttpResponseCache
import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.net.URL
import java.security.MessageDigest

/**
 * The parser is built once from this context and reused for every decode; the context also
 * supplies the cache directory that isCached reads.
 */
class SvgaPlayer(private var context: Context?) {
    private var parser: SVGAParser? = null

    init {
        parser = SVGAParser(context)
    }

    /**
     * assetsFileName must be non-null, because the !! below throws before any parsing starts; the
     * callback is attached before decoding so that the finish of the playback that follows reaches
     * listener.
     */
    @JvmOverloads
    fun play(assetsFileName: String?, targetImageView: SVGAImageView, listener: PlayListener? = null) {
        targetImageView.callback = PlayCallback(listener)
        parser?.decodeFromAssets(assetsFileName!!, object : SVGAParser.ParseCompletion {
            override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                listener?.onStart()
                targetImageView.visibility = View.VISIBLE
                playSVGAVideoEntity(svgaVideoEntity, targetImageView)
            }

            override fun onError() {
                targetImageView.visibility = View.GONE
                listener?.onError()
            }
        })
    }

    /**
     * Follows the same flow as play, but decoding goes through requestSVGAData, whose null result
     * stands for any download or parse failure.
     */
    fun playOnline(url: String?, targetImageView: SVGAImageView, listener: PlayListener? = null) {
        targetImageView.callback = OnlineCallback(listener)
        requestSVGAData(url) {
            if (it != null) {
                listener?.onStart()
                targetImageView.visibility = View.VISIBLE
                playSVGAVideoEntity(it, targetImageView)
            } else {
                targetImageView.visibility = View.GONE
                listener?.onError()
            }
        }
    }

    /**
     * A null entity does nothing; otherwise the view is given a fresh drawable and starts
     * animating at once.
     */
    fun playSVGAVideoEntity(svgaVideoEntity: SVGAVideoEntity?, svgaImageView: SVGAImageView?) {
        if (svgaVideoEntity == null) return
        val drawable = SVGADrawable(svgaVideoEntity)
        svgaImageView?.setImageDrawable(drawable)
        svgaImageView?.startAnimation()
    }

    /**
     * Null or empty URLs are skipped, and so are URLs whose cache folder already exists; any
     * exception from building the URL or starting the download is printed and swallowed.
     */
    fun preDownLoadFile(url: String?) {
        if (url.isNullOrEmpty()) return
        try {
            if (!isCached(md5(url))) {
                val fileDownloader = SVGAParser.FileDownloader()
                val curl = URL(url)
                fileDownloader.resume(curl, { inputStream ->
                }, {
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getCacheSubDir(cacheKey: String?): File {
        return File("${context?.cacheDir?.absolutePath}/$cacheKey/")
    }

    /**
     * Hex-encodes the MD5 digest of the UTF-8 text; each of the 16 bytes becomes two lowercase
     * digits, so the key is always 32 characters long.
     */
    private fun md5(text: String): String {
        val messageDigest = MessageDigest.getInstance("MD5")
        messageDigest.update(text.toByteArray(charset("UTF-8")))
        val digest = messageDigest.digest()
        return digest.fold("") { str, it -> str + "%02x".format(it) }
    }

    /**
     * Checks only that a folder named after the key exists under the app cache directory, not what
     * it contains.
     */
    private fun isCached(cacheKey: String): Boolean {
        val cacheDir = getCacheSubDir(cacheKey)
        return cacheDir.exists()
    }

    /**
     * A null or malformed url makes the URL constructor throw; the catch passes null to callback,
     * so the caller takes its error branch.
     */
    fun requestSVGAData(url: String?, callback: (SVGAVideoEntity?) -> Unit) {
        try {
            parser?.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onError() {
                    callback.invoke(null)
                }

                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    callback.invoke(svgaVideoEntity)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            callback.invoke(null)
        }
    }

    /**
     * Only onFinished does anything, forwarding to onComplete; step, repeat and pause events are
     * ignored, and OnlineCallback below behaves the same way.
     */
    class PlayCallback(private val listener: PlayListener? = null) : SVGACallback {
        override fun onStep(frame: Int, percentage: Double) {
        }

        override fun onFinished() {
            listener?.onComplete()
        }

        override fun onRepeat() {
        }

        override fun onPause() {
        }
    }

    class OnlineCallback(private val listener: PlayListener? = null) : SVGACallback {
        override fun onStep(frame: Int, percentage: Double) {
        }

        override fun onFinished() {
            listener?.onComplete()
        }

        override fun onRepeat() {
        }

        override fun onPause() {
        }
    }

    companion object {
        /**
         * Installs an HTTP response cache of 128 * 1024 * 1024 = 134,217,728 bytes under
         * cacheDir/http; if this fails, the exception is printed and no cache is installed.
         */
        @JvmStatic
        fun installHttpResponseCache(context: Context) {
            try {
                HttpResponseCache.install(
                        File(context.applicationContext.cacheDir, "http"), (128 * 1024 * 1024).toLong()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    interface PlayListener {
        fun onStart()
        fun onError()
        fun onComplete()
    }
}
