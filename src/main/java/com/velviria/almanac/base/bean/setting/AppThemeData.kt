/*
 * Holds one theme package as Gson reads it, where the SerializedName annotations map snake_case
 * JSON keys onto the fields; category and preview have no annotation, so they use their field
 * names as keys. defaultTheme builds the fallback theme, whose sign "default" is what isDefault
 * checks, while isVip compares category with the vip constant. The two tab icon getters turn the
 * image lists into plain strings for callers.
 */
package com.velviria.almanac.base.bean.setting

import com.google.gson.annotations.SerializedName
import com.velviria.almanac.base.R
import com.velviria.almanac.util.res.ResourceUtils
import java.io.Serializable

/**
 *
 * @Description 主题包数据
 */
class AppThemeData : Serializable {

    /**
     * 主题标志
     */
    @SerializedName("theme_sign")
    var sign = ""

    /**
     * 名称
     */
    @SerializedName("theme_name")
    var name = ""

    /**
     * 描述
     */
    @SerializedName("theme_desc")
    var desc: String? = null

    /**
     * 主题包分类:
     * 推荐:recommend,限时:limit,VIP:vip
     */
    var category: String? = null

    /**
     * 主题包封面
     */
    @SerializedName("theme_image")
    var img: String? = null

    /**
     * 预览图片
     */
    var preview: List<ThemeImageItem>? = null

    @SerializedName("splash_image")
    var splashImage: String? = null

    /**
     * 首页顶部背景图
     */
    @SerializedName("top_bg_image")
    var topBgImage: String? = null

    @SerializedName("tab_bg_image")
    var tabBgImage: String? = null

    @SerializedName("user_bg_image")
    var userBgImage: String? = null

    /**
     * 首页底部tab选中颜色
     */
    @SerializedName("tab_selected_color")
    var tabSelectedColor: String? = null
    /**
     * 首页底部tab文字默认颜色
     */
    @SerializedName("tab_text_color")
    var tabTextColor: String? = null

    /**
     * 首页底部tab默认图标
     */
    @SerializedName("tab_icon")
    var tabIcons: List<ThemeImageItem>? = null

    /**
     * 首页底部tab选中图标
     */
    @SerializedName("tab_selected_icon")
    var tabSelectedIcons: List<ThemeImageItem>? = null

    companion object {

        const val CATEGORY_FREE = "limit"// 限免

        const val CATEGORY_HOT = "recommend"// 热门

        const val CATEGORY_VIP = "vip"


        /**
         * 默认主题
         */
        fun defaultTheme(): AppThemeData {
            // Only sign and name are set here; desc, category and every image, color and list
            // field stay null.
            val data = AppThemeData()
            data.sign = "default"
            data.name = ResourceUtils.getString(R.string.base_theme_default)
            return data
        }
    }

    /**
     * Returns null when tabIcons is null; an item with a null image becomes an empty string, so
     * the result keeps the length and order of tabIcons.
     */
    fun getNormalTabIcons(): MutableList<String>? {
        return tabIcons?.map {
            it.image ?: ""
        }?.toMutableList()
    }

    /**
     * Same mapping as getNormalTabIcons, applied to tabSelectedIcons.
     */
    fun getSelectedTabIcons(): MutableList<String>? {
        return tabSelectedIcons?.map {
            it.image ?: ""
        }?.toMutableList()
    }

    /**
     * True only for the sign that defaultTheme assigns.
     */
    fun isDefault() = "default" == sign

    /**
     * Only an exact "vip" category counts; a null category or any other category gives false.
     */
    fun isVip(): Boolean {
        return category == CATEGORY_VIP
    }
}
