/*
 * Holds the five-element colour data: a fixed index-to-colour mapping, and nested WuXingColor
 * groups persisted as JSON under one MMKV key. Reads parse the stored string with Gson on every
 * call; saves serialise through beanToJson.
 */
package app.wuxing

import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.ext.beanToJson
import com.velviria.almanac.dress.bean.WuXingColor
import com.velviria.almanac.utils.MmkvStore

object WuXingColorRepository {

    /**
     * Indices 0 to 3 each map to their own colour; every other value, including negative ones,
     * gets the last colour.
     */
    fun getColorSeries(index: Int): Int {
        val color: Int
        when (index) {
            0 -> {
                color = Color.parseColor("#F1D25A")
            }

            1 -> {
                color = Color.parseColor("#5FC274")
            }

            2 -> {
                color = Color.parseColor("#4C66B2")
            }

            3 -> {
                color = Color.parseColor("#DD4942")
            }

            else -> {
                color = Color.parseColor("#C38E56")
            }
        }
        return color
    }

    fun getWuXingColor(index: Int): MutableList<WuXingColor> {
        val wuXingColors = getWuXingColors()
        // Re-reads and parses storage on each call, then returns the group at index.
        return wuXingColors[index]
    }

    fun getWuXingColors(): MutableList<MutableList<WuXingColor>> {
        val it = MmkvStore.getStringData("wu_xing_colors")
        if (!it.isNullOrEmpty()) {
            it?.let {
                // A missing, empty or unparsable stored string yields a new empty list.
                try {
                    val type = WuXingColorListType().type
                    return Gson().fromJson<MutableList<MutableList<WuXingColor>>>(it, type)
                } catch (e: Exception) {
                }
            }
        }
        return mutableListOf()
    }

    fun saveWuXingColors(colors: List<List<WuXingColor>>?) {
        // Null input is stored as "[]", so the next read parses to an empty list.
        val data = colors?.let {
            it.beanToJson()
        } ?: "[]"
        MmkvStore.saveData("wu_xing_colors", data)
    }

    /**
     * The TypeToken subclass carries the nested generic type that Gson needs at runtime.
     */
    class WuXingColorListType : TypeToken<MutableList<MutableList<WuXingColor>>>()
}
