/*
 * Plays SVGA animations into an SVGAImageView from app assets or a URL, and can download a URL
 * ahead of time. Both play paths register an SVGACallback that maps the view's finish to
 * PlayerCallback.onComplete, then ask the shared SVGAParser to decode. On success onStart fires,
 * and the view is made visible, given an SVGADrawable and started. On failure the view is hidden
 * and onError fires. preDownLoadFile keys its cache check by the MD5 hex of the URL, and
 * installHttpResponseCache is a static setup step that installs a disk HTTP response cache.
 */
package com.talvavan.elrevan.lib.system.utils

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
import java.nio.charset.Charset
import java.security.MessageDigest

class SVGAAnimationPlayer(private var context: Context?) {
    /**
     * Builds a path under the context cache directory, with the cache key as the last segment.
     */
    private fun cacheFileFor(cacheKey: String): File {
        val cacheDir = context?.cacheDir
        return File(cacheDir?.absolutePath + "/$cacheKey/")
    }

    private var parser: SVGAParser? = SVGAParser(this.context)

    /**
     * Hashes the UTF-8 bytes with MD5 and formats each of the 16 digest bytes as two lowercase hex
     * digits with %02x, giving a 32-character string.
     */
    private fun md5(str: String): String {
        var hex = ""
        val digest = MessageDigest.getInstance("MD5")
        digest.update(str.toByteArray(Charset.forName("UTF-8")))
        for (b in digest.digest()) hex += String.format("%02x", b)
        return hex
    }

    private fun isCached(cacheKey: String): Boolean = cacheFileFor(cacheKey).exists()

    /**
     * Plays from assets without completion or error notifications.
     */
    fun play(filePath: String?, targetImageView: SVGAImageView) {
        play(filePath, targetImageView, null)
    }

    fun playOnline(url: String?, targetImageView: SVGAImageView, callback: PlayerCallback?) {

        targetImageView.setCallback(object : SVGACallback {
            override fun onFinished() {
                callback?.onComplete()
            }

            override fun onPause() {

            }

            override fun onStep(i: Int, v: Double) {

            }

            override fun onRepeat() {

            }

        })

        // URL(url) throws for a malformed or null url; that is logged, the view is hidden and onError fires.
        try {

            // onStart fires before the view becomes visible and starts, so a caller sees it before
            // the first frame.
            parser?.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {

                override fun onError() {
                    targetImageView.visibility = View.GONE
                    callback?.onError()
                }

                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    callback?.onStart()
                    targetImageView.visibility = View.VISIBLE
                    val drawable = SVGADrawable(svgaVideoEntity)
                    targetImageView.setImageDrawable(drawable)
                    targetImageView.startAnimation()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            targetImageView.visibility = View.GONE
            callback?.onError()
        }
    }

    /**
     * Null or empty URLs return at once. Otherwise the download starts only when nothing exists at
     * the path for the URL's MD5 key. Both result callbacks are empty, so a finished or failed
     * download reports nothing.
     */
    fun preDownLoadFile(url: String?) {
        try {
            if(url == null || url.equals("") ){return}
            var cacheKey = md5(url)

            if (!isCached(cacheKey)) {
                val fb = SVGAParser.FileDownloader()
                fb.resume(URL(url), {

                }, {

                })
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * filePath must not be null, because !! throws before decoding starts. Unlike in playOnline,
     * that exception is not caught here.
     */
    fun play(filePath: String?, targetImageView: SVGAImageView, callback: PlayerCallback?) {

        targetImageView.setCallback(object : SVGACallback {
            override fun onFinished() {
                callback?.onComplete()
            }

            override fun onPause() {

            }

            override fun onStep(i: Int, v: Double) {

            }

            override fun onRepeat() {

            }

        })
        parser?.decodeFromAssets(filePath!!, object : SVGAParser.ParseCompletion {

            override fun onError() {
                targetImageView.visibility = View.GONE
                callback?.onError()
            }

            override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                callback?.onStart()
                targetImageView.visibility = View.VISIBLE
                val drawable = SVGADrawable(svgaVideoEntity)
                targetImageView.setImageDrawable(drawable)
                targetImageView.startAnimation()
            }
        })
    }

    companion object {
        @JvmStatic
        fun installHttpResponseCache(context: Context) {
            // Any exception while installing, such as an unusable cache directory, is printed and
            // otherwise ignored.
            try {
                val httpCacheDir = File(context.applicationContext.cacheDir, "http")
                // 128 * 1024 * 1024 = 134,217,728 bytes, widened to Long for install.
                val httpCacheSize = 128 * 1024 * 1024 // 128 MiB
                HttpResponseCache.install(httpCacheDir, httpCacheSize.toLong())
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * onStart fires once decoding succeeds, onComplete fires when the animation finishes, and
     * onError fires when decoding or URL creation fails.
     */
    interface PlayerCallback {
        fun onStart()
        fun onComplete()
        fun onError()
    }

}
