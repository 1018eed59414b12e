/*
 * Saves the user's notification voice for each day value as JSON in MMKV and reads it back. When
 * nothing usable is stored, it falls back to a default built from the second entry of the
 * notify_voices string array. getPrayerNotifyVoiceId reduces the stored choice to its id.
 * generateFile builds a sound file path under the app's private files directory and creates the
 * sounds folder if needed.
 */
package app.almanac.bridge

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.ext.beanToJson
import com.velviria.almanac.main.R
import com.velviria.almanac.main.data.NotifyVoice
import com.velviria.almanac.utils.MmkvStore
import java.io.File

object NotifyVoiceStore {

    fun getPrayerNotifyVoiceId(context: Context, day: Int?): Int {
        val notifyVoiceType = getNotifyVoiceType(
            context = context,
            day = day
        )
        // getNotifyVoiceType never returns null, so the id comes from either the stored voice or
        // the default voice.
        return notifyVoiceType?.id ?: 0
    }

    fun setNotifyVoiceType(day: Int?, notifyVoice: NotifyVoice?) {
        // Saving null writes empty text, which the reader treats as no choice. A null day gives a
        // key ending in "null", which all null-day calls share.
        MmkvStore.saveData("key_voice_notify_type_$day", notifyVoice?.beanToJson() ?: "")
    }

    fun getNotifyVoiceType(context: Context, day: Int?): NotifyVoice? {
        val defaults = context.resources
            .getStringArray(R.array.notify_voices)
        // defaults[1] requires notify_voices to have at least two entries.
        var default = NotifyVoice(
            -1,
            defaults[1],
            "",
            ""
        )
        MmkvStore.getStringData("key_voice_notify_type_$day", "")?.let {
            if (it.isNotBlank()) {
                val type = object : TypeToken<NotifyVoice>() {}.type
                // Unparseable stored data falls back to the default voice
                val notifyVoice: NotifyVoice? = try {
                    Gson().fromJson(it, type)
                } catch (e: Exception) {
                    null
                }
                if (null != notifyVoice) {
                    default = notifyVoice
                }
            }
        }
        return default
    }

    fun generateFile(context: Context, id: Int): File {
        val rootDir = context.filesDir.absolutePath + "/sounds/"
        val file = File(rootDir).apply {
            if (!exists()) {
                mkdirs()
            }
        }
        // Only the path is built; the mp3 file itself is not created. For example, id 7 maps to
        // sounds/sound_7.mp3 under filesDir.
        val musicFile = File(rootDir, "sound_${id}.mp3")
        return musicFile
    }
}
