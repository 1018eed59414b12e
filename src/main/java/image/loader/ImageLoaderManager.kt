/*
 * Holds one shared, settable ImageLoader2 reference, which is null until assigned.
 */
package image.loader

class ImageLoaderManager {

    companion object {
        private val instance = ImageLoaderManager()

        @JvmStatic
        fun getInstance(): ImageLoaderManager = instance
    }

    var imageLoader: ImageLoader2? = null
}
