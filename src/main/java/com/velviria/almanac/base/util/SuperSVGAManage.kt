/*
 * Plays animation files on an image view, taken either from app assets or from a URL, using one
 * parser built from the given context. Each play call first sets a playback callback on the view
 * so the listener hears about completion, then starts decoding. A decode result either shows the
 * view and starts playSVGAVideoEntity, or hides the view and reports an error. requestSVGAData
 * turns both thrown exceptions and parser errors into a null result. The companion installs a
 * process-wide HTTP response cache, and preDownLoadFile fetches a URL in advance when no cache
 * entry named after its MD5 exists.
 */
package com.velviria.almanac.base.util

import android.content.Context
import android.net.http.HttpResponseCache
import android.view.View
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.net.URL
import java.nio.charset.Charset
import java.security.MessageDigest

class SuperSVGAManage(private var context: Context?) {
    private var parser: SVGAParser? = null


    //    构造函数
    init {
        parser = SVGAParser(context)
    }

    interface PlayListener {
        fun onStart()
        fun onComplete()
        fun onError()
    }


    /**
     * 获取缓存的文件
     */
    private fun getCacheFile(cacheKey: String): File {
        // With a null context, the template writes the text null into the path, so the file does
        // not exist and isCached returns false.
        return File("${context?.cacheDir?.absolutePath}/${cacheKey}/")
    }

    /**
     * 计算字符串的md5值（小写十六进制）。
     */
    private fun md5(str: String): String {
        val instance: MessageDigest = MessageDigest.getInstance("MD5")//获取md5摘要对象
        val digest: ByteArray = instance.digest(str.toByteArray(Charset.forName("UTF-8")))//计算字符串的摘要，返回字节数组
        // Each byte is masked to 0..255 and written as two hex digits. For example, byte -1
        // becomes 255 and then ff, and byte 10 becomes a and then 0a, which gives 32 characters in
        // total.
        var sb = ""
        for (b in digest) {
            val i: Int = b.toInt() and 0xff//获取低八位有效值
            var hexString = Integer.toHexString(i)//将整数转化为16进制
            if (hexString.length < 2) {
                hexString = "0$hexString"//如果是一位的话，补0
            }
            sb += hexString
        }

        return sb
    }

    private fun isCached(cacheKey: String): Boolean {
        return getCacheFile(cacheKey).exists()
    }


    /**
     * assetsName must not be null. Otherwise the !! throws NullPointerException after the callback
     * has been set but before decoding starts.
     */
    fun play(assetsName: String?, targetImageView: SVGAImageView, listener: PlayListener?) {
        targetImageView.callback = PlayCallback(listener)
        this.parser?.decodeFromAssets(assetsName!!,
            AssetDecodeCallback(listener, targetImageView, this))

    }

    fun play(assetsName: String?, targetImageView: SVGAImageView) {

        play(assetsName, targetImageView, null)
    }

    fun playOnline(url: String?, targetImageView: SVGAImageView, listener: PlayListener?) {
        targetImageView.callback = OnlinePlayCallback(listener)
        requestSVGAData(url) {
            if (it == null) {
                targetImageView.visibility = View.GONE
                listener?.onError()
            } else {
                listener?.onStart()
                targetImageView.visibility = View.VISIBLE
                playSVGAVideoEntity(it, targetImageView)
            }
        }
    }

    fun requestSVGAData(
        url: String?, callback: (SVGAVideoEntity?) -> Unit
    ) {
        try {
            // A null or malformed url makes the URL constructor throw. The catch then calls the
            // callback with null right away, on the calling thread.
            this.parser?.decodeFromURL(URL(url), UrlDecodeCallback(callback))

        } catch (e: Exception) {
            e.printStackTrace()
            callback(null)
        }

    }


    /**
     * A null entity does nothing. A null view skips both setting the drawable and starting the
     * animation.
     */
    fun playSVGAVideoEntity(entity: SVGAVideoEntity?, view: SVGAImageView?) {
        entity?.let {
            val drawable = SVGADrawable(it)
            view?.setImageDrawable(drawable)
            view?.startAnimation()
        }
    }


    fun preDownLoadFile(url: String?) {
        try {
            // Null and empty URLs are skipped. The two empty lambdas discard both the download
            // result and any error.
            if (url != null && url != "") {
                //未缓存时预下载网络文件
                if (!isCached(md5(url))) {
                    SVGAParser.FileDownloader().resume(URL(url), {}, {})
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * 给入口传入的Context对象开启网络缓存。
         * 该功能是系统级全局打开缓存。
         */
        @JvmStatic
        fun installHttpResponseCache(context: Context) {

            try {
                val cacheDir = File(context.applicationContext.cacheDir, "http");
                val size = 134217728L; // 128MB
                // Failures here are only printed and never reach the caller.
                HttpResponseCache.install(cacheDir, size);
            } catch (e1: Exception) {
                e1.printStackTrace();
            }
        }
    }


}
