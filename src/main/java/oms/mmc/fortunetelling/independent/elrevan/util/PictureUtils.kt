package oms.mmc.fortunetelling.independent.elrevan.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.velviria.almanac.util.res.StorageUtils
import java.io.File

/**
 * The avatars of the contacts: a picture saved under the contact's digest (BitmapUtils.saveBitmap:
 * "<digest>.png" in the cache dir).
 */
object PictureUtils {

    /** The avatar saved for the contact with digest name, or null when there is none. */
    @JvmStatic
    fun getPicBitmap(context: Context, name: String?): Bitmap? {
        if (name.isNullOrEmpty()) {
            return null
        }
        val file = File(StorageUtils.getCacheDir(context), "$name.png")
        return if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
    }
}
