/*
 * Adds SVGA animation support to Glide. When Glide builds its registry it calls
 * registerComponents, which first swaps in a custom rewinder factory by reflection and initialises
 * SVGACache. It then registers loaders that turn resource ids, Uris, Strings and SVGASource
 * objects into Files or streams, decoders from those to SVGAVideoEntity, and a transcoder to
 * SVGADrawable. Several components share one cache directory and receive registry::getRewinder.
 */
package com.opensource.svgaplayer.glideplugin

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity
import source.SVGASource
import java.io.File
import java.io.InputStream

@GlideModule
class SVGAModule : com.bumptech.glide.module.LibraryGlideModule() {

    /**
     * 通过反射替换原有的Rewinder工厂
     */
    private fun replaceRewinderFactory(glide: Glide) {
        try {
            // Writes a new SVGARewinderFactory into a field of the object held in Glide's own
            // field. Any exception, such as a missing field, is caught, and Glide keeps its
            // existing setup.
            val cField = Registry::class.java.getDeclaredField("c") ?: return

            val eField = Glide::class.java.getDeclaredField("e") ?: return
            eField.isAccessible = true
            cField.isAccessible = true
            cField.set(eField.get(glide), SVGARewinderFactory())
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * SVGA组件注册:
     * 1. [SVGAStreamDecoder]: 将[InputStream]解析为[SVGAVideoEntity]
     * 2. [SVGAFileDecoder]: 将[File]解析为[SVGAVideoEntity]
     * 3. [SVGADrawableTranscoder]: 将[SVGAVideoEntity]解析为[SVGADrawable]
     * 3. [SVGAFileLoaderFactory]: 将[SVGASource]的实例解析为[File]
     * 4. [SVGAUriStreamLoaderFactory],[SVGAUriFileLoader]: 将[Uri]对应的资源解析为[InputStream]和[File]
     * 5. [UriFileLoaderFactory], [StringFileLoaderFactory]: 将[Uri]和[String]对应的资源解析为[File]
     * 6. [SVGARewinderFactory]: 替换Glide原有的Rewinder工厂
     * 7. [FileCacheFactory]: 文件缓存
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        replaceRewinderFactory(glide)
        val resources: Resources = context.resources
        SVGACache.onCreate(context)
        // For example, a cache dir of /data/cache gives /data/cache/svga. Every component below
        // that takes svgaPath gets this same directory.
        val svgaPath = context.cacheDir.absolutePath + File.separatorChar + "svga"
        val byteArrayPool = glide.arrayPool
        val svgaStreamDecoder = SVGAStreamDecoder(svgaPath, byteArrayPool)
        val svgaResourceDecoder = SVGAResourceDecoder(resources, svgaPath, registry::getRewinder)

        registry
            .register(SVGAVideoEntity::class.java, SVGADrawable::class.java, SVGADrawableTranscoder())
            // 将数据流解析为 SVGAVideoEntity
            .append("Animation", InputStream::class.java, SVGAVideoEntity::class.java, svgaStreamDecoder)
            // 将File解析为 SVGAVideoEntity
            .append("Animation", File::class.java, SVGAVideoEntity::class.java, SVGAFileDecoder(glide.arrayPool))
            //将资源id文件转为file
            .append(Int::class.java, File::class.java, svgaResourceDecoder)
            .append(Int::class.javaObjectType, File::class.java, svgaResourceDecoder)
            // 将Uri变为数据流
            .append(Uri::class.java, InputStream::class.java, SVGAUriStreamLoaderFactory())
            // 自定义实现 SVGAUriFileLoader 解析 Uri -> File
            .append(Uri::class.java, File::class.java, SVGAUriFileLoader(svgaPath, registry::getRewinder))
            // 解析 String -> File
            .append(String::class.java, File::class.java, StringFileLoaderFactory())
            // 解析 Uri -> File
            .append(Uri::class.java, File::class.java, UriFileLoaderFactory())
            // 解析 SVGASource -> File
            .append(SVGASource::class.java, File::class.java, SVGAFileLoaderFactory(svgaPath, registry::getRewinder))
            .append(File::class.java, FileCacheFactory())
    }
}
