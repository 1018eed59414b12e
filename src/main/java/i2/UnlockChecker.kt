package i2

import com.talvavan.elrevan.lib.system.utils.VipUnlockStore
import login.config.LoginManager
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact

/**
 * 按联系人已购的服务判断紫微各项内容是否解锁。服务项：命盘专题名、流年年份（"2024"）、流月年月（"202403"）。
 */
class UnlockChecker private constructor() {

    fun unlock(contact: ElrevanContact?, key: String?): Boolean {
        return contact?.services?.contains(key) == true
    }

    /**
     * 命盘全部专题都已解锁
     */
    fun unlockMingpan(contact: ElrevanContact?): Boolean {
        return SERVICE_ITEMS.all { unlock(contact, it) }
    }

    fun getUnlockMonths(contact: ElrevanContact?): List<String> {
        return contact?.services?.filter { it.length == 6 && it.all(Char::isDigit) } ?: ArrayList()
    }

    fun unlockMonth(contact: ElrevanContact?): Boolean {
        return getUnlockMonths(contact).isNotEmpty()
    }

    /**
     * 至少解锁了一项服务
     */
    fun unlockSomething(contact: ElrevanContact?): Boolean {
        return contact?.services?.isNotEmpty() == true
    }

    /**
     * 该档案由会员解锁
     */
    fun unlockVipUnlock(contact: ElrevanContact?): Boolean {
        val id = contact?.id ?: return false
        return VipUnlockStore.getInstance().vipUnlockRecordIdList.split(",").contains(id)
    }

    /**
     * 广告只给非会员看
     */
    fun getIsShowAd(): Boolean {
        return LoginManager.getMsgHandler().userInFo?.isVip != true
    }

    companion object {
        /**
         * 命盘分析的专题
         */
        @JvmField
        val SERVICE_ITEMS = arrayOf("marriage", "cause", "fortune", "health", "master")

        /**
         * 八字排盘全盘的专题
         */
        @JvmField
        val BAZI_SERVICE_ITEMS = arrayOf(
            "bazi_year", "bazi_month", "ten_year_luck", "ten_god_explain", "marriage_opportunity",
            "emotion_analysis", "career_analysis", "fortune_analysis", "keep_health"
        )

        @JvmField
        val instance = UnlockChecker()

        @JvmStatic
        fun getInstance(): UnlockChecker {
            return instance
        }
    }
}
