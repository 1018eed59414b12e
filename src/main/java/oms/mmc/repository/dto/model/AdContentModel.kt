/*
 * Holds one ad content item read from server JSON, with keys mapped by Gson's SerializedName,
 * along with its section id, image size and the loginHidden and showTitle flags. getExtendValue
 * reads keys from the extend JSON string. It parses the string once into json.extendJson and picks
 * an org.json getter by the requested type. An empty extend or a parse failure gives null.
 */
package oms.mmc.repository.dto.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import oms.mmc.repository.dto.model.AdJsonData
import org.json.JSONObject

open class AdContentModel(
    var id: Int,
    @SerializedName("app_id") var appId: Int,
    var version: String,
    @SerializedName("section_id") var sectionId: Int,
    var img: String?,
    var width: Int,
    var height: Int,
    var title: String,
    var sort: Int,
    var status: Int,
    @SerializedName("version_tag") var versionTag: String,
    var extend: String,
    @SerializedName("show_title") var showTitle: Int,
    contentType: String?,
    content: String?,
    trackPoint: String?,
    @SerializedName("login_hidden") var loginHidden: Int,
) :
    AdClickModel(contentType, content, trackPoint), Serializable {
    /**
     * Created by the first getExtendValue call and reused, so extend is parsed at most once after
     * a successful parse.
     */
    var json: AdJsonData? = null

    /**
     * 是否弹出登录框
     * [loginHidden]=2表示启动登录框
     */
    val isNeedLogin: Boolean
        get() {
            // Only 2 asks for login; 0, 1 or any other value does not.
            return loginHidden == 2
        }

    /**
     * 获取extend中的属性的值
     */
    inline fun <reified T> getExtendValue(key: String): T? {
        if (json == null) {
            json = AdJsonData()
        }
        json?.let {
            if (!TextUtils.isEmpty(extend)) {
                try {
                    if (it.extendJson == null) {
                        // If extend is not valid JSON, the constructor throws and the method
                        // returns null. extendJson stays null, so the next call tries to parse
                        // again.
                        it.extendJson = JSONObject(extend)
                    }

                    // 按 T 的类型选择取值方式
                    val v: Any? = when {
                        // For a missing key, String gives "", Int and Long give 0, Double gives
                        // NaN, Boolean gives false, and other types give null.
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
                    return v as T?
                } catch (e: Exception) {
                    e.message
                }
            }
        }
        return null
    }

    fun showTitle(): Boolean {
        // Only the value 1 shows the title.
        return showTitle == 1
    }
}
