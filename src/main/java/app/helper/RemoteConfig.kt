package app.helper

import app.analytics.sdk.OnlineConfigManager
import com.velviria.almanac.base.bean.QifuJieRiBean
import com.velviria.almanac.util.alc.AdType
import java.util.Calendar

/**
 * Switches and values that the server's online config sets for the app. Each getter reads the
 * stored online config (OnlineConfigManager); a key the server has not sent gives the default.
 */
object RemoteConfig {

    private fun get(key: String, defaultValue: String): String =
        OnlineConfigManager.getInstance().getKey(key, defaultValue)

    private fun getBoolean(key: String, defaultValue: String): Boolean =
        get(key, defaultValue).toBoolean()

    @JvmStatic
    fun getHomeOpenSplash(defaultValue: String): Boolean = getBoolean("home_open_splash", defaultValue)

    @JvmStatic
    fun getOnlineSplashTime(defaultValue: String): String = get("splash_time", defaultValue)

    /** "1" asks for an app-open ad, "2" for a full-screen ad. */
    @JvmStatic
    fun getOnlineSplashAdType(defaultValue: String): String = get("splash_ad_type", defaultValue)

    @JvmStatic
    fun getOnlineSplashGMInterAd(defaultValue: String): String = get("splash_gm_inter_ad", defaultValue)

    @JvmStatic
    fun getOnlineSplashAdId(type: AdType, defaultValue: String): String =
        get("splash_ad_id_" + type.name.lowercase(), defaultValue)

    /** "1" asks for an app-open ad, "2" for an interstitial. */
    @JvmStatic
    fun getOnlineHomeAdType(defaultValue: String): String = get("home_ad_type", defaultValue)

    @JvmStatic
    fun getHomeOpenDialog(defaultValue: String): Boolean = getBoolean("home_open_dialog", defaultValue)

    @JvmStatic
    fun getHomeOpenDialogId(defaultValue: String): String = get("home_open_dialog_id", defaultValue)

    @JvmStatic
    fun getOnlineDialogClose(defaultValue: String): Boolean = getBoolean("dialog_close", defaultValue)

    @JvmStatic
    fun getOnlineKefuUrl(defaultValue: String): String = get("kefu_url", defaultValue)

    @JvmStatic
    fun isOpenQuataTorTab(): Boolean = getBoolean("open_quatator_tab", "false")

    @JvmStatic
    fun isShowBaZiUnlockDialog(): Boolean = getBoolean("show_bazi_unlock_dialog", "false")

    /** The last year whose bazi fortune can be opened; this year unless the server says more. */
    @JvmStatic
    fun getBaziYear(): Int =
        get("bazi_year", "").toIntOrNull() ?: Calendar.getInstance().get(Calendar.YEAR)

    @JvmStatic
    fun getBaZiVipVideoConfig(): String = get("bazi_vip_video", "")

    @JvmStatic
    fun getElreVanDaShiImage(): String? = get("elrevan_dashi_image", "")

    /** The festival prayer config; null while the server has sent none. */
    @JvmStatic
    fun getOnlineQifuJieri(): QifuJieRiBean? =
        OnlineConfigManager.getInstance().getKeyV("qifu_jieri", "", QifuJieRiBean::class.java)
}
