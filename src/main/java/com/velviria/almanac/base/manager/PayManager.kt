/*
 * Holds membership and unlock state as LiveData and answers unlock checks. asyncOrder fetches the
 * user's payment records. updateRecords keeps the latest-expiring service for each name and posts
 * the vip, bazi and elrevan records with their unlock flags. Most of the is...() checks also pass
 * while the plain vip service is unexpired, and some ask UnlockManager instead. goVipPay starts a
 * purchase or subscription through the other PayManager and calls asyncOrder again on success.
 */
package com.velviria.almanac.base.manager

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.talvavan.pay.PayOrderCallBack
import com.talvavan.pay.bean.GmProductDetails
import com.talvavan.pay.googleiap.PayResultListener
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ResultModel
import com.talvavan.pay.model.ServiceModel
import com.velviria.almanac.base.pay.UnlockManager
import com.velviria.almanac.utils.Utils
import login.config.LoginManager
import oms.mmc.util.DateFormatUtils
/**
 * 会员与各项付费解锁的状态。状态来自服务端的付费记录（asyncOrder），每项服务按名字对应一项会员
 */
object PayManager {

    /**
     * Matched against each service's name in the records.
     */
    private const val SERVICE_VIP = "vip"
    private const val SERVICE_BAZI_VIP = "bazi_vip"
    private const val SERVICE_ELREVAN_VIP = "elrevan_vip"
    private const val SERVICE_DAPAI = "dapai"
    private const val PAY_MODULE = "vip"

    /** 会员服务，expiredAt 为到期时间（秒） */
    val VIP_RECORD = MutableLiveData<ServiceModel?>()

    /** 八字会员服务 */
    val BAZI_RECORD = MutableLiveData<ServiceModel?>()

    /** 命盘会员服务 */
    val elreVan_RECORD = MutableLiveData<ServiceModel?>()

    /** 会员是否有效 */
    val VIP_UNLOCK = MutableLiveData(false)

    /** 八字会员是否有效 */
    val BAZI_VIP_UNLOCK = MutableLiveData(false)

    /** 罗盘是否已解锁 */
    val COMPASS_UNLOCK = MutableLiveData(false)

    /** 大牌是否已解锁 */
    val DAPAI_UNLOCK = MutableLiveData(false)

    /**
     * JvmName avoids a clash with the isVip() function; the property re-checks expiry on every
     * read.
     */
    val isVip: Boolean
        @JvmName("isVipNow") get() = isVip()

    val isBaZiVip: Boolean
        @JvmName("isBaZiVipNow") get() = isBaZiVip()

    /**
     * expiredAt is in seconds and is multiplied by 1000L to compare with the millisecond clock; a
     * null record counts as expired.
     */
    private fun ServiceModel?.unexpired(): Boolean = this != null && expiredAt * 1000L > System.currentTimeMillis()

    /**
     * Reads the LiveData value, which does not reflect a postValue until the main thread has
     * handled it.
     */
    @JvmStatic
    fun isVip(): Boolean = VIP_RECORD.value.unexpired()

    /** 会员也算八字会员 */
    @JvmStatic
    fun isBaZiVip(): Boolean = BAZI_RECORD.value.unexpired() || isVip()

    @JvmStatic
    fun isElreVanVip(): Boolean = elreVan_RECORD.value.unexpired() || isVip()

    @JvmStatic
    fun isDaPaiUnlock(): Boolean = DAPAI_UNLOCK.value == true || isVip()

    @JvmStatic
    fun isAdUnlock(): Boolean = isVip() || UnlockManager.getInstance().getIsUnlockAd(Utils.getApp())

    @JvmStatic
    fun isLuoPanUnlock(): Boolean = isVip() || UnlockManager.getInstance().getIsUnlockLuopan(Utils.getApp())

    /** 罗盘皮肤 tag 是否已解锁 */
    @JvmStatic
    fun isUnLockCompass(tag: String?): Boolean =
        isVip() || (tag != null && UnlockManager.getInstance().getIsUnlockLuopanSkin(Utils.getApp(), tag))

    /**
     * 向服务端取当前用户的付费记录并更新各项状态
     */
    @JvmStatic
    fun asyncOrder(context: Context) {
        // The callback keeps only the application context.
        val app = context.applicationContext
        val userId = LoginManager.getMsgHandler().userId
        PayHttpApi.reqRecords(app, "records", DateFormatUtils.getUUID(app), userId, null, "user", 1, 1000,
            object : PayOrderCallBack<ResultModel<RecordModel>?> {
                override fun onCallBack(result: ResultModel<RecordModel>?) {
                    // A null result or list leaves every state as it was.
                    val records = result?.list ?: return
                    updateRecords(app, records)
                }
            })
    }

    /**
     * 按付费记录里各项服务刷新状态；同名服务取到期最晚的一项
     */
    private fun updateRecords(context: Context, records: List<RecordModel>) {
        // UnlockManager gets the records before COMPASS_UNLOCK reads from it at the end.
        UnlockManager.getInstance().parseLockDatas(context, records)
        val latest = HashMap<String, ServiceModel>()
        records.forEach { record ->
            record.services?.list?.forEach { service ->
                val name = service.name ?: return@forEach
                val old = latest[name]
                /**
                 * Of two vip services expiring at 100 and 200, the 200 one is kept; on a tie the
                 * first one stays.
                 */
                if (old == null || old.expiredAt < service.expiredAt) latest[name] = service
            }
        }
        // A name missing from the records posts null, which reads as not unlocked.
        VIP_RECORD.postValue(latest[SERVICE_VIP])
        BAZI_RECORD.postValue(latest[SERVICE_BAZI_VIP])
        elreVan_RECORD.postValue(latest[SERVICE_ELREVAN_VIP])
        VIP_UNLOCK.postValue(latest[SERVICE_VIP].unexpired())
        BAZI_VIP_UNLOCK.postValue(latest[SERVICE_BAZI_VIP].unexpired() || latest[SERVICE_VIP].unexpired())
        // Dapai counts as unlocked whenever the service appears at all, whatever its expiry.
        DAPAI_UNLOCK.postValue(latest.containsKey(SERVICE_DAPAI))
        COMPASS_UNLOCK.postValue(UnlockManager.getInstance().getIsUnlockLuopan(context))
    }

    /**
     * 购买会员；isSub 为 true 时按订阅购买。成功后刷新付费记录
     */
    @JvmStatic
    fun goVipPay(activity: Activity?, payPoint: String?, isSub: Boolean) {
        val listener = object : PayResultListener {
            override fun onSuccess(orderId: String?, purchase: Purchase?, productDetailsCache: GmProductDetails?) {
                // Only success refreshes the records, and only when an activity was given; cancel
                // and failure do nothing.
                activity?.let { asyncOrder(it) }
            }

            override fun onCancel() {}

            override fun onFail(errMsg: String?) {}
        }
        if (isSub) {
            // Delegates to the same-named PayManager in base.util, not to this object.
            com.velviria.almanac.base.util.PayManager.subscribe(payPoint, null, activity, PAY_MODULE, listener)
        } else {
            com.velviria.almanac.base.util.PayManager.pay(payPoint, null, activity, PAY_MODULE, listener)
        }
    }

    /** 从工具入口购买会员 */
    @JvmStatic
    fun goVipToolPay(activity: Activity?, payPoint: String?, isSub: Boolean) = goVipPay(activity, payPoint, isSub)

    /**
     * 福币充值的六档（UserScoreActivity 的 lingji_score_charge_item1..6），与
     * base.pay.PayManager.LINGJI_JIFEN_PRIZE 的优惠券一一对应：到账福币数
     */
    val LINGJI_JIFEN_VALUE = intArrayOf(60, 300, 680, 1280, 3280, 6480)

    /** 福币充值各档的商品 id */
    val LINGJI_JIFEN_IDS_V3 = arrayOf("102090441", "102090442", "102090443", "102090444", "102090445", "102090446")

    /** 福币充值各档的 VIP 商品 id */
    val LINGJI_JIFEN_IDS_V3_VIP = arrayOf("102090447", "102090448", "102090449", "102090450", "102090451", "102090452")

    /** 福币充值各档的应用商店商品 id */
    val FU_BI_PRODUCT_ID = arrayOf("fubi_60", "fubi_300", "fubi_680", "fubi_1280", "fubi_3280", "fubi_6480")
}
