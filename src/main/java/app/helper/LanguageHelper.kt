/*
 * Resolves which locale the app's resources use and maps integer language and region codes to
 * request strings. getResLocal turns the stored language preference into a Locale.
 * attachBaseContext wraps a context with that locale, while updateResConfig applies one to a live
 * context, changes the process defaults and then refreshes the UI. getResConfigCode reads the
 * mutable LANGUAGECODE field and falls back to the device locale for any value other than the
 * three Chinese constants. The remaining methods are plain code-to-string mappers, plus script
 * conversion that returns its input unchanged on IOException.
 */
package app.helper

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.core.uit.service.UITService
import oms.mmc.util.ChineseConverter
import oms.mmc.util.FloatTipCallback
import util.AppContext
import java.io.IOException
import java.util.Locale
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * <p>
 * Description:多语言帮助
 */
object LanguageHelper : FloatTipCallback {
    // 中国大陆
    const val ZH_CN = 1
    // 香港
    const val ZH_HK = 2
    // 台湾
    const val ZH_TW = 3
    // 英文
    const val EN = 4
    // 默认跟随系统
    const val AUTO = 0

    /**
     * Shared mutable state read by getResConfigCode. Only ZH_CN, ZH_HK and ZH_TW are matched
     * there, so the default AUTO (0), EN and any other value defer to the device locale.
     */
    @JvmField
    var LANGUAGECODE = 0
    @JvmField
    var REGION = 0

    @JvmStatic
    fun getResLocal(context: Context?): Locale {
        var local: Locale
        // 1 简体、2 繁体、3 英文，其余跟随系统
        when (AlmanacPreferences.getLanguage(context)) {
            2 -> local = Locale.TRADITIONAL_CHINESE
            1 -> local = Locale.SIMPLIFIED_CHINESE
            3 -> local = Locale.ENGLISH
            else -> {
                local = Locale.getDefault()
                // An empty country falls back to traditional Chinese only when
                // AppPackageUtils.isGM is true. For example, a default locale of plain "en" on
                // such a build yields zh_TW.
                if (TextUtils.isEmpty(local.country) && AppPackageUtils.isGM(context)) {
                    local = Locale.TRADITIONAL_CHINESE
                }
            }
        }
        return local
    }

    @JvmStatic
    fun getLocaleParam(context: Context): String {
        val language = context.resources.configuration.locale
        val lang = language.language
        val country = language.country
        // Produces e.g. "zh_TW" for zh/TW, or just "en" when the country is empty.
        return lang + if (TextUtils.isEmpty(country)) "" else "_$country"
    }

    @JvmStatic
    fun updateResConfig(context: Context, locale: Locale?) {
        // Starts from an empty Configuration, so only the locale fields are set when it is passed
        // to updateConfiguration.
        val config = Configuration()
        config.setLocale(locale)
        config.setLocales(LocaleList(locale))
        // Changing the process-wide defaults means a later getResLocal in the follow-system branch
        // sees this locale rather than the device's.
        LocaleList.setDefault(LocaleList(locale))
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        Locale.setDefault(locale)
        // Runs after the resources are updated, so the refreshed UI picks up the new locale.
        refreshUi(context)
    }

    /**
     * 返回 0 简体、1 繁体、2 英文
     */
    @JvmStatic
    fun getResConfigCode(context: Context?): Int {
        // LANGUAGECODE ZH_CN yields 0 and ZH_HK yields 1. EN (4), AUTO (0) and unknown values fall
        // through to getLanguageCodeDefautl.
        if (LanguageHelper.ZH_CN == LANGUAGECODE) {
            return 0
        }
        if (LanguageHelper.ZH_HK == LANGUAGECODE) {
            return 1
        }
        return if (LanguageHelper.ZH_TW == LANGUAGECODE) {
            2
        } else getLanguageCodeDefautl(context)
        //其他
    }

    @JvmStatic
    fun isEn(context: Context?): Boolean {
        // True whenever getResConfigCode yields 2, for example when LANGUAGECODE is AUTO and the
        // device language is "en".
        val resConfigCode = getResConfigCode(context)
        return resConfigCode == 2
    }

    fun getInitLanguageCodeDefautl(context: Context?): Int {
        // A null context falls back to AppContext.me().alc(), and the !! throws if that is null as
        // well.
        val app = (context ?: AppContext.me().alc())!!
        val locale = app.resources.configuration.locale
        val country = locale.country
        val language = locale.language

        // zh_CN gives ZH_CN (1), and zh with any other or empty country gives ZH_HK (2). "en"
        // gives 3, and every other language gives AUTO (0).
        var langType = ZH_CN
        // The language is compared ignoring case, but the country must match exactly.
        if ("zh".equals(language, ignoreCase = true)) {
            if ("CN" == country) {
                langType = ZH_CN
            } else {
                langType = ZH_HK
            }
        } else if ("en" == language) {
            // 英文
            langType = 3
        } else {
            langType = AUTO
        }

        return langType
    }

    /**
     * 返回 0 简体、1 繁体、2 英文
     */
    @JvmStatic
    fun getLanguageCodeDefautl(context: Context?): Int {
        val app = (context ?: AppContext.me().alc())!!
        val locale = app.resources.configuration.locale
        val country = locale.country
        val language = locale.language

        // The default of 1 means zh with a country other than CN, HK or TW (e.g. zh_SG) also
        // returns 1. Any language other than zh or en returns 1 too, e.g. fr_FR.
        var langType = 1
        if ("zh".equals(language, ignoreCase = true)) {
            if ("CN" == country) {
                langType = 0
            } else if ("HK" == country) {
                langType = 1
            } else if ("TW" == country) {
                langType = 1
            }
        } else if ("en" == language) {
            langType = 2
        } else {
            langType = 1
        }

        return langType
    }

    /**
     * 刷新界面
     *
     * @param context
     */
    private fun refreshUi(context: Context?) {
        // Delegates the refresh to UITService with the same context that was just reconfigured.
        UITService.update(context)
    }

    /**
     * attachBaseContext
     *
     * @param context context
     * @return context
     */
    fun attachBaseContext(context: Context): Context {
        // createConfigurationContext returns a new context, so the caller must use the returned
        // one for the locale to apply.
        return createLocaleContext(context)
    }

    /**
     * TargetApi only silences lint. LocaleList needs API 24, and nothing here checks the version
     * at runtime.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private fun createLocaleContext(context: Context): Context {
        val resources: Resources = context.resources
        val configuration: Configuration = resources.configuration
        val locale: Locale = getResLocal(context)
        // This mutates the context's existing Configuration object in place before deriving the
        // new context from it.
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))
        Locale.setDefault(locale)
        return context.createConfigurationContext(configuration)
    }

    /**
     * 简体转为繁体
     *
     * @param targetStr targetStr
     */
    fun simpleToTraditional(targetStr: String?): String? {
        var targetStr = targetStr
        // If the converter throws IOException, the original string, possibly null, is returned
        // unchanged.
        try {
            targetStr = ChineseConverter.simpleToCompl(targetStr)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return targetStr
    }

    /**
     * 繁体转为简体
     *
     * @param targetStr targetStr
     */
    fun traditionalToSimple(targetStr: String?): String? {
        // Same fallback as simpleToTraditional: the input is returned unchanged on IOException.
        var targetStr = targetStr
        try {
            targetStr = ChineseConverter.complToSimple(targetStr)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return targetStr
    }

    @JvmStatic
    fun getPlatformParam(context: Context?): String {
        // Returns "gm" when AppPackageUtils.isGM is true, otherwise "cn".
        if (AppPackageUtils.isGM(context)) {
            return "gm"
        }
        return "cn"
    }

    /**
     * 地域参数 eg: tw档 ——tw；hk档——hk；cn档——cn；马来西亚档——my；新加坡档——sg
     * @param regionCode @0(简体)、1(繁体) 2(台) 3（马来西亚） 4(新加坡)
     */
    fun getAreaRegion(regionCode: Int): String {

        var params = ""
        // Codes outside 0 to 4 leave params empty, so the result is "".
        when (regionCode) {
            1 -> params = "hk"
            2 -> params = "tw"
            3 -> params = "my"
            4 -> params = "sg"
            0 -> params = "cn"
        }

        return params
    }

    /**
     *
     * eg: tw档 hk档 cn档 发行
     * @param regionCode @0(简体)、1(繁体) 2(台) 3（马来西亚） 4(新加坡)
     */
    fun getRegion(regionCode: Int): String {
        // Unlike getAreaRegion, code 0 returns "" and unknown codes return "other".
        var params = "other"
        when (regionCode) {
            0 ->     // 国内
                return ""
            1 ->     // 港版
                params = "hk"
            2 -> params = "tw"
            3 ->     // 马来西亚
                params = "my"
            4 ->     // 新加坡 sg
                params = "sg"
        }
        return params
    }

    /**
     *
     * 新 sdk eg: tw档 hk档 cn档 发行
     * @param regionCode @0(简体)、1(繁体) 2(台) 3（马来西亚） 4(新加坡)
     */
    fun getUploadRegion(regionCode: Int): String {
        var params = ""
        // Code 0 and any unknown code both return "other" here, whereas getAreaRegion maps 0 to
        // "cn".
        when (regionCode) {
            1 -> params = "hk"
            2 -> params = "tw"
            3 -> params = "my"
            4 -> params = "sg"
            else -> return "other"
        }
        return params
    }

    fun getLanguage(code: Int): String {
        // Follows the same numbering as the stored preference in getResLocal: 1 simplified, 2
        // traditional, 3 English. Other codes return "".
        return when (code) {
            1 -> "cn_simp"
            2 -> "cn_trad"
            3 -> "eng"
            else -> ""
        }
    }

}
