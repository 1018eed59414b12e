/*
 * Keeps the chosen theme as Gson JSON under one key of a private preferences file and parses it
 * again on every read, with no copy held in memory.
 */
package theme

import android.content.Context
import com.google.gson.Gson
import com.velviria.almanac.base.bean.setting.AppThemeData
import com.velviria.almanac.utils.Utils

/**
 * 当前使用的主题包：保存在 SharedPreferences 中，未保存或读取失败时为默认主题
 */
object AppThemeManager {

    private const val PREFS = "app_theme"
    private const val KEY_THEME = "current_theme"

    @JvmStatic
    fun getCurrentAppTheme(): AppThemeData {
        val json = Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_THEME, null)
        return try {
            if (json.isNullOrEmpty()) AppThemeData.defaultTheme() else Gson().fromJson(json, AppThemeData::class.java)
        } catch (e: Exception) {
            AppThemeData.defaultTheme()
        }
    }

    @JvmStatic
    fun saveAppTheme(theme: AppThemeData) {
        // apply() writes to disk later, but the in-memory preferences change at once, so a read
        // right after sees the new theme.
        Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_THEME, Gson().toJson(theme)).apply()
    }
}
