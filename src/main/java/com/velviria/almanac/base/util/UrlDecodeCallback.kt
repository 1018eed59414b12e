/*
 * Adapts the parser's completion interface to a single lambda, which receives the decoded entity
 * on success and null on error.
 */
package com.velviria.almanac.base.util

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class UrlDecodeCallback(private val callback: (SVGAVideoEntity?) -> Unit) : SVGAParser.ParseCompletion {

    override fun onComplete(entity: SVGAVideoEntity) {
        callback(entity)
    }

    override fun onError() {
        callback(null)
    }
}
