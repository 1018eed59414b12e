/*
 * Keeps one sound per numeric id. The audio file lives in a sound directory under the app's files
 * directory. Its path is stored in MmkvStore under a key built from the id.
 */
package app.sound

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.velviria.almanac.utils.MmkvStore

import java.io.File

object SoundManager {
    private var mainHandler: Handler? = Handler(Looper.getMainLooper())

    /**
     * 生成WAV文件
     */
    fun generateFile(context: Context, id: Int): File {
        val filePath = context.filesDir.absolutePath + "/sound/"
        val fileDir = File(filePath)
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }

        // Creates the directory if it is missing, but not the file itself. For example, id 7 gives
        // .../sound/sound_7.wav.
        return File(filePath, "sound_$id.wav")
    }

    /**
     * 获取声音的文件路径
     */
    fun getSound(id: Int): String? {
        // Returns whatever path was last saved for the id, which need not be the path generateFile
        // builds.
        return MmkvStore.getStringData("widget_wf_sound_$id")
    }

    /**
     * 删除声音
     */
    fun removeSound(id: Int) {
        MmkvStore.removeValueForKey("widget_wf_sound_$id")
    }

    /**
     * 保存声音
     */
    fun saveSound(id: Int, filePath: String?) {
        MmkvStore.saveData("widget_wf_sound_$id", filePath)
    }
}
