/*
 * Holds one ad block read from server JSON, with keys mapped by Gson's SerializedName, and its
 * content items in adList. Extra settings come from two strings: extend, a JSON object read
 * through getExtendValue and cached in json, and margin, a comma-separated list that the spacing
 * properties split again on every read. The showTitle, showTitleMoreMenu and layoutType numbers
 * become booleans through small checks.
 */
package oms.mmc.repository.dto.model

import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import oms.mmc.repository.dto.model.AdJsonData
import org.json.JSONObject

open class AdBlockModel(
    var id: Int,
    @SerializedName("app_id") var appId: Int,
    var version: String,
    @SerializedName("page_id") var pageId: Int,
    var title: String,
    var flag: String,
    var sort: Int,
    var img: String?,
    var width: Int,
    var height: Int,
    @Deprecated("已废弃，用于4.3.4版本之前") var padding: Int,
    @Deprecated("已废弃，用于4.3.4版本之前") var border: Int,
    @SerializedName("item_padding") @Deprecated("已废弃，用于4.3.4版本之前") var itemPadding: Int,
    var margin: String?,
    @SerializedName("layout_type") var layoutType: Int,
    var status: Int,
    @SerializedName("version_tag") var versionTag: String,
    var extend: String,
    @SerializedName("show_title") var showTitle: Int,
    @SerializedName("show_title_more_menu") var showTitleMoreMenu: Int,
    @SerializedName("calravioList") var adList: List<AdContentModel>?,
    contentType: String?,
    content: String?,
    trackPoint: String?,
) :
    AdClickModel(contentType, content, trackPoint), Serializable {

    companion object {
        /**
         * 最大可用的 layout_type，超过此数值，前端不可渲染
         */
        private const val MAX_LAYOUT_TYPE = 7
    }

    /**
     * 自定义属性，用于承载扩展属性出
     */
    var ext: Any? = null

    /**
     * Created by the first getExtendValue call; its extendJson keeps the parsed extend string so
     * later lookups skip parsing.
     */
    var json: AdJsonData? = null

    /**
     * 自定义属性，区块背景
     */
    var blockBgDrawable: Drawable? = null

    /**
     * 获取extend中的属性的值
     */
    inline fun <reified T> getExtendValue(key: String): T? {
        if (json == null) {
            json = AdJsonData()
        }
        json?.let {
            // An empty extend skips parsing, so every key returns null.
            if (!TextUtils.isEmpty(extend)) {
                try {
                    // Parsing runs once. If extend is not valid JSON, the constructor throws and
                    // the catch leads to null. extendJson then stays null, so the next call tries
                    // to parse again.
                    if (it.extendJson == null) {
                        it.extendJson = JSONObject(extend)
                    }

                    // 按 T 的类型选择取值方式
                    val v: Any? = when {
                        // A missing key gives the org.json default for its branch: an empty string
                        // for String, 0 for Int and Long, NaN for Double, false for Boolean, and
                        // null from opt for any other type.
                        T::class == String::class -> {
                            it.extendJson!!.optString(key)
                        }
                        T::class == Int::class -> {
                            it.extendJson!!.optInt(key)
                        }
                        T::class == Double::class -> {
                            it.extendJson!!.optDouble(key)
                        }
                        T::class == Long::class -> {
                            it.extendJson!!.optLong(key)
                        }
                        T::class == Boolean::class -> {
                            it.extendJson!!.optBoolean(key)
                        }
                        else -> {
                            it.extendJson!!.opt(key)
                        }
                    }
                    // T is reified, so this cast is checked. For types outside the five branches,
                    // a stored value of another class makes the cast throw, and the catch turns
                    // that into null.
                    return v as T?
                } catch (e: Exception) {
                    e.message
                }
            }
        }
        return null
    }

    /**
     * Split again on each access; a null margin gives an empty list, so every spacing property
     * reads 0.
     */
    private val margins: List<String>
        get() = margin?.split(",") ?: emptyList()

    /**
     * Each spacing property reads one fixed position; a missing or non-numeric entry gives 0.
     * Example: "10,20,,x" gives top 10, bottom 20, left 0 and right 0.
     */
    val top: Int
        get() = margins.getOrNull(0)?.toIntOrNull() ?: 0

    val bottom: Int
        get() = margins.getOrNull(1)?.toIntOrNull() ?: 0

    val left: Int
        get() = margins.getOrNull(2)?.toIntOrNull() ?: 0

    val right: Int
        get() = margins.getOrNull(3)?.toIntOrNull() ?: 0

    val titleMargin: Int
        get() = margins.getOrNull(4)?.toIntOrNull() ?: 0

    /**
     * 区块上下间距
     */
    val blockVerticalMargin: Int
        get() = margins.getOrNull(5)?.toIntOrNull() ?: 0

    /**
     * 区块左右间距
     */
    val blockHorizontalMargin: Int
        get() = margins.getOrNull(6)?.toIntOrNull() ?: 0

    /**
     * 区块左内边距
     */
    val blockPaddingLeft: Int
        get() = margins.getOrNull(7)?.toIntOrNull() ?: 0

    /**
     * 区块右内边距
     */
    val blockPaddingRight: Int
        get() = margins.getOrNull(8)?.toIntOrNull() ?: 0

    /**
     * 区块上内边距
     */
    val blockPaddingTop: Int
        get() = margins.getOrNull(9)?.toIntOrNull() ?: 0

    /**
     * 区块下内边距
     */
    val blockPaddingBottom: Int
        get() = margins.getOrNull(10)?.toIntOrNull() ?: 0


    /**
     * Only the value 1 shows the title; 0 or any other number hides it.
     */
    fun showTitle(): Boolean {
        return showTitle == 1
    }

    fun showTitleMoreMenu(): Boolean {
        return showTitleMoreMenu == 1
    }

    /**
     * Any value at or below 7 passes, including 0 and negatives; 8 or more is rejected.
     */
    fun isEnableType(): Boolean {
        return layoutType <= MAX_LAYOUT_TYPE
    }
}
