/*
 * Reads the device locale and SIM country to decide the language and a numeric region code.
 */
package almanac.zeri

import android.content.Context
import android.telephony.TelephonyManager

object LocaleHelper {
    //获取语言
    fun getLocaleIsEnglish(context: Context): Boolean {
        // Only the language code is compared, so an English locale with any country gives true.
        val language = context.resources.configuration.locale.language
        return if ("en" == language) {
            true
        } else {
            false
        }
    }

    //地区流量
    fun getLocaleOuto(context: Context): Int {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The SIM country is tried first, in either letter case: 0 CN, 1 HK, 2 TW, 3 MY, 4 SG, 5
        // ID.
        return when (manager.simCountryIso) {
            "CN", "cn" -> 0
            "HK", "hk" -> 1
            "TW", "tw" -> 2
            "MY", "my" -> 3
            "SG", "sg" -> 4
            "ID", "id" -> 5
            else -> {
                // This is reached for any other SIM country, and it matches upper-case codes only.
                // Any other country falls back to 2, the same code as TW.
                when (context.resources.configuration.locale.country) {
                    "CN" -> 0
                    "HK" -> 1
                    "TW" -> 2
                    "MY" -> 3
                    "SG" -> 4
                    "ID" -> 5
                    else -> 2
                }
            }
        }
    }
}
