/*
 * Looks up date-selection entries for a day in string-array resources and tests a day's HuangLi
 * yi/ji text. The three lookup methods read arrays through the given Context and match them
 * against fields of AlmanacData. Each returns the matching entry, or an empty string when nothing
 * matches or reading fails. The two checks use only the HuangLi yi and ji data, turned into
 * strings.
 */
package almanac.zeri

import android.content.Context
import com.velviria.alg.huangli.core.HuangLi
import com.velviria.almanac.almanac.R
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.res.ResourceUtils

object AlmanacDayChecker {
    /**
     * 获取今日 动工择日
     * @param context Context
     * @param almanacData AlmanacData
     * @return String
     */
    @JvmStatic
    fun getDongGongZeRi(context: Context, almanacData: AlmanacData): String {
        // Arrays are tried in order from suffix 1 to 12 and the first match wins, so a match in an
        // earlier array hides any in a later one.
        for (i in 1..12) {
            try {
                // A name with no matching resource makes getStringArray throw, which is caught
                // below.
                val resArray = context.resources.getStringArray(ResourceUtils.getIdentifier(context, "array", "alc_donggong_zeri_$i"))
                resArray.forEach {
                    // Each entry is split on '#'. The first field must parse as an int and is
                    // compared with jianchu. The second field's second character is compared with
                    // the third character of cyclicalDayStr. For example, "4#aBc" matches when
                    // jianchu is 4 and that third character is "B", and then the whole "aBc" is
                    // returned.
                    val item = it.split("#")
                    val jianchu = item[0].toInt() //建除
                    val shen = item[1]
                    val shenArray = shen.substring(1, 2)
                    val day = almanacData.cyclicalDayStr.substring(2, 3)
                    if (almanacData.jianchu == jianchu && shenArray == day) {
                        return shen
                    }
                }
            } catch (e: Exception) {
                // Any failure ends the whole search instead of moving on to the next array, and an
                // empty string is returned. This covers a missing array, a non-numeric first field
                // or a string that is too short.
                break
            }
        }
        return ""
    }

    /**
     * 获取今日 法事择日
     * @param context Context
     * @param almanacData AlmanacData
     * @return String
     */
    @JvmStatic
    fun getFaShiZeRi(context: Context, almanacData: AlmanacData): String {
        try {
            context.resources.getStringArray(R.array.alc_fashi_zeri).forEach {
                // Every '#' is removed from cyclicalDayStr before the substring test, and the
                // first array entry that contains the rest is returned whole.
                if (it.contains(almanacData.cyclicalDayStr.replace("#", ""))) {
                    return it
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * 获取今日 许真君择日
     * @param context Context
     * @param almanacData AlmanacData
     * @return String
     */
    @JvmStatic
    fun getXuZhenJunZeRi(context: Context, almanacData: AlmanacData): String {
        try {
            context.resources.getStringArray(R.array.alc_xuzhenjun_zeri).forEach {
                // Matches the same way as getFaShiZeRi but against a different array, and any
                // exception also gives an empty string.
                if (it.contains(almanacData.cyclicalDayStr.replace("#", ""))) {
                    return it
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * 判断今日宜忌中是否含有日值、诸事、大事、余事等字样
     * @param huangli HuangLi
     * @return Boolean
     */
    @JvmStatic
    fun isJiDay(huangli: HuangLi): Boolean {
        val yi = huangli.yidata.toString()
        val ji = huangli.jidata.toString()
        // Both simplified and traditional spellings are checked, and yi is tested for more phrases
        // than ji.
        return yi.contains("日值") || yi.contains("诸事") || yi.contains("諸事") || yi.contains("大事") || yi.contains("余事") || yi.contains("餘事") || ji.contains("诸事") || ji.contains("諸事")
    }

    /**
     * 判断某事今日是否为余事忌
     * @param huangli HuangLi
     * @param type String
     * @return Boolean
     */
    @JvmStatic
    fun isYuShiJi(huangli: HuangLi, type: String): Boolean {
        val yi = huangli.yidata.toString()
        val ji = huangli.jidata.toString()
        var yes = false
        // For these two spellings of 安门 the result stays false, whatever the yi and ji data say.
        if ("安門" != type && "安门" != type) {
            // If the type appears in yi, the answer is false even when ji contains 勿取. Otherwise
            // it is true only when ji contains 勿取.
            if (yi.contains(type)) {
                yes = false
            } else if (ji.contains("勿取")) {
                yes = true
            }
        }
        return yes
    }
}
