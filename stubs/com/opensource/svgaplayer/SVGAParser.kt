// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which no registry serves: a plain stand-in, the .svga art is missing, so every decode completes, on the main thread, with a placeholder entity.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.InputStream
import java.net.URL
import kotlin.concurrent.thread

class SVGAParser(context: Context?) {
    private var context: Context? = context?.applicationContext

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmOverloads
    fun decodeFromAssets(name: String, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        complete(callback)
    }

    @JvmOverloads
    fun decodeFromURL(url: URL, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        complete(callback)
    }

    private fun complete(callback: ParseCompletion?) {
        Handler(Looper.getMainLooper()).post { callback?.onComplete(SVGAVideoEntity()) }
    }

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    interface PlayCallback {
        fun onPlay(file: List<File>)
    }

    /** Downloads the url on a worker thread and hands the stream to complete, or the error to failure. */
    open class FileDownloader {
        open fun resume(url: URL, complete: (InputStream) -> Unit, failure: (Exception) -> Unit) {
            thread {
                try {
                    url.openStream().use(complete)
                } catch (e: Exception) {
                    failure(e)
                }
            }
        }
    }

    companion object {
        private val sharedParser = SVGAParser(null)

        fun shareParser(): SVGAParser = sharedParser
    }
}
