package styleconfig

import app.analytics.sdk.OnlineConfigManager

/**
 * Whether the pray features are shielded (hidden), as the server's online config sets it; a key
 * the server has not sent leaves them shown.
 */
object ShieldConfig {

    @JvmStatic
    fun isShieldQiFu(): Boolean =
        OnlineConfigManager.getInstance().getKey("shield_qifu", "false").toBoolean()
}
