/*
 * Stores and reads course-reading preferences (Chinese script variant, colour theme and font size)
 * in MmkvStore under fixed keys, and the enums map each stored integer index back to a typed
 * value. Each setter writes one key. The matching getter reads the same key with a default. The
 * colour, language and dark-mode helpers call those getters on every use, so they reflect the last
 * saved value without caching anything.
 */
package com.velviria.almanac.feature.course.util

import android.graphics.Color
import com.velviria.almanac.utils.MmkvStore
import app.helper.LanguageHelper

/**
 * 课程阅读设置工具类
 * 用于统一管理阅读设置和多语言逻辑
 */
object ReadingSettingsUtils {

    // 阅读主题
    enum class ThemeType(val index: Int, val backgroundColor: Int, val textColor: Int) {
        /**
         * The index is the value that gets persisted, so renumbering these entries would remap
         * themes that users have already saved.
         */
        LIGHT(0, Color.WHITE, Color.BLACK),
        EYE_CARE(1, Color.parseColor("#F5F5DC"), Color.BLACK),
        DARK(2, Color.parseColor("#2C2C2C"), Color.WHITE),
        SOFT(3, Color.parseColor("#FFF8E7"), Color.BLACK);

        companion object {
            fun fromIndex(index: Int): ThemeType {
                // A stored index that matches no entry, for example 7, falls back to LIGHT instead
                // of failing.
                return values().find { it.index == index } ?: LIGHT
            }
        }
    }

    // 语言类型
    enum class LanguageType(val index: Int, val languageName: String) {
        SIMPLIFIED(0, "简体中文"),
        TRADITIONAL(1, "繁体中文");

        companion object {
            fun fromIndex(index: Int): LanguageType {
                // Only an unrecognised saved integer lands on SIMPLIFIED, because when nothing is
                // saved the caller's default may already be 1.
                return values().find { it.index == index } ?: SIMPLIFIED
            }
        }
    }

    /**
     * 获取当前语言类型
     */
    fun getCurrentLanguage(): LanguageType {
        // 应用语言代码为 1 时默认简体，否则默认繁体
        val index = MmkvStore.getIntData(
            "reading_language_type", 
            if (LanguageHelper.LANGUAGECODE == 1) 0 else 1
        )
        // Once setLanguage has saved a value, it overrides the LanguageHelper-based default.
        return LanguageType.fromIndex(index)
    }

    /**
     * 获取当前主题类型
     */
    fun getCurrentTheme(): ThemeType {
        // When no theme has been saved, the default is LIGHT's index, 0.
        val index = MmkvStore.getIntData("reading_theme_index", ThemeType.LIGHT.index)
        return ThemeType.fromIndex(index)
    }

    /**
     * 获取当前字体大小
     */
    fun getCurrentFontSize(): Float {
        // The default is 14f, and values written by setFontSize always lie between 12f and 24f.
        return MmkvStore.getFloatData("reading_font_size", 14f)
    }

    /**
     * 设置语言类型
     */
    fun setLanguage(languageType: LanguageType) {
        MmkvStore.saveData("reading_language_type", languageType.index)
    }

    /**
     * 设置主题类型
     */
    fun setTheme(themeType: ThemeType) {
        MmkvStore.saveData("reading_theme_index", themeType.index)
    }

    /**
     * 设置字体大小
     */
    fun setFontSize(fontSize: Float) {
        // For example, 30f is stored as 24f and 10f is stored as 12f.
        val clampedSize = fontSize.coerceIn(12f, 24f)
        MmkvStore.saveData("reading_font_size", clampedSize)
    }

    /**
     * 根据当前语言设置获取对应的文本
     * @param simplifiedText 简体中文文本
     * @param traditionalText 繁体中文文本
     * @return 根据语言设置返回对应的文本
     */
    fun getLocalizedText(simplifiedText: String, traditionalText: String): String {
        // The when covers every enum entry with no else branch, so adding a language variant
        // requires a new branch here.
        return when (getCurrentLanguage()) {
            LanguageType.SIMPLIFIED -> simplifiedText
            LanguageType.TRADITIONAL -> traditionalText
        }
    }

    /**
     * 获取当前主题的背景颜色
     */
    fun getThemeBackgroundColor(): Int {
        return getCurrentTheme().backgroundColor
    }

    /**
     * 获取当前主题的文字颜色
     */
    fun getThemeTextColor(): Int {
        return getCurrentTheme().textColor
    }

    /**
     * 检查是否为深色主题
     */
    fun isDarkTheme(): Boolean {
        // Only DARK counts as dark, so EYE_CARE and SOFT are treated as light themes.
        return getCurrentTheme() == ThemeType.DARK
    }

    /**
     * 检查是否为简体中文
     */
    fun isSimplifiedChinese(): Boolean {
        return getCurrentLanguage() == LanguageType.SIMPLIFIED
    }

    /**
     * 检查是否为繁体中文
     */
    fun isTraditionalChinese(): Boolean {
        return getCurrentLanguage() == LanguageType.TRADITIONAL
    }
}
