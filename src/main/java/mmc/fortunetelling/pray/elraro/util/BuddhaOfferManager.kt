/*
 * Manages the shrine state of a user's gods: it turns stored UserGod records into display items,
 * decides whether each offering slot still counts for today, and applies offerings, gift packages
 * and purchases to the server through QiFuApi and to the local store through QiFuDataManager.
 * Network results arrive in callbacks, and local database work is run on a cached thread pool
 * through dealThread, with the follow-up callback posted to the UI thread. Each offering slot on a
 * UserGod is an id plus a Unix-seconds timestamp, and a slot counts as offered today when that
 * timestamp formats to today's date string. The callback loaders have suspend wrappers that resume
 * once with a CoroutineResultBean.
 */
package mmc.fortunetelling.pray.elraro.util

import android.app.Activity
import android.content.Context
import account.LoginManager as AccountLoginManager
import app.elraro.api.QiFuApi
import treasure.BaseData
import app.util.nullsafe.SafeLetUtils.safeLet
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.base.bean.qifu.Offer
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.base.util.ThreadHelper
import com.velviria.almanac.qifu.R
import com.velviria.talvavan.login.http.TalvavanUserInFo
import kotlinx.coroutines.suspendCancellableCoroutine
import login.config.LoginManager
import app.almanac.route.MonkServiceFacade
import mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem
import mmc.fortunetelling.pray.elraro.dao.BuddhaMainIconContent
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropData
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropDetail
import mmc.fortunetelling.pray.elraro.dao.God
import mmc.fortunetelling.pray.elraro.dao.GongPing
import mmc.fortunetelling.pray.elraro.dao.TaoCanGongPing
import mmc.fortunetelling.pray.elraro.dao.Treasure
import mmc.fortunetelling.pray.elraro.dao.UserGongPing
import org.json.JSONObject
import java.util.Date
import kotlin.math.roundToLong

/**
 * Holds no fields of its own; every value it reads or changes lives in UserGod and UserGongPing
 * records, in the local store behind QiFuDataManager, or in the logged-in user info.
 */
object BuddhaOfferManager {

    /**
     * Builds one BuddhaItem per user god, in list order, and appends one trailing item with
     * isHasGod false. checkZhuXiang runs first and clears stale slot ids on the passed UserGod
     * objects themselves, so checkUserGodSuccessBlock receives the already-corrected list and
     * every image lookup below sees only slots still valid today.
     */
    fun analysisUserGodData(userGodList: List<UserGod>, iconContent: BuddhaMainIconContent?, checkUserGodSuccessBlock: ((List<UserGod>) -> Unit)? = null): MutableList<BuddhaItem> {
        checkZhuXiang(userGodList)
        checkUserGodSuccessBlock?.invoke(userGodList)

        val result = mutableListOf<BuddhaItem>()
        // Read once before the loop so that every item gets the same lunarDay value.
        val curLunarDay = DateUtil.getCurLunarDay()
        userGodList.forEach {
            //解析神佛
            val buddhaItem = BuddhaItem()
            buddhaItem.leftTopResImg = iconContent?.xiang//查看图片
            buddhaItem.rightTopResImg = iconContent?.`package` ?: "https://img.example/other/9242f392936264-156x200.webp"//礼包图片

            buddhaItem.isHasGod = true
            buddhaItem.isNeedWish = (it.is_init == 1)//第一次需要添加心愿

            // A slot id of zero or less, including the -1 written by checkZhuXiang, means the slot
            // is empty, so its image field stays unset. The same test guards every slot below.
            if (it.godid != null && it.godid!! > 0) {
                val god = QiFuDataManager.queryGodById(it.godid!!)
                buddhaItem.buddhaType = god?.faction ?: 0
                buddhaItem.godName = god?.name
                buddhaItem.godType = god?.type
                // For any of ids 23, 25 and 7 the item shows all three of those gods, placed left,
                // center and right, instead of a single center image.
                if (isThreeBuddha(god.id)) {
                    buddhaItem.leftBuddhaImg = QiFuDataManager.queryGodById(23).url
                    buddhaItem.centerBuddhaImg = QiFuDataManager.queryGodById(25).url
                    buddhaItem.rightBuddhaImg = QiFuDataManager.queryGodById(7).url
                } else {
                    buddhaItem.centerBuddhaImg = god.url
                }
            }

            if (it.wallId != null && it.wallId!! > 0) {
                buddhaItem.screenImg = QiFuDataManager.queryGongPingById(it.wallId!!).url
            }

            if (it.flowerId != null && it.flowerId!! > 0) {
                buddhaItem.flowerImg = QiFuDataManager.queryGongPingById(it.flowerId!!).url
            }
            if (it.friutId != null && it.friutId!! > 0) {
                buddhaItem.fruitImg = QiFuDataManager.queryGongPingById(it.friutId!!).url
            }

            if (it.xiangId != null && it.xiangId!! > 0) {
                val gongPing = QiFuDataManager.queryGongPingById(it.xiangId!!)
                // Incense can carry JSON detail content. When it includes a dynamic image, that
                // URL is used together with its width and height, which are strings turned into
                // floats (null if not numeric). Otherwise the plain prop url is used.
                val buddhaPropDetail = convertDetailContent(gongPing.detail_content)
                buddhaPropDetail?.let {
                    val dynamicImg = it.dynamic_img
                    if (dynamicImg != null) {
                        buddhaItem.incenseImg = dynamicImg.image_url
                        buddhaItem.incenseWidth = dynamicImg.width?.toFloatOrNull()
                        buddhaItem.incenseHeight = dynamicImg.height?.toFloatOrNull()
                    } else {
                        buddhaItem.incenseImg = gongPing.url
                    }
                } ?: let {
                    buddhaItem.incenseImg = gongPing.url
                }
            }

            // Computed for every god, including those whose incense slot is empty. In that case
            // getPropSecondType returns -1 unless a package is set.
            buddhaItem.showYanIncenseType = getPropSecondType(it, 3)
            if (it.cupId != null && it.cupId!! > 0) {
                buddhaItem.cupImg = QiFuDataManager.queryGongPingById(it.cupId!!).url
            }

            // A single candle prop fills both the left and right candle images.
            if (it.lazhuId != null && it.lazhuId!! > 0) {
                val gongPing = QiFuDataManager.queryGongPingById(it.lazhuId!!)
                buddhaItem.leftCandleImg = gongPing.url
                buddhaItem.rightCandleImg = gongPing.url
            }

            if (it.gaoliId != null && it.gaoliId!! > 0) {
                buddhaItem.cakeImg = QiFuDataManager.queryGongPingById(it.gaoliId!!).url
            }
            if (it.shengliId != null && it.shengliId!! > 0) {
                buddhaItem.foodImg = QiFuDataManager.queryGongPingById(it.shengliId!!).url//生利
            }
            // The treasure field is a JSON string. The lamp image and the treasure image come from
            // its lamp and treasure objects, and either stays null if that part is absent.
            if (!it.treasure.isNullOrEmpty()) {
                val treasure = JsonUtils.fromJson(it.treasure, Treasure::class.java)
                buddhaItem.lampImg = treasure?.lamp?.r_image
                buddhaItem.cbgImg = treasure?.treasure?.r_image
            }

            // Missing counters count as 0. Example: total 15, stop 2 and continue 3 gives headType
            // 15 / 7 = 2. With stop 4 and total above 0, or with continue 0, headType becomes -1
            // instead.
            val totalDay = it.total_days ?: 0
            val stopDay = it.stop_days ?: 0
            val continueDay = it.continue_days ?: 0
            var headType = (totalDay / 7)
            if ((totalDay > 0 && stopDay > 3) || continueDay < 1) {
                headType = -1
            }
            buddhaItem.animBuddhaHeadType = headType
            // The gift animation is shown only while a package id above zero is set on the god.
            buddhaItem.isShowGiftAnim = (it.taocanId ?: 0) > 0//需要开启动画
            // These fields are copied only when non-null, so BuddhaItem keeps its own defaults
            // otherwise.
            it.continue_days?.let { buddhaItem.continueDays = it }
            it.godid?.let { buddhaItem.godId = it }
            it.id?.let { buddhaItem.userGodId = it }
            it.god_fude?.let { buddhaItem.qfNum = it }

            buddhaItem.userGod = it
            buddhaItem.lunarDay = curLunarDay
            result.add(buddhaItem)
        }

        //处理添加佛图标
        val addBuddhaItem = BuddhaItem()
        addBuddhaItem.isHasGod = false
        result.add(addBuddhaItem)
        return result
    }

    /**
     * True only for ids 23, 25 and 7, the same three ids whose images analysisUserGodData places
     * side by side.
     */
    fun isThreeBuddha(godId: Int): Boolean {
        return godId == 23 || godId == 25 || godId == 7
    }

    //检查驻香
    private fun checkZhuXiang(userGodList: List<UserGod>) {
        // Changes each UserGod in place and does not save it. A slot whose timestamp does not
        // format to today's date gets id -1. A null timestamp becomes 0, the epoch date, which
        // never equals today, so that slot is always cleared.
        userGodList.forEach {
            val sourceTime = System.currentTimeMillis() / 1000
            val targetDate = DateUtil.getStringDateShort()
            val lazhuDate = DateUtil.dateToStr(Date((it.lazhuTime ?: 0) * 1000))
            if (targetDate != lazhuDate) {
                it.lazhuId = -1
            }
            val huaDate = DateUtil.dateToStr(Date((it.flowerTime ?: 0) * 1000))
            if (targetDate != huaDate) {
                it.flowerId = -1
            }
            val guoDate = DateUtil.dateToStr(Date((it.friutTime ?: 0) * 1000))
            if (targetDate != guoDate) {
                it.friutId = -1
            }

            // Incense whose second type is above 1 lasts for the whole calendar day. Other incense
            // survives the same day only if it is id 155, comes from a package, or was offered
            // less than 7200 seconds ago with an id above zero. Example: offered at 09:00 and
            // checked at 10:30 keeps it, but checked at 11:30 clears it.
            if (getPropSecondType(it, 3) > 1) {
                val yanDate = DateUtil.dateToStr(Date((it.xiangTime ?: 0) * 1000))
                if (targetDate != yanDate) {
                    it.xiangId = -1
                }
            } else {
                val xiangDate = DateUtil.dateToStr(Date((it.xiangTime ?: 0) * 1000))
                if (targetDate != xiangDate) {
                    it.xiangId = -1
                } else if (it.xiangId == 155 || (it.taocanId ?: 0) > 0 || sourceTime - it.xiangTime!! < 2 * 60 * 60 && (it.xiangId ?: 0) > 0) {
                    //仙香保持2个小时,且只限于当天接口没有刷新时
                } else {
                    it.xiangId = -1
                }
            }

            // getTwoDay returns the day gap as a string and stop_days takes one less when the gap
            // is above 1. Example: a last update three days ago gives 3 and stop_days becomes 2,
            // while a gap of 0 or 1 is stored unchanged. A gap that cannot be parsed leaves
            // stop_days as it was.
            val day = DateUtil.getTwoDay(targetDate, DateUtil.dateToStr(Date((it.update_time ?: 0) * 1000)))
            day?.toIntOrNull()?.let { days -> it.stop_days = if (days > 1) days - 1 else days }
        }
    }

    /**
     * Returns the subclassification of the god's incense (type 3) or candle (type 9). When a
     * package is set, the package's packages_list JSON is read and the first entry of the
     * requested type that has a subclassification wins. Otherwise the slot's own prop is looked
     * up. Any other type, an empty slot or no match gives -1.
     */
    fun getPropSecondType(userGod: UserGod, type: Int): Int {
        if ((userGod.taocanId ?: 0) > 0) {
            val gongPing = QiFuDataManager.queryGongPingById(userGod.taocanId!!)
            val taocanList = JsonUtils.fromJson<MutableList<TaoCanGongPing>>(gongPing?.packages_list, object : TypeToken<MutableList<TaoCanGongPing>>() {}.type)
            taocanList?.forEach {
                if (it.type != null && it.type == type) {
                    it.subclassification?.let { subclassification -> return subclassification }
                }
            }
        } else {
            // Only 3 and 9 map to a slot. Every other type uses id 0, which fails the check below,
            // so the method ends at -1.
            val id = if (type == 3) {
                //香
                userGod.xiangId

            } else if (type == 9) {
                //蜡烛
                userGod.lazhuId

            } else {
                0
            }

            if ((id ?: 0) > 0) {
                val gongPing = QiFuDataManager.queryGongPingById(id!!)
                gongPing?.subclassification?.let { return it }
            }
        }

        return -1
    }

    /**
     * Null or empty content gives null without parsing. Otherwise the JSON is mapped to
     * BuddhaPropDetail.
     */
    fun convertDetailContent(content: String?): BuddhaPropDetail? {
        if (content.isNullOrEmpty()) {
            return null
        }
        return JsonUtils.fromJson(content, BuddhaPropDetail::class.java)
    }

    /**
     * Loads the god catalogue from the server. GodListCallback decides what the callback receives.
     */
    fun loadBuddhaData(context: Context?, callback: ((List<God>?, String?) -> Unit)? = null) {
        QiFuApi.requestQFTBuddhaData(GodListCallback(context, callback))
    }

    /**
     * Resumes exactly once from the callback. success is true only when the list is non-null, and
     * errMsg is passed through as it came.
     */
    suspend fun loadBuddhaData(context: Context?): CoroutineResultBean<List<God>> {
        return suspendCancellableCoroutine { continuation ->
            loadBuddhaData(context) { result, errMsg ->
                continuation.resume(
                    CoroutineResultBean(result, result != null, errMsg), null
                )
            }
        }
    }

    /**
     * Same wrapping as the god loader: success means the prop list came back non-null.
     */
    suspend fun loadPropData(context: Context?): CoroutineResultBean<List<GongPing>> {
        return suspendCancellableCoroutine { continuation ->
            loadPropData(context) { result, errMsg ->
                continuation.resume(
                    CoroutineResultBean(result, result != null, errMsg), null
                )
            }
        }
    }

    /**
     * The first request argument is always null here.
     */
    fun loadPropData(context: Context?, callback: ((List<GongPing>?, String?) -> Unit)? = null) {
        QiFuApi.requestQFTPropData(null, GongPingListCallback(context, callback))
    }

    /**
     * The request carries payId and selfPoint. The callback gets (true, null) when the server call
     * succeeds and (false, message) when it fails.
     */
    fun buyGiftProp(activity: Activity?, propId: Int, buyNum: Int, payId: String, selfPoint: String, v3PayPoint: String, num: String, strAliasName: String?, metricsDensity: Float?, callback: (Boolean, String?) -> Unit) {
        //请求支付
        QiFuApi.requestQFTBuyGift(payId, selfPoint, object : BaseJsonCallback<String>() {
            override fun onSuccess(result: String) {
                callback.invoke(true, null)
            }

            override fun onError(errorMessage: String) {
                callback.invoke(false, errorMessage)
            }
        })
    }

    /**
     * 购买供品
     *
     * @param context
     * @param propId
     * @param num
     * @param propData
     * @param callback
     */
    fun buyProp(context: Context?, propId: Int, num: Int?, propData: BuddhaPropData, callback: (Int, String?) -> Unit) {
        // Callback codes (PropBuyCallback): 1 bought and stored locally, 2 not enough coins, -1
        // any other failure. num is the coin price, reported as the coins used.
        QiFuApi.requestQFTBuyProp(propId, PropBuyCallback(num, propData, context, propId, callback))
    }

    /**
     * 购买供品
     *
     * @param context
     * @param propId
     * @param num
     * @param callback
     */
    fun buyGiftPropScore(context: Context?, propId: String?, totalFuBi: Int?, num: String?, callback: (Boolean, String?) -> Unit) {
        // The balance is checked locally before any request. Example: score 30 with totalFuBi 50
        // fails right away with the not-enough-coins string, and nothing is sent. A null totalFuBi
        // counts as 0, so that check always passes.
        val score = LoginManager.getMsgHandler()?.getUserInFo()?.score ?: 0
        if (score < (totalFuBi ?: 0)) {
            //福币不足
            callback.invoke(false, getStringForResExt(R.string.lj_plug_qf_fubibuzu))
            return
        }

        QiFuApi.requestQFTBuyGiftProp(num, propId, object : ObjectJsonCallback<QFScore>() {
            override fun onSuccess(t: QFScore) {
                // The new balance the server returns is written to the stored user info on a
                // worker thread, and only after that is the caller told of success on the UI
                // thread.
                dealThread(context, {
                    QiFuUtil.setQfScoreValue(LoginManager.getMsgHandler()?.getUserInFo(), (t.user_score ?: 0).toInt())
                    true
                }, {
                    callback.invoke(true, null)
                })
            }

            override fun onError(errorMessage: String) {
                callback.invoke(false, errorMessage)
            }
        })
    }

    /**
     * 领取奖励道具
     *
     * @param context
     * @param propId
     */
    fun prizeCupProp(context: Context?, propId: Int, godId: String, userGodId: String, callback: (Boolean, String?) -> Unit) {
        // The server decides how many the reward grants. On success t.nums of propId are added to
        // local stock, and a null nums falls back to the prop's default quantity (see
        // addPropNumFallbackTask).
        QiFuApi.requestQFTPrizeCup(godId, userGodId, object : ObjectJsonCallback<QifuPropDetailBean>() {
            override fun onSuccess(t: QifuPropDetailBean) {
                dealThread(context, {
                    addUserPropNumToDB(context, propId, num = t.nums)//添加数量
                    true
                }, {
                    callback.invoke(true, null)
                })
            }

            override fun onError(errorMessage: String) {
                callback.invoke(false, errorMessage)
            }
        })
    }

    /**
     * 供奉
     * @param context
     * @param data 供品
     * @param god
     */
    fun offerProp(context: Context?, data: BuddhaPropData?, god: UserGod?, callback: (success: Boolean, needRefreshBuddhaData: Boolean, needRefreshPropData: Int, addUserPropId: Int, addUserPropNum: Int, errMsg: String?) -> Unit) {
        // The prop type comes from a string, so a non-numeric type gives null, and the work below
        // runs through safeLet over data, type and god.
        val propType = data?.type?.toIntOrNull()
        safeLet(data, propType, god) { mData, mPropType, mGod ->
            when {
                // An offering already counted for today is refused without a request. Package
                // incense, and incense with a second type above 1, get guide text 7. Other incense
                // gets text 6 and any other type gets text 5. Every refusal reports false with
                // zeros.
                isOfferedToday(mPropType, mGod) -> {
                    if (mPropType == 3 && mGod.taocanId!! > 0) {
                        callback.invoke(false, false, 0, 0, 0, getStringForResExt(R.string.qifu_guide_text7))

                    } else if (mPropType == 3 && getPropSecondType(mGod, 3) > 1) {
                        callback.invoke(false, false, 0, 0, 0, getStringForResExt(R.string.qifu_guide_text7))

                    } else {
                        if (mPropType == 3) {
                            callback.invoke(false, false, 0, 0, 0, getStringForResExt(R.string.qifu_guide_text6))
                        } else {
                            callback.invoke(false, false, 0, 0, 0, getStringForResExt(R.string.qifu_guide_text5))
                        }
                    }
                }

                else -> {
                    // Shared completion for both server paths. On success it adds the prop's
                    // grant_score_num (0 if not numeric) to the base and extra scores, stores the
                    // offering locally, fires the task hooks, and then reports. Example: grant 5,
                    // base 10, extra 3 gives a total of 18, passed as the callback's third
                    // argument.
                    val addPropAndNotify: (Boolean, Boolean, Int, Int, String?) -> Unit = { result, isDayFirstFinishTask, baseScore, extraScore, message ->
                        if (result) {
                            //成功
                            val totalScore = (data?.grant_score_num?.toIntOrNull() ?: 0) + baseScore + extraScore
                            // The callback runs only after addPropGodToDB has saved on its worker
                            // thread, so a caller that reloads right away sees the new slot.
                            addPropGodToDB(context, data, mPropType, mData.id ?: 0, mGod, isDayFirstFinishTask) {
                                finishOfferTask(data, false)
                                callback.invoke(true, isDayFirstFinishTask, totalScore, baseScore, extraScore, null)
                            }

                        } else {
                            //清除供品失败
                            callback.invoke(false, isDayFirstFinishTask, 0, 0, 0, message)
                        }
                    }
                    // A screen (type 7) goes through the request that leaves the other offerings
                    // alone. Every other type goes through the clearing request.
                    if (propType == 7) {
                        //供屏风不需要清除供品
                        notClearOfferProp(data, god, addPropAndNotify)

                    } else {
                        clearOfferProp(data, god, addPropAndNotify)
                    }
                }
            }
        }
    }

    /**
     * 供礼
     * @param context
     * @param propData 供品
     * @param userGodId usergod id
     *
     */
    fun offerPropGift(context: Context?, userGodId: Int, propData: BuddhaPropData, callback: (Boolean, userGodGiftNum: Int?, headType: Int?, totalDay: Int?, addScoreNum: String?) -> Unit) {
        // The UserGod is fetched on a worker thread and offerGiftToGod runs with it on the UI
        // thread. A null result reaches the no-god error branch there.
        dealThread(context, {
            QiFuDataManager.queryUserGodByGodId(userGodId)
        }, {
            offerGiftToGod(propData, callback, context, it)
        })
    }

    private fun offerGiftToGod(data: BuddhaPropData, callback: (Boolean, userGodGiftNum: Int?, headType: Int?, totalDay: Int?, addScoreNum: String?) -> Unit, context: Context?, it: UserGod?) {
        if (it != null) {
            // The gift count comes from a string, and a missing or non-numeric nums counts as 0,
            // which is refused as "no gift left".
            val giftNum = data.nums?.toIntOrNull() ?: 0
            if (giftNum > 0) {
                val curDay = DateUtil.getStringDateShort()
                // A gift cannot be offered when flower or fruit has already been offered today.
                // The request is made only when neither was.
                if (curDay == DateUtil.dateToStr(Date((it.flowerTime ?: 0) * 1000)) ||
                    curDay == DateUtil.dateToStr(Date((it.friutTime ?: 0) * 1000))) {
                    //有花和果子
                    callback.invoke(false, 0, 0, 0, getStringForResExt(R.string.qifu_guide_text5))

                } else {
                    //请求接口
                    QiFuApi.requestQFTOfferGift(it.id?.toString(), it.godid?.toString(), it.wishid?.toString(), data.id?.toString(), object : ObjectJsonCallback<QiFuGiftScoreResult>() {
                        override fun onSuccess(t: QiFuGiftScoreResult) {
                            dealThread(context, {
                                // The score update and the share-event log run off the UI thread,
                                // and the result t is handed on so the UI callback can report gift
                                // count, head type, total days and added score.
                                QiFuUtil.setQfScoreValue(t.user_gods, t.score.toInt())//设置数据
                                QiFuCache.logShareEvent2(context, data.ext, it.godid?.toString(), "")
                                t
                            }, {
                                callback.invoke(true, t.giftNum, t.headType, t.totalDay, t.addScoreNum)
                            })
                        }

                        override fun onError(errorMessage: String) {
                            callback.invoke(false, null, null, null, errorMessage)
                        }
                    })
                }

            } else {
                //没有礼物不能供奉了
                callback.invoke(false, 0, 0, 0, getStringForResExt(R.string.lj_plug_qf_no_enough_gift_num))
            }
        } else {
            callback.invoke(false, 0, 0, 0, getStringForResExt(R.string.elraro_gongfeng_no_god_error))
        }
    }

    /**
     * Decides whether a prop type's slot already holds today's offering. Flower, fruit, candle,
     * shengli and gaoli (1, 2, 9, 10, 11) compare their timestamp's date with today. Any type not
     * listed, such as 5 or 7, is never treated as offered.
     */
    private fun isOfferedToday(propType: Int, userGod: UserGod): Boolean {
        val sourceTime = System.currentTimeMillis() / 1000
        val targetDate = DateUtil.getStringDateShort()
        when (propType) {
            1 -> {
                if (targetDate == DateUtil.dateToStr(Date((userGod.flowerTime ?: 0) * 1000))) {
                    return true
                }
            }
            2 -> {
                if (targetDate == DateUtil.dateToStr(Date((userGod.friutTime ?: 0) * 1000))) {
                    return true
                }
            }
            9 -> {
                if (targetDate == DateUtil.dateToStr(Date((userGod.lazhuTime ?: 0) * 1000))) {
                    return true
                }
            }
            10 -> {
                if (targetDate == DateUtil.dateToStr(Date((userGod.shengliTime ?: 0) * 1000))) {
                    return true
                }
            }
            11 -> {
                if (targetDate == DateUtil.dateToStr(Date((userGod.gaoliTime ?: 0) * 1000))) {
                    return true
                }
            }
            3 -> {
                if (getPropSecondType(userGod, 3) > 1) {
                    if (targetDate == DateUtil.dateToStr(Date((userGod.xiangTime ?: 0) * 1000))) {
                        return true
                    }

                } else {
                    // For incense, id 155 and package incense count for the whole calendar day.
                    // Other incense counts only for 7200 seconds. Example: xiangTime 3600 seconds
                    // ago with an id above 0 gives true, and 8000 seconds ago gives false.
                    if (userGod.xiangId == 155 || (userGod.taocanId ?: 0) > 0) {

                        return targetDate == DateUtil.dateToStr(Date((userGod.xiangTime ?: 0) * 1000))

                    } else {
                        //普通香只保持2个小时
                        return sourceTime - userGod.xiangTime!! < 2 * 60 * 60 && (userGod.xiangId ?: 0) > 0
                    }
                }
            }
        }
        return false
    }

    /**
     * 结束供奉一个供品的任务
     */
    fun finishOfferTask(propData: BuddhaPropData?, isGift: Boolean) {
        // Task hooks fire only for props that carry a score above 0 or a non-empty product list,
        // and only types "3", "5" and "7" map to a task. Other types fire nothing here.
        if ((propData?.score ?: 0) > 0 || !propData?.products?.list.isNullOrEmpty()) {
            when (propData?.type) {
                "3" -> {
                    MonkServiceFacade.task_GongXiang()//供香

                }
                "5" -> {
                    MonkServiceFacade.task_GongCha()//供茶

                }
                "7" -> {
                    MonkServiceFacade.task_GongPingFeng()//供屏风

                }
                else -> {
                }
            }
        }
        // This runs whatever the prop data is, so a gift offering always triggers the incense task
        // hook.
        if (isGift) {
            MonkServiceFacade.task_GongXiang()//供礼盒
        }
    }

    /**
     * True only when flower, fruit and incense timestamps all fall on today's date. A null god
     * uses 0 for each, the epoch date, so it returns false.
     */
    fun isOfferFinishGod(userGod: UserGod?): Boolean {
        val targetDate = DateUtil.getStringDateShort()
        if (targetDate == DateUtil.dateToStr(Date((userGod?.flowerTime ?: 0) * 1000))) {
            if (targetDate == DateUtil.dateToStr(Date((userGod?.friutTime ?: 0) * 1000))) {
                if (targetDate == DateUtil.dateToStr(Date((userGod?.xiangTime ?: 0) * 1000))) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 供奉供品成功变更Usergod数据
     */
    fun addPropGodToDB(context: Context?, data: BuddhaPropData?, propType: Int, propId: Int, userGod: UserGod, isFull: Boolean, callback: (() -> Unit)? = null) {
        // The local update runs on a worker thread and the optional callback runs on the UI thread
        // after it.
        dealThread(context, {
            addPropToGodDb(propType, userGod, propId, isFull, data)
        }, {
            callback?.invoke()
        })
    }

    /**
     * Records propId in the slot for propType and, for every type except 5 and 7, stamps the
     * slot's time with the current second. The streak update, the screen swap, the stock
     * decrement, merit and the save then follow in that order, and one saveUserGod at the end
     * persists all of them.
     */
    private fun addPropToGodDb(propType: Int, userGod: UserGod, propId: Int, isFull: Boolean, data: BuddhaPropData?): Boolean {
        val curTime = System.currentTimeMillis() / 1000
        var wallPropId = 0//屏风id
        when (propType) {
            1 -> {
                userGod.flowerId = propId
                userGod.flowerTime = curTime
            }
            2 -> {
                userGod.friutId = propId
                userGod.friutTime = curTime
            }
            3 -> {
                userGod.xiangId = propId
                userGod.xiangTime = curTime
            }
            5 -> {
                userGod.cupId = propId
            }
            7 -> {
                // The old screen id is kept before it is replaced so that the old screen can go
                // back to stock below.
                wallPropId = userGod.wallId!!
                userGod.wallId = propId
            }
            9 -> {
                userGod.lazhuId = propId
                userGod.lazhuTime = curTime
            }
            10 -> {
                userGod.shengliId = propId
                userGod.shengliTime = curTime
            }
            11 -> {
                userGod.gaoliId = propId
                userGod.gaoliTime = curTime
            }
        }
        // isFull is the flag the server call reported for the day's last needed offering, and only
        // then is a streak update attempted.
        if (isFull) {
            //最后一个供品
            updateOfferStreak(userGod)
        }
        if (propType == 7) {
            //换下的屏风放回库存,没有则用默认屏风
            val gongPing = QiFuDataManager.queryUserGongPingById(if (wallPropId > 0) wallPropId else 149)
            if (gongPing != null) {
                gongPing.nums = gongPing.nums!! + 1
                QiFuDataManager.saveUserGongPing(gongPing)//修改屏风数量
            }
        }

        //扣减供品数量
        val gongPing = QiFuDataManager.queryUserGongPingById(propId)
        if (gongPing != null) {
            gongPing.nums = gongPing.nums!! - 1
            QiFuDataManager.saveUserGongPing(gongPing)
        }
        //供奉一个物品获得的功德
        userGod.god_fude = (userGod.god_fude ?: 0) + getOfferPropNeedAddQFNum(data, isFull)

        // Merit from getOfferPropNeedAddQFNum has already been added to god_fude, with 10 extra
        // when isFull.
        QiFuDataManager.saveUserGod(userGod)
        return true
    }

    //连续供奉功德
    private fun updateOfferStreak(userGod: UserGod) {
        // Credits at most one streak day per calendar day. It runs only when flower, fruit and
        // incense are all offered today, and only when update_time is not already today.
        val todayDate = DateUtil.getStringDateShort()
        var lastDateStr = DateUtil.dateToStr(Date((userGod.update_time ?: 0) * 1000))
        if (isOfferFinishGod(userGod)) {
            if (todayDate != lastDateStr) {
                //一天只能有一次功德
                val dayNum = if (lastDateStr.isNullOrEmpty()) {
                    null
                } else {
                    DateUtil.getTwoDay(todayDate, lastDateStr)?.toIntOrNull()
                } ?: 1
                // dayNum is the day gap since the last update, or 1 when there is none. A gap of 1
                // or less extends the streak. At 81 days or more a gap of up to 5 still extends it
                // and a longer gap leaves it unchanged. Below 81 a gap above 1 resets it to 1.
                // Example: 90 days with gap 4 gives 91, while 10 days with gap 3 gives 1.
                if (dayNum <= 1) {
                    userGod.continue_days = userGod.continue_days!! + 1
                } else if ((userGod.continue_days ?: 0) >= 81) {
                    if (dayNum <= 5) {
                        userGod.continue_days = userGod.continue_days!! + 1
                    }
                } else {
                    userGod.continue_days = 1
                }
                // total_days, update_time and hearts change together, so update_time becoming
                // today is what blocks a second credit on the same day.
                userGod.total_days = userGod.total_days!! + 1
                userGod.update_time = System.currentTimeMillis() / 1000 //更新时间
                userGod.hearts = userGod.hearts!! + QiFuUtil.getHearts(2)
            }
        }
    }

    /**
     * Applies a gift package to the god on a worker thread, then runs the optional callback on the
     * UI thread.
     */
    fun addPropGiftGodToDB(context: Context?, userGod: UserGod, data: BuddhaPropData?, callback: (() -> Unit)? = null) {
        dealThread(context, {
            applyPropToGod(data, userGod)
        }, {
            callback?.invoke()
        })
    }

    /**
     * Each package entry whose offerid parses above zero fills its matching slot and slot time.
     * Unknown types and entries that do not parse are skipped. Merit is added as a finished
     * offering, so it includes the extra 10.
     */
    private fun applyPropToGod(data: BuddhaPropData?, userGod: UserGod): Boolean {
        val curTime = System.currentTimeMillis() / 1000
        data?.packages_list?.forEach {
            val offerId = it.offerid?.toIntOrNull() ?: 0
            when (it.type) {
                "1" -> {
                    if (offerId > 0) {
                        userGod.flowerId = offerId
                        userGod.flowerTime = curTime
                    }
                }
                "2" -> {
                    if (offerId > 0) {
                        userGod.friutId = offerId
                        userGod.friutTime = curTime
                    }
                }
                "3" -> {
                    if (offerId > 0) {
                        userGod.xiangId = offerId
                        userGod.xiangTime = curTime
                    }
                }
                "5" -> {
                    if (offerId > 0) {
                        userGod.cupId = offerId
                        userGod.cupTime = curTime
                    }
                }
                "7" -> {
                    if (offerId > 0) {
                        userGod.wallId = offerId
                        userGod.wallTime = curTime
                    }
                }
                "9" -> {
                    if (offerId > 0) {
                        userGod.lazhuId = offerId
                        userGod.lazhuTime = curTime
                    }
                }
                "10" -> {
                    if (offerId > 0) {
                        userGod.shengliId = offerId
                        userGod.shengliTime = curTime
                    }
                }
                "11" -> {
                    if (offerId > 0) {
                        userGod.gaoliId = offerId
                        userGod.gaoliTime = curTime
                    }
                }
            }
        }
        userGod.god_fude = (userGod.god_fude ?: 0) + getOfferPropNeedAddQFNum(data, true)//供奉一个物品获得的功德
        data?.id?.let {
            // The package id marks the god as package-offered, which checkZhuXiang and
            // isOfferedToday use to keep the incense for the whole day.
            userGod.taocanId = it
            userGod.taocanTime = curTime
        }

        // Called after the slots are filled, so the isOfferFinishGod check inside can pass when
        // the package included flower, fruit and incense.
        updateOfferStreak(userGod)//记录连续功德

        // One unit of the package itself leaves local stock, when a stock row exists for it.
        data?.id?.let {
            val usPro = QiFuDataManager.queryUserGongPingById(it)
            usPro?.let {
                usPro.nums = usPro.nums!! - 1
                QiFuDataManager.saveUserGongPing(usPro)//修改供品数量
            }
        }

        QiFuDataManager.saveUserGod(userGod)
        return true
    }

    /**
     * 获取功德
     *
     * @param isOfferFinish 是否为供奉完成
     */
    fun getOfferPropNeedAddQFNum(propData: BuddhaPropData?, isOfferFinish: Boolean): Long {
        // Merit comes from grant_fude_num when it is above 0. Otherwise score is divided by the
        // gift count and by 10, rounded, with a floor of 1.
        var num: Long = 0
        if (propData != null) {
            if (propData.type != "7" && propData.type != "12") //供奉屏风、结缘牌功德为0
            {
                num += propData.grant_fude_num?.toLongOrNull() ?: 0
                val giftNum = if ((propData.nums?.toIntOrNull() ?: 0) >= 1) {
                    propData.nums?.toIntOrNull() ?: 0//礼包福币数量
                } else {
                    1
                }

                val score = propData.score ?: 0
                if (num <= 0 && score > 0) {
                    //转换为float型进行计算
                    //一次性功德除以10转换为整数
                    val addNum = (score.toFloat() / giftNum / 10f).let {
                        if (it < 1f) 1L else it.roundToLong()
                    }
                    num += addNum//根据比率get功德
                }
                //供奉完成额外加10功德
                return if (isOfferFinish) num + 10 else num
            }
        }
        return 0L
    }

    /**
     * Resets every slot and package on each god to id -1 and time 0, then rebuilds them from that
     * god's offering list, so any slot with no offering stays empty.
     */
    fun clearAllGodItems(list: List<UserGod>) {
        list.forEach {
            it.flowerId = -1
            it.flowerTime = 0
            it.friutId = -1
            it.friutTime = 0
            it.xiangId = -1
            it.xiangTime = 0
            it.cupId = -1
            it.cupTime = 0
            it.wallId = -1
            it.wallTime = 0
            it.lazhuId = -1
            it.lazhuTime = 0
            it.shengliId = -1
            it.shengliTime = 0
            it.gaoliId = -1
            it.gaoliTime = 0
            it.taocanId = -1
            it.taocanTime = 0

            //需要遍历
            it.offering.forEach { offer ->
                applyOfferToGod(offer, it)
            }
        }
    }

    /**
     * Every type has the same shape. When offerid is a package that holds an entry of this type,
     * the slot gets that entry's id and taocanId gets the package id. Otherwise the slot gets
     * offerid as it is. create_time is copied only when present, and an offer of any unlisted type
     * changes nothing.
     */
    private fun applyOfferToGod(offer: Offer, userGod: UserGod) {
        when (offer.type) {
            1 -> {
                offer.offerid?.let {
                    val id = findOfferIdByType(it, offer.type!!)
                    if (id > 0) {
                        userGod.flowerId = id
                        userGod.taocanId = it
                    } else {
                        userGod.flowerId = it
                    }
                }
                offer.create_time?.let { userGod.flowerTime = it }
            }
            2 -> {
                offer.offerid?.let {
                    val id = findOfferIdByType(it, offer.type!!)
                    if (id > 0) {
                        userGod.friutId = id
                        userGod.taocanId = it
                    } else {
                        userGod.friutId = it
                    }
                }
                offer.create_time?.let { userGod.friutTime = it }
            }
            3 -> {
                offer.offerid?.let {
                    val id = findOfferIdByType(it, offer.type!!)
                    if (id > 0) {
                        userGod.xiangId = id
                        userGod.taocanId = it
                    } else {
                        userGod.xiangId = it
                    }
                }
                offer.create_time?.let { userGod.xiangTime = it }
            }

            5 -> {
                offer.offerid?.let {
                    val id = findOfferIdByType(it, offer.type!!)
                    if (id > 0) {
                        userGod.cupId = id
                        userGod.taocanId = it
                    } else {
                        userGod.cupId = it
                    }
                }
                offer.create_time?.let { userGod.cupTime = it }
            }
            7 -> {
                offer.offerid?.let {
                    val id = findOfferIdByType(it, offer.type!!)
                    if (id > 0) {
                        userGod.wallId = id
                        userGod.taocanId = it
                    } else {
                        userGod.wallId = it
                    }
                }
                offer.create_time?.let { userGod.wallTime = it }
            }
            9 -> {
                offer.offerid?.let {
                    val id = findOfferIdByType(it, offer.type!!)
                    if (id > 0) {
                        userGod.lazhuId = id
                        userGod.taocanId = it
                    } else {
                        userGod.lazhuId = it
                    }
                }
                offer.create_time?.let { userGod.lazhuTime = it }
            }
            10 -> {
                offer.offerid?.let {
                    val id = findOfferIdByType(it, offer.type!!)
                    if (id > 0) {
                        userGod.shengliId = id
                        userGod.taocanId = it
                    } else {
                        userGod.shengliId = it
                    }
                }
                offer.create_time?.let { userGod.shengliTime = it }
            }
            11 -> {
                offer.offerid?.let {
                    val id = findOfferIdByType(it, offer.type!!)
                    if (id > 0) {
                        userGod.gaoliId = id
                        userGod.taocanId = it
                    } else {
                        userGod.gaoliId = it
                    }
                }
                offer.create_time?.let { userGod.gaoliTime = it }
            }
        }
    }

    //查找套餐中对应类型的供品id
    private fun findOfferIdByType(propId: Int, type: Int): Int {
        // Reads the prop's packages_list JSON and returns the offerid of the first entry whose
        // type matches. A blank list, a list that does not parse or no match gives -1.
        val packagesList = QiFuDataManager.queryGongPingById(propId).packages_list
        if (!packagesList.isNullOrBlank()) {
            val taocanList: List<TaoCanGongPing>? = JsonUtils.fromJson(packagesList, object : TypeToken<MutableList<TaoCanGongPing?>?>() {}.type)
            taocanList?.forEach {
                if (it.type == type) {
                    return it.offerid!!
                }
            }
        }
        return -1
    }

    /**
     * @param needCallbackBySync 本地有数据时是否再同步网络数据
     */
    fun loadBuddhaUserData(context: Context?, needGetLocalData: Boolean, needCallbackBySync: Boolean, callback: ((List<UserGod>?, String?) -> Unit)? = null) {
        // With local data first, the local user gods are read on a worker thread. An empty store
        // falls through to the network with the caller's callback. Otherwise the caller gets the
        // local list at once, and needCallbackBySync only starts a background sync whose result is
        // not reported.
        if (needGetLocalData) {
            //先查询usergods
            dealThread(context, {
                QiFuDataManager.queryAllUserGods()
            }, {
                if (it.isNullOrEmpty()) {
                    requestBuddhaUserData(context, callback)

                } else {
                    callback?.invoke(it, null)
                    if (needCallbackBySync) {
                        requestBuddhaUserData(context, null)
                    }
                }
            })

        } else {
            // Network first. A null list from the network leads to a local read, and the caller
            // gets an error only when that local read is null too.
            requestBuddhaUserData(context) { list, errMsg ->
                if (list == null) {
                    //网络无数据时读取本地数据
                    dealThread(context, {
                        fetchAllUserGods()
                    }, {
                        if (isNull(it)) {
                            callback?.invoke(null, errMsg)

                        } else {
                            callback?.invoke(it, null)
                        }
                    })
                } else {
                    callback?.invoke(list, null)
                }
            }
        }
    }

    private fun requestBuddhaUserData(context: Context?, callback: ((List<UserGod>?, String?) -> Unit)?) {
        // On success the server list is saved and the store is queried again, so the caller gets
        // the stored rows. On error the stored rows are returned when there are any, and the
        // server message only when the query gives null.
        QiFuApi.requestQFTUserBuddhaData(object : CoroutineCallback<MutableList<UserGod>>() {
            override fun onSuccess(result: MutableList<UserGod>) {
                dealThread(context, {
                    QiFuDataManager.saveUserGodList(result)
                    //后本地存储后再次查询(否则返回数据后数据库没即时插入ASD)
                    fetchAllUserGods()
                }, {
                    if (isNull(it)) {
                        callback?.invoke(null, getStringForResExt(R.string.lingji_data_error))

                    } else {
                        callback?.invoke(it, null)
                    }
                })
            }

            override fun onError(errorMessage: String) {
                dealThread(context, {
                    fetchAllUserGods()
                }, {
                    if (isNull(it)) {
                        callback?.invoke(null, errorMessage)

                    } else {
                        callback?.invoke(it, null)
                    }
                })
            }
        })
    }

    private fun fetchAllUserGods(): MutableList<UserGod> {
        return QiFuDataManager.queryAllUserGods()
    }

    /**
     * @param needCallbackBySync 本地有数据时是否再同步网络数据
     */
    suspend fun loadUserBuddhaData(context: Context?, needGetLocalData: Boolean, needCallbackBySync: Boolean): CoroutineResultBean<List<UserGod>> {
        return suspendCancellableCoroutine { continuation ->
            loadBuddhaUserData(context, needGetLocalData, needCallbackBySync) { result, errMsg ->
                continuation.resume(
                    CoroutineResultBean(result, result != null, errMsg), null
                )
            }
        }
    }

    /**
     * @param needCallbackBySync 本地有数据时是否改用网络数据回调
     */
    fun loadPropUserData(context: Context?, needGetLocalData: Boolean, needCallbackBySync: Boolean, callback: ((List<UserGongPing>?, String?) -> Unit)? = null) {
        // Unlike the god loader, needCallbackBySync here replaces the local result: when local
        // stock exists and the flag is set, the caller gets the network result instead.
        if (needGetLocalData) {
            //先查询usergongping
            dealThread(context, {
                fetchAllUserGongPing()
            }, {
                if (it.isNullOrEmpty()) {
                    requestPropUserData(context, callback)

                } else {
                    if (needCallbackBySync) {
                        requestPropUserData(context, callback)

                    } else {
                        callback?.invoke(it, null)
                    }
                }
            })

        } else {
            requestPropUserData(context, callback)
        }
    }

    private fun fetchAllUserGongPing() = QiFuDataManager.queryAllUserGongPing()
    private fun requestPropUserData(context: Context?, callback: ((List<UserGongPing>?, String?) -> Unit)?) {
        QiFuApi.requestQFTUserPropData(object : CoroutineCallback<MutableList<UserGongPing>>() {
            // The server list is saved and the stock is read back from the store, and that read is
            // returned without a null check.
            override fun onSuccess(result: MutableList<UserGongPing>) {
                dealThread(context, {
                    QiFuDataManager.saveUserGongPingList(result)
                    //后本地存储后再次查询(否则返回数据后数据库没即时插入AS)
                    fetchAllUserGongPing()
                }, {
                    callback?.invoke(it, null)
                })
            }

            override fun onError(errorMessage: String) {
                dealThread(context, {
                    fetchAllUserGongPing()
                }, {
                    if (isNull(it)) {
                        callback?.invoke(null, errorMessage)

                    } else {
                        callback?.invoke(it, null)
                    }
                })
            }
        })
    }

    /**
     * @param needCallbackBySync 本地有数据时是否改用网络数据回调
     */
    suspend fun loadUserPropData(context: Context?, needGetLocalData: Boolean, needCallbackBySync: Boolean): CoroutineResultBean<List<UserGongPing>> {
        return suspendCancellableCoroutine { continuation ->
            loadPropUserData(context, needGetLocalData, needCallbackBySync) { result, errMsg ->
                continuation.resume(
                    CoroutineResultBean(result, result != null, errMsg), null
                )
            }
        }
    }

    /**
     * The score reported on success comes from the login message handler's user info, and 0 when
     * that is missing.
     */
    fun refreshQFScoreAndUserInfo(context: Context?, callback: ((score: Int, errMsg: String?) -> Unit)? = null) {
        //刷新福币
        val loginManager = AccountLoginManager()
        loginManager.getUserInFo(context, object : AccountLoginManager.UserInfoCallback {
            // On success the freshly loaded score is reported. On failure the cached score is
            // returned.
            override fun onReceivedUserInFo(userInfo: TalvavanUserInFo?) {
                callback?.invoke(LoginManager.getMsgHandler()?.getUserInFo()?.score ?: 0, null)
            }

            override fun onModifyFail() {
                callback?.invoke(QiFuUtil.getQfScoreValue(), null)
            }
        })
    }

    /**
     * On success the local UserGod row is deleted and the god being sent is reset to null on a
     * worker thread before the caller hears of success on the UI thread. On error nothing local
     * changes.
     */
    fun requestQFTSendBuddhaData(context: Context?, godId: Int, userGodId: Long, callback: ((success: Boolean, errMsg: String?) -> Unit)? = null) {
        QiFuApi.requestQFTSendBuddhaData(godId, userGodId, object : BaseJsonCallback<String>() {
            override fun onSuccess(result: String) {
                dealThread(context, {
                    QiFuDataManager.deleteUserGod(userGodId)//删除一个listGod
                    QiFuCache.setSendingGod(null)
                    true
                }, {
                    callback?.invoke(true, null)
                })
            }

            override fun onError(errorMessage: String) {
                callback?.invoke(false, errorMessage)
            }
        })
    }

    /**
     * updateLast is worked out before the request, sent with it, and returned as the callback's
     * second argument, which offerProp treats as isDayFirstFinishTask.
     */
    private fun clearOfferProp(data: BuddhaPropData?, god: UserGod?, callback: (Boolean, Boolean, Int, Int, String?) -> Unit) {
        val integer = data?.type?.toIntOrNull()
        val updateLast = isUpdateOfferLastProp(integer, god)
        QiFuApi.requestQFTOfferPropClear(god?.id?.toString(), god?.godid?.toString(), god?.wishid?.toString(), data?.id?.toString(), updateLast, object : BaseJsonCallback<QFScore>() {
            override fun onSuccess(result: QFScore) {
                callback.invoke(true, updateLast, (result.main_score ?: 0), (result.level_score ?: 0), null)
                // After the caller's callback, an update carrying the sum of main and level score
                // is sent. Example: 10 plus 3 sends 13.
                QiFuUtil.sendEBUpdateQfValue((result.main_score ?: 0) + (result.level_score ?: 0))
            }

            override fun onError(errorMessage: String) {
                callback.invoke(false, false, 0, 0, errorMessage)
            }
        })
    }

    //供屏风不清除其它供品
    private fun notClearOfferProp(data: BuddhaPropData?, god: UserGod?, callback: (Boolean, Boolean, Int, Int, String?) -> Unit) {
        // The god's current wallId is sent with the new prop id, and the second callback argument
        // is always false, so a screen never counts as finishing the day.
        QiFuApi.requestQFTOfferPropNotClear(god?.id?.toString(), god?.godid?.toString(), god?.wallId?.toString(), god?.wishid?.toString(), data?.id?.toString(), object : BaseJsonCallback<QFScore>() {
            override fun onSuccess(result: QFScore) {
                callback.invoke(true, false, (result.main_score ?: 0), (result.level_score ?: 0), null)
            }

            override fun onError(errorMessage: String) {
                callback.invoke(false, false, 0, 0, errorMessage)
            }
        })
    }

    /**
     * True only when flower and fruit were offered today, the prop being offered is incense (3),
     * and update_time is not yet today. That is, this incense completes the day's set for the
     * first time today.
     */
    fun isUpdateOfferLastProp(propType: Int?, userGod: UserGod?): Boolean {
        if (userGod != null) {
            val todayDate = DateUtil.getStringDateShort()
            if (todayDate == DateUtil.dateToStr(Date((userGod.flowerTime ?: 0) * 1000))) {
                if (todayDate == DateUtil.dateToStr(Date((userGod.friutTime ?: 0) * 1000))) {
                    if (propType != null) {
                        if (propType == 3) {
                            if (todayDate != DateUtil.dateToStr(Date((userGod.update_time ?: 0) * 1000))) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * @param propId
     * @param num 数量
     * @return
     */
    private fun addPropNumFallbackTask(propId: Int, num: Int?): Boolean {
        // When num is null, the prop's default nums is used, and a negative default counts as 0.
        // The amount is added to existing stock, which also counts as 0 when negative or missing.
        // Example: stock 2 with a default of 3 saves 5.
        val usPro = QiFuDataManager.queryUserGongPingById(propId)
        val propNum: Int
        if (num != null) {
            propNum = num
        } else {
            //未指定数量时使用供品默认数量
            val propData = QiFuDataManager.queryGongPingById(propId)
            propNum = if ((propData?.nums ?: 0) >= 0) {
                propData?.nums ?: 0
            } else {
                0
            }
        }
        val resultNum = propNum + if ((usPro?.nums ?: 0) >= 0) {
            usPro?.nums ?: 0
        } else {
            0
        }
        // A new UserGongPing with only offerid and nums is saved rather than the row that was
        // fetched, so no other field of the earlier row is kept by this save.
        val propUserInFo = UserGongPing()
        propUserInFo.offerid = propId
        propUserInFo.nums = resultNum
        QiFuDataManager.saveUserGongPing(propUserInFo)
        return true
    }

    /**
     * The caller is given propId whatever isSuccess holds.
     */
    private fun onPropNumAddedCallback(finishCallback: ((Int) -> Unit)?, propId: Int, isSuccess: Boolean) {
        finishCallback?.invoke(propId)
    }

    /**
     * @param propId
     * @param num 数量
     * @return
     */
    private fun addPropNumToDbTask(propId: Int, num: Int): Boolean {
        // Same as the fallback task but with a fixed amount. Example: stock 4 plus num 2 saves 6,
        // and stock -1 plus num 2 saves 2.
        val usPro = QiFuDataManager.queryUserGongPingById(propId)
        val resultNum = num + if ((usPro?.nums ?: 0) >= 0) {
            usPro?.nums ?: 0
        } else {
            0
        }
        val propUserInFo = UserGongPing()
        propUserInFo.offerid = propId
        propUserInFo.nums = resultNum
        QiFuDataManager.saveUserGongPing(propUserInFo)
        return true
    }

    private fun onPropNumAdded(finishCallback: ((Int?) -> Unit)?, propId: Int, isSuccess: Boolean) {
        finishCallback?.invoke(propId)
    }

    /**
     * 本地添加道具
     *
     * @param context
     * @param propId
     * @param num 指定数量
     * @param finishCallback (finishCallback?)
     */
    fun addUserPropNumToDB(context: Context?, propId: Int, num: Int? = null, finishCallback: ((Int) -> Unit)? = null) {
        // The stock change runs on a worker thread and finishCallback receives propId on the UI
        // thread.
        dealThread(context, {
            addPropNumFallbackTask(propId, num)
        }, {
            onPropNumAddedCallback(finishCallback, propId, it)
        })
    }

    /**
     * 本地添加道具
     *
     * @param propId
     * @param context
     * @param addNum 指定数量
     * @param finishCallback (finishCallback?)
     */
    fun addPropNumInBackground(context: Context?, addNum: Int, propId: Int, finishCallback: ((Int?) -> Unit)? = null) {
        // The fixed-amount form of addUserPropNumToDB, with the same thread order.
        dealThread(context, {
            addPropNumToDbTask(propId, addNum)
        }, {
            onPropNumAdded(finishCallback, propId, it)
        })
    }

    /**
     * Changes only the score on the in-memory user info, and only when that user info exists.
     * Nothing is saved or sent to the server.
     */
    fun addQFCoinNum(score: Int) {
        val userInFo = LoginManager.getMsgHandler().getUserInFo()
        if (userInFo != null) {
            userInFo.score += score
        }
    }

    /**
     * Returns 0 when no user info is loaded.
     */
    fun getQFCoinNum(): Int {
        val userInFo = LoginManager.getMsgHandler().getUserInFo()
        return userInFo?.score ?: 0
    }

    /**
     * Runs doThreadBlock on the shared cached thread pool and then posts doUiThreadBlock with its
     * result through ThreadHelper.runOnUiThread for the given context. The UI block therefore
     * always runs after the background block and sees its return value.
     */
    fun <T> dealThread(context: Context?, doThreadBlock: (() -> T)/*线程方法*/, doUiThreadBlock: ((T) -> Unit)/*主线程方法*/) {
        ThreadHelper.getInstance().getCachedThreadPool().execute {
            val it = doThreadBlock.invoke()
            ThreadHelper.runOnUiThread(context) {
                doUiThreadBlock.invoke(it)
            }
        }
    }

    /**
     * 根据结果解析数据
     *
     * @param response
     * @param needParseReaData 是否解析content中的data
     * @return
     */
    fun parseResponse(response: String?, needParseReaData: Boolean = true): BaseData {
        // Turns a raw response string into BaseData. A null or empty response gives status -50
        // with the data-error message. Otherwise status is read from "status", and content is
        // either the whole "content" string or, by default, the "data" field of that string parsed
        // as JSON.
        val data = BaseData()
        if (!response.isNullOrEmpty()) {
            val json = JSONObject(response)
            try {
                data.status = json.optInt("status")
            } catch (e: java.lang.Exception) {
                data.status = -50
                data.msg = getStringForResExt(R.string.lingji_data_error)
                e.printStackTrace()
            }
            try {
                val content = json.optString("content") //原始数据
                if (needParseReaData) {
                    // When the content string is not itself a JSON object, the exception is
                    // printed and data.content is left as it was, so callers must handle an unset
                    // content.
                    data.content = JSONObject(content).optString("data")
                } else {
                    data.content = content
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            data.status = -50
            data.msg = getStringForResExt(R.string.lingji_data_error)
        }
        return data
    }
}
