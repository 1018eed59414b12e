/*
 * Decides whether Elrevan chart features are open for the current archive. Every check first asks
 * isUnlock, which passes for example archives or Elrevan VIP members. Otherwise it scans the
 * service list of RecordManager.currentArchives for a bought service name, and for year and month
 * services also that service's params. A null archive, services or list gives false.
 */
package app.elrevan.unlock

import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.DateFormatUtils
import java.util.Calendar

object ElrevanUnlock {

    /**
     * 命盘服务名：紫微 - 婚姻
     */
    const val ELREVAN_SERVICE_MARRIAGE = "marriage"
    /**
     * 命盘服务名：紫微 - 课业/事业
     */
    const val ELREVAN_SERVICE_CAREER = "cause"
    /**
     * 命盘服务名：紫微 - 财富
     */
    const val ELREVAN_SERVICE_WEALTH = "fortune"
    /**
     * 命盘服务名：紫微 - 身体健康
     */
    const val ELREVAN_SERVICE_HEALTH = "health"

    /**
     * 命盘服务名：紫微 - 命主
     */
    const val ELREVAN_SERVICE_MASTER = "master"

    /**
     * 命盘服务名：紫微 - 流年
     */
    const val ELREVAN_SERVICE_YEAR = "elrevan_year"

    /**
     * 命盘服务名：紫微 - 流月
     */
    const val ELREVAN_SERVICE_MONTH = "elrevan_month"

    /**
     * 检查是否解锁紫微功能
     * - 解锁意味着已经会员
     * - 解锁意味着案例档案
     */
    fun isUnlock(): Boolean {
        // Example archives unlock every Elrevan feature regardless of membership, and each check
        // below returns early on this.
        return if (RecordManager.isExample()) {
            // 案例档案情况下，紫微内所有功能可以解锁
            true
        } else {
            // 需要去判断会员，只有会员才可以激活紫微功能
            PayManager.isElreVanVip()
        }
    }

    /**
     * 检查命盘页流年解锁
     */
    fun isUnlockLiuNian(year: Int): Boolean {
        if (isUnlock()) {
            return true
        }
        // The "year" param is read as a string and parsed to Int before comparing, so a
        // non-numeric value becomes null and never matches. Any one matching elrevan_year entry
        // among several is enough.
        RecordManager.currentArchives.value?.services?.list?.forEach {
            if (it.name == ELREVAN_SERVICE_YEAR) {
                if (it.params["year"]?.asString?.toIntOrNull() == year) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 检查命盘页流月解锁
     */
    fun isUnlockLiuYue(monthDate: Calendar): Boolean {
        if (isUnlock()) {
            return true
        }
        // Entries in the "month" param must be exact yyyyMM strings. Splitting on "," keeps
        // surrounding spaces, and contains needs a whole-entry match, so a spaced entry never
        // unlocks.
        val monthStr = DateFormatUtils.format(monthDate, "yyyyMM")
        RecordManager.currentArchives.value?.services?.list?.forEach {
            if (it.name == ELREVAN_SERVICE_MONTH) {
                it.params["month"]?.asString?.split(",")?.let {
                    if (it.contains(monthStr)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * 检查命盘页解锁
     */
    fun isUnlockMingPan(): Boolean {
        if (isUnlock()) {
            return true
        }
        // Any one of the four topic services (marriage, cause, fortune, health) opens the chart
        // page. A master, year or month service alone does not.
        val services = RecordManager.currentArchives.value?.services?.list?.map { it.name }
        services?.forEach {
            if (
                it == ELREVAN_SERVICE_MARRIAGE ||
                it == ELREVAN_SERVICE_CAREER ||
                it == ELREVAN_SERVICE_WEALTH ||
                it == ELREVAN_SERVICE_HEALTH
            ) {
                return true
            }
        }
        return false
    }

    /**
     * 检查定制服务是否解锁
     * @param service 定制服务名，如：
     *                解析：ELREVAN_SERVICE_MASTER
     *                事业：ELREVAN_SERVICE_CAREER
     *                财富：ELREVAN_SERVICE_WEALTH
     *                缘份：ELREVAN_SERVICE_MARRIAGE
     *                健康：ELREVAN_SERVICE_HEALTH
     */
    fun isUnlockService(service: String): Boolean {
        if (isUnlock()) {
            return true
        }
        // Matching is exact and case-sensitive on the service name, so callers should pass one of
        // the ELREVAN_SERVICE_* constants.
        val services = RecordManager.currentArchives.value?.services?.list?.map { it.name }
        services?.forEach {
            if (it == service) {
                return true
            }
        }
        return false
    }

}
