package app.image.loader

import android.graphics.Bitmap
import android.widget.ImageView

/**
 * 图片加载监听
 */
interface ImageLoadListener {
    //图片开始加载时调用
    //参数：ImageView中所展示的图片的链接地址
    fun onLoadingStarted(url: String?, imageView: ImageView?)

    //图片加载完成时调用
    //参数：ImageView中所展示的图片的链接地址；该行为所作用的ImageView对象；加载到ImageView中的图片Bitmap对象
    fun onLoadingComplete(url: String?, imageView: ImageView?, bitmap: Bitmap?)

    //图片加载失败时调用
    //参数：加载失败的图片地址；作用在该图片的ImageView对象；图片Bitmap对象
    fun onLoadingFailed(url: String?, imageView: ImageView?, bitmap: Bitmap?)
}
