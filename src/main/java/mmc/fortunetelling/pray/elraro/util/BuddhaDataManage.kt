/*
 * Keeps a user's offering table up to date and turns it into display rows. Offering times on each
 * UserGod are Unix seconds, and a slot counts as current when its timestamp formats to the same
 * day string as getStringDateShort. resetGodOffers, refreshExpiredOffers, isPropActive,
 * isOfferFinishGod and updateContinueDays all rest on that same-day comparison, which is why
 * timestamps must be written before these checks run. Package (taocan) offers are expanded by
 * parsing the packages_list JSON of the package GongPing, in findOfferIdInPackage and
 * getPropSecondType. Network and storage work goes through QiFuApi and the named callback classes.
 * dealThread runs a block on a cached pool and hands its result to the UI thread, and the suspend
 * functions wrap the callback APIs with suspendCancellableCoroutine.
 */
package mmc.fortunetelling.pray.elraro.util

import android.app.Activity
import android.content.Context
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.GsonUtils
import com.velviria.almanac.base.bean.qifu.Offer
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.base.util.ThreadUtil
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.elraro.util.DateUtil.dateToStr
import mmc.fortunetelling.pray.elraro.util.DateUtil.getStringDateShort
import mmc.fortunetelling.pray.elraro.util.DateUtil.getTwoDay
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager.queryGodById
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager.queryGongPingById
import java.util.Date
import kotlin.math.roundToLong
import kotlinx.coroutines.suspendCancellableCoroutine
import response.ResponseBean
import mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter
import mmc.fortunetelling.pray.elraro.dao.BuddhaMainIconContent
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropData
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropDetail
import mmc.fortunetelling.pray.elraro.dao.God
import mmc.fortunetelling.pray.elraro.dao.GongPing
import mmc.fortunetelling.pray.elraro.dao.TaoCanGongPing
import mmc.fortunetelling.pray.elraro.dao.Treasure
import mmc.fortunetelling.pray.elraro.dao.UserGongPing
import app.elraro.api.QiFuApi
import ext.SafeLetUtils
import org.json.JSONObject
import login.config.LoginManager
import user.UserInfoManager
import task.TaskManager

/**
 * Has no fields of its own; every method works only on the objects and callbacks passed in or on
 * the imported query helpers.
 */
object BuddhaDataManage {

    /**
     * 刷新过期供品
     */
    private fun refreshExpiredOffers(userGodList: List<UserGod>) {
        // Changes each UserGod in place and clears only slot ids to -1, keeping the timestamps. A
        // null time becomes 0 seconds, the epoch, whose day string never equals today, so a slot
        // that was never timed is always cleared.
        userGodList.forEach {
            //当前时间
            val currTimeSecond = System.currentTimeMillis() / 1000
            val currentDateStr = getStringDateShort()

            val lazhuDateStr = dateToStr(Date((it.lazhuTime ?: 0) * 1000))
            if (currentDateStr != lazhuDateStr) {
                it.lazhuId = -1
            }
            val flowerDateStr = dateToStr(Date((it.flowerTime ?: 0) * 1000))
            if (currentDateStr != flowerDateStr) {
                it.flowerId = -1
            }
            val fruitDateStr = dateToStr(Date((it.friutTime ?: 0) * 1000))
            if (currentDateStr != fruitDateStr) {
                it.friutId = -1
            }

            // When the incense's second type is greater than 1, taken from the package item or
            // from the incense offer itself, the incense lasts for the whole calendar day.
            if (getPropSecondType(it, 3) > 1) {
                val taocanTimeStr = dateToStr(Date((it.xiangTime ?: 0) * 1000))
                if (currentDateStr != taocanTimeStr) {
                    it.xiangId = -1
                }
            } else {
                // 非155号香且无套餐时，香只在两小时内有效
                val taocanTimeStr = dateToStr(Date((it.xiangTime ?: 0) * 1000))
                if (currentDateStr != taocanTimeStr) {
                    it.xiangId = -1
                } else if ((it.xiangId == null || it.xiangId != 155) && (it.taocanId ?: 0) <= 0) {
                    if (currTimeSecond - it.xiangTime!! < 60 * 60 * 2) {
                        // Inside the two-hour window a positive id is kept as is, while a null or
                        // zero id is normalised to -1.
                        if ((it.xiangId ?: 0) > 0) {
                        } else {
                            it.xiangId = -1
                        }
                    } else {
                        it.xiangId = -1
                    }
                }
            }

            val currDayStr = currentDateStr
            // getTwoDay's string is parsed as a day gap between today and the last completed
            // offering. A gap above 1 is stored minus one, so a gap of 3 gives stop_days 2, while
            // gaps of 1 or 0 are stored unchanged. A null or non-numeric result leaves stop_days
            // alone.
            var continueDaysStr: String? = dateToStr(Date((it.update_time ?: 0) * 1000))

            continueDaysStr = getTwoDay(currDayStr, continueDaysStr)

            //大于1说明中断了
            if (continueDaysStr != null) {
                val continueDays = continueDaysStr.toIntOrNull()
                if(continueDays != null){
                    if (continueDays > 1) {
                        it.stop_days = continueDays - 1
                    } else {
                        it.stop_days = continueDays
                    }
                }

            }
        }
    }

    /**
     * 重置供台上的供品
     */
    internal fun resetGodOffers(userGodList: List<UserGod>) {
        // 供台上的神先清空供品状态，再按offering重新填充
        userGodList.forEach {
            // Every slot is wiped first: flower, friut, xiang, cup, wall, lazhu, shengli, gaoli
            // and taocan, with id -1 and time 0. This way a slot missing from offering does not
            // keep a stale value from an earlier load.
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

            // Offers are applied in list order, so a later offer of the same type overwrites an
            // earlier one. taocanId ends up as the last package offer seen.
            it.offering.forEach { offer ->
                applyOffer(offer, it)
            }
        }
    }

    /**
     * Maps offer.type to a slot: 1 flower, 2 friut, 3 xiang, 5 cup, 7 wall, 9 lazhu, 10 shengli,
     * 11 gaoli; any other type is ignored. If the offer id is a package holding an item of the
     * same type, the slot gets that item's id and taocanId gets the package id; otherwise the slot
     * gets the offer id itself. Example: package 300 with a type-1 item of id 12 sets flowerId 12
     * and taocanId 300.
     */
    private fun applyOffer(offer: Offer, userGod: UserGod) {
        if (offer.type == 1) {
            var offerId = offer.offerid
            if (offerId != null) {
                // offer.type!! cannot be null here because the branch has just matched it to a
                // number. A lookup is made for every offer, and a plain offer with a blank
                // packages_list comes back as -1.
                val packageOfferId = findOfferIdInPackage(offerId, offer.type!!)
                if (packageOfferId > 0) {
                    userGod.flowerId = packageOfferId
                    userGod.taocanId = offer.offerid
                } else {
                    userGod.flowerId = offer.offerid
                }
            }

            // A null create_time leaves the 0 written by resetGodOffers, which reads as not today.
            if (offer.create_time != null) {
                userGod.flowerTime = offer.create_time
            }
        } else if (offer.type == 2) {
            var offerId = offer.offerid
            if (offerId != null) {
                val packageOfferId = findOfferIdInPackage(offerId, offer.type!!)
                if (packageOfferId > 0) {
                    userGod.friutId = packageOfferId
                    userGod.taocanId = offer.offerid
                } else {
                    userGod.friutId = offer.offerid
                }
            }

            if (offer.create_time != null) {
                userGod.friutTime = offer.create_time
            }
        } else if (offer.type == 3) {
            var offerId = offer.offerid
            if (offerId != null) {
                val packageOfferId = findOfferIdInPackage(offerId, offer.type!!)
                if (packageOfferId > 0) {
                    userGod.xiangId = packageOfferId
                    userGod.taocanId = offer.offerid
                } else {
                    userGod.xiangId = offer.offerid
                }
            }

            if (offer.create_time != null) {
                userGod.xiangTime = offer.create_time
            }
        } else if (offer.type == 5) {
            var offerId = offer.offerid
            if (offerId != null) {
                val packageOfferId = findOfferIdInPackage(offerId, offer.type!!)
                if (packageOfferId > 0) {
                    userGod.cupId = packageOfferId
                    userGod.taocanId = offer.offerid
                } else {
                    userGod.cupId = offer.offerid
                }
            }
            if (offer.create_time != null) {
                userGod.cupTime = offer.create_time
            }
        } else if (offer.type == 7) {
            var offerId = offer.offerid
            if (offerId != null) {
                val packageOfferId = findOfferIdInPackage(offerId, offer.type!!)
                if (packageOfferId > 0) {
                    userGod.wallId = packageOfferId
                    userGod.taocanId = offer.offerid
                } else {
                    userGod.wallId = offer.offerid
                }
            }
            if (offer.create_time != null) {
                userGod.wallTime = offer.create_time
            }
        } else if (offer.type == 9) {
            var offerId = offer.offerid
            if (offerId != null) {
                val packageOfferId = findOfferIdInPackage(offerId, offer.type!!)
                if (packageOfferId > 0) {
                    userGod.lazhuId = packageOfferId
                    userGod.taocanId = offer.offerid
                } else {
                    userGod.lazhuId = offer.offerid
                }
            }
            if (offer.create_time != null) {
                userGod.lazhuTime = offer.create_time
            }
        } else if (offer.type == 10) {
            var offerId = offer.offerid
            if (offerId != null) {
                val packageOfferId = findOfferIdInPackage(offerId, offer.type!!)
                if (packageOfferId > 0) {
                    userGod.shengliId = packageOfferId
                    userGod.taocanId = offer.offerid
                } else {
                    userGod.shengliId = offer.offerid
                }
            }
            if (offer.create_time != null) {
                userGod.shengliTime = offer.create_time
            }
        } else if (offer.type == 11) {
            var offerId = offer.offerid
            if (offerId != null) {
                val packageOfferId = findOfferIdInPackage(offerId, offer.type!!)
                if (packageOfferId > 0) {
                    userGod.gaoliId = packageOfferId
                    userGod.taocanId = offer.offerid
                } else {
                    userGod.gaoliId = offer.offerid
                }
            }

            if (offer.create_time != null) {
                userGod.gaoliTime = offer.create_time
            }
        }

    }

    /**
     * Status starts at -50 and stays there for null or empty input, with the data-error message.
     * JSONObject(result) is built outside the try blocks, so text that is not a JSON object throws
     * to the caller.
     */
    internal fun parseResponse(result: String?, hasData: Boolean = true): ResponseBean {
        var responseBean = ResponseBean()
        responseBean.status = -50
        if (result == null || result.isEmpty()) {
            responseBean.msg = getStringForResExt(R.string.lingji_data_error)
        } else {
            val jsonObject = JSONObject(result)
            try {
                // optInt gives 0 when "status" is missing, so a reply with no status reads as 0
                // rather than -50.
                responseBean.status = jsonObject.optInt("status")
            } catch (e: Exception) {
                responseBean.status = -50
                responseBean.msg = getStringForResExt(R.string.lingji_data_error)
                e.printStackTrace()
            }

            try {
                val optString = jsonObject.optString("content")
                // With hasData the "content" string must itself be a JSON object, and its "data"
                // field is taken. If it is not an object, the exception is printed and content
                // keeps the ResponseBean default.
                if (hasData) {
                    responseBean.content = JSONObject(optString).optString("data")
                } else {
                    responseBean.content = optString
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return responseBean
    }

    /**
     * Same-day test per slot type that does not change the UserGod. Type 3 applies the same
     * two-hour and whole-day rules as refreshExpiredOffers. Types without a branch here, such as 5
     * (cup) and 7 (wall), always return false.
     */
    internal fun isPropActive(propType: Int, userGod: UserGod): Boolean {
        //当前时间
        val currTimeSecond = System.currentTimeMillis() / 1000
        val currentDateStr = getStringDateShort()

        when (propType) {
            3 -> {

                if (getPropSecondType(userGod, 3) > 1) {
                    var xiangStrDate = dateToStr(Date((userGod.xiangTime ?: 0) * 1000))
                    if (currentDateStr == xiangStrDate) {
                        return true
                    }
                } else {
                    // 非155号香且无套餐时，香只在两小时内有效
                    if ((userGod.xiangId == null || userGod.xiangId != 155) && (userGod.taocanId ?: 0) <= 0) {
                        if (currTimeSecond - (userGod.xiangTime ?: 0) < 60 * 60 * 2) {
                            if ((userGod.xiangId ?: 0) > 0) {
                                return true
                            }
                        }
                        return false
                    }
                    var xiangStrDate = dateToStr(Date((userGod.xiangTime ?: 0) * 1000))
                    if (currentDateStr == xiangStrDate) {
                        return true
                    }
                }
            }
            1 -> {
                var xiangStrDate = dateToStr(Date((userGod.flowerTime ?: 0) * 1000))
                if (currentDateStr == xiangStrDate) {
                    return true
                }
            }
            2 -> {
                var xiangStrDate = dateToStr(Date((userGod.friutTime ?: 0) * 1000))
                if (currentDateStr == xiangStrDate) {
                    return true
                }
            }
            9 -> {
                var xiangStrDate = dateToStr(Date((userGod.lazhuTime ?: 0) * 1000))
                if (currentDateStr == xiangStrDate) {
                    return true
                }
            }
            10 -> {
                var xiangStrDate = dateToStr(Date((userGod.shengliTime ?: 0) * 1000))
                if (currentDateStr == xiangStrDate) {
                    return true
                }
            }
            11 -> {
                var xiangStrDate = dateToStr(Date((userGod.gaoliTime ?: 0) * 1000))
                if (currentDateStr == xiangStrDate) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns the offerid of the first package item whose type matches, or -1 when the id has no
     * packages_list, the list does not parse, or no item has that type. The matching item's
     * offerid must be non-null.
     */
    private fun findOfferIdInPackage(taoCanId: Int, type: Int): Int {
        var taoCanOfferId = -1
        val taoCanOfferData = queryGongPingById(taoCanId)
        if (taoCanOfferData.packages_list != null && !taoCanOfferData.packages_list!!.isNullOrBlank()) {
            val taoCanOfferList: List<TaoCanGongPing>?
            // 解析套餐内容，找出对应类型的供品id
            taoCanOfferList = GsonUtils.fromJson<List<TaoCanGongPing>>(
                taoCanOfferData.packages_list,
                object : TypeToken<List<TaoCanGongPing?>?>() {}.type
            )

            taoCanOfferList?.run {
                for (item in this) {
                    if (item.type == type) {
                        taoCanOfferId = item.offerid!!.toInt()
                        break
                    }
                }
            }

        }
        return taoCanOfferId
    }

    /**
     * 供奉完成时更新连供天数、总天数和心量
     */
    internal fun updateContinueDays(userGod: UserGod) {

        val currDayStr = getStringDateShort()
        var continueDaysStr: String? = ""

        continueDaysStr = dateToStr(Date((userGod.update_time ?: 0) * 1000))
        if (isOfferFinishGod(userGod) && currDayStr != continueDaysStr) {

            //大于1说明中断了
            if (continueDaysStr.isNullOrEmpty()) {
                continueDaysStr = "1"
            } else {
                // A gap above 1 means at least one day was missed.
                continueDaysStr = getTwoDay(currDayStr, continueDaysStr)
            }
            if ((continueDaysStr?.toIntOrNull() ?: 1) > 1) {
                // A streak of 81 days or more survives a gap of up to 5 days and still goes up by
                // one. A longer gap leaves it unchanged rather than reset. Below 81, any gap above
                // 1 restarts it at 1. Example: streak 90 and gap 4 gives 91; streak 90 and gap 6
                // stays 90; streak 20 and gap 2 gives 1.
                if ((userGod.continue_days ?: 0) >= 9 * 9) {
                    val dateStr = (continueDaysStr ?: "0").toIntOrNull() ?: 0
                    if(dateStr <= 5){
                        userGod.continue_days = userGod.continue_days!! + 1
                    }
                } else {
                    userGod.continue_days = 1
                }
            } else {
                userGod.continue_days = userGod.continue_days!! + 1
            }
            // Stamps update_time with today, which blocks a second increment later the same day.
            userGod.total_days = userGod.total_days!! + 1
            //当前时间
            val currTime = System.currentTimeMillis()
            userGod.update_time = currTime / 1000
            // 每次供完 增加心量
            userGod.hearts = userGod.hearts!! + getHearts(2)
        }
    }

    /**
     * isUpdate is computed from the god's state before the request and passed both to the API and
     * to ScoreResultCallback, so both see the same value. data's type must parse as an integer to
     * count; otherwise isUpdate is false.
     */
    internal fun clearOfferProp(
        data: BuddhaPropData?,
        userGod: UserGod?,
        callback: (Boolean?, Boolean?, Int?, Int?, String?) -> Unit
    ) {
        val propType = data?.type?.toIntOrNull()
        val isUpdate = isUpdateOfferLastProp(propType, userGod)
        QiFuApi.requestQFTOfferPropClear(
            userGod?.id?.toString(),
            userGod?.godid?.toString(),
            userGod?.wishid?.toString(),
            data?.id?.toString(),
            isUpdate,
            ScoreResultCallback(isUpdate, callback)
        )
    }

    /**
     * Unlike clearOfferProp, sends the god's current wallId and no isUpdate flag.
     */
    internal fun notClearOfferProp(
        data: BuddhaPropData?,
        userGod: UserGod?,
        callback: (Boolean?, Boolean?, Int?, Int?, String?) -> Unit
    ) {

        QiFuApi.requestQFTOfferPropNotClear(
            userGodId = userGod?.id?.toString(),
            godId = userGod?.godid?.toString(),
            wallId = userGod?.wallId?.toString(),
            wishId = userGod?.wishid?.toString(),
            propId = data?.id?.toString(),
            GongfengResultCallback(callback)
        )
    }

    internal fun requestUserBuddhaData(
        context: Context?,
        callback: (List<UserGod?>, String) -> Unit
    ) {
        // Thin wrapper; the result reaches callback through UserBuddhaDataRequestCallback.
        QiFuApi.requestQFTUserBuddhaData(UserBuddhaDataRequestCallback(context, callback))
    }

    internal fun requestUserPropData(
        context: Context?,
        callback: ((List<UserGongPing?>, String?) -> Unit)?
    ) {
        // Thin wrapper; the callback may be null and is passed on unchanged.
        QiFuApi.requestQFTUserPropData(UserPropDataRequestCallback(context, callback))

    }

    /**
     * num is a delta added to the stored count and may be negative. A result of 0 or less deletes
     * the record, and a record whose nums is empty or non-numeric is left as is. Example: stored 3
     * with num -3 removes it; with num 2 it stores 5.
     */
    internal fun addUserGiftNumToDB(
        context: Context?,
        num: Int,
        giftId: Int, finishCallback: ((Int) -> Unit)?
    ) {
        fun doInBlock(): Boolean {
            val findPropData = queryUserPropDataById(giftId)
            findPropData?.run {
                if (!findPropData.nums.isNullOrEmpty()) {
                    val usedNum = findPropData.nums!!.toIntOrNull()
                    if (usedNum != null) {
                        val afterUsedNum = usedNum + num
                        if (afterUsedNum > 0) {
                            findPropData.nums = afterUsedNum.toString()
                            updateUserPropData(listOf(findPropData))
                        } else {
                            removeUserPropData(listOf(findPropData))
                        }
                    }
                }
            }

            return findPropData != null

        }

        /**
         * 主线程执行
         */
        fun onPostExecute(propData: Any) {
            // Called with giftId on the UI thread whether or not a record was found.
            finishCallback?.invoke(giftId)

        }

        dealThread(context, ::doInBlock, ::onPostExecute)
    }

    fun addPropGiftGodToDB(
        context: Context?,
        userGod: UserGod,
        data: BuddhaPropData?,
        function: (() -> Unit)? = null
    ) {
        // The background step does nothing and returns true, so this only runs function on the UI
        // thread after a pass through the pool.
        fun doInBlock(): Boolean {
            return true
        }

        /**
         * 主线程执行
         */
        fun onPostExecute(propData: Any) {
            function?.invoke()
        }

        dealThread(context, ::doInBlock, ::onPostExecute)
    }

    fun addPropGodToDB(
        context: Context?,
        data: BuddhaPropData?,
        type: Int,
        num: Int,
        userGod: UserGod,
        isFinish: Boolean,
        function: (() -> Unit)? = null
    ) {
        // As in addPropGiftGodToDB, the background step returns true and the UI step only invokes
        // function.
        fun doInBlock(): Boolean {
            return true
        }

        /**
         * 主线程执行
         */
        fun onPostExecute(propData: Any) {
            function?.invoke()
        }

        dealThread(context, ::doInBlock, ::onPostExecute)
    }

    fun addQFCoinNum(num: Int) {
        // Changes only the in-memory score of the logged-in user and does nothing when none is
        // logged in; a negative num subtracts, with no lower bound.
        LoginManager.getMsgHandler().userInFo?.apply {
            this.score = this.score + num
        }
    }

    fun addUserPropNumToDB(
        context: Context?,
        propId: Int,
        num: Int? = null,
        finishCallback: ((Int) -> Unit)? =null
    ) {
        // An existing record whose num is given is first set to num and then incremented, so it
        // ends at num + 1; with num null it goes up by one. A missing record is created with
        // exactly num, without the increment. Example: existing 4 and null gives 5, existing 4 and
        // 2 gives 3, missing and 2 gives 2. Missing with null does nothing.
        fun doInBlock(): Boolean {
            val findUserPropData = queryUserPropDataById(propId)

            if (findUserPropData != null) {
                if (num != null) {
                    findUserPropData?.nums = num?.toString()
                }
                if (!findUserPropData.nums.isNullOrEmpty()) {
                    val usedNum = findUserPropData.nums!!.toIntOrNull()
                    if (usedNum != null) {
                        val afterUsedNum = usedNum + 1
                        updateUserPropData(listOf(findUserPropData.apply {
                            nums = afterUsedNum.toString()
                        }))
                    }
                }
            } else if (num != null) {
                updateUserPropData(
                    listOf(
                        UserGongPing(
                            _id = null,
                            pid = propId,
                            nums = num.toString()
                        )
                    ))
            }

            return findUserPropData != null
        }

        /**
         * 主线程执行
         */
        fun onPostExecute(userId: Any?) {
            finishCallback?.invoke(propId)
        }

        dealThread(context, ::doInBlock, ::onPostExecute)

    }

    /**
     * 解析用户神灵信息，并处理过期供品
     */
    fun analysisUserGodData(
        userGodList: List<UserGod>,
        buddhaMainIconContent: BuddhaMainIconContent?,
        otherFun: ((List<UserGod>?) -> Unit)? = null
    ): MutableList<BuddhaAdapter.ItemData> {

        // Expiry runs first and changes the list in place, so otherFun and the rows below both see
        // the cleared ids.
        refreshExpiredOffers(userGodList)
        otherFun?.invoke(userGodList)

        val mutableList: MutableList<BuddhaAdapter.ItemData> =
            mutableListOf<BuddhaAdapter.ItemData>()
        val lunarDay: Int = getCurLunarDay()

        userGodList.forEach {

            // One row per god. A final row with isHasGod false is always appended, so the result
            // has one more entry than userGodList.
            var itemData = BuddhaAdapter.ItemData()
            // 右上角图片优先用服务器下发的地址
            itemData.leftTopResImg = buddhaMainIconContent?.xiang
            itemData.rightTopResImg =
                buddhaMainIconContent?.`package`
                    ?: "https://img.example/other/9242f392936264-156x200.webp"
            itemData.isHasGod = true
            itemData.isNeedWish = it.is_init == 1

            if ((it.godid ?: 0) > 0) {
                // For a positive godid, queryGodById must return a god with an id, because the !!
                // below throws otherwise.
                val godData = queryGodById(it.godid!!)
                itemData.buddhaType = godData?.faction ?: 0
                itemData.godName = godData?.name
                itemData.godType = godData?.type
                // For the ids that isThreeBuddha accepts, the row shows the images of gods 23, 25
                // and 7 instead of the god's own image.
                if (isThreeBuddha(godData!!.id!!.toInt())) {
                    itemData.leftBuddhaImg = queryGodById(23).url
                    itemData.centerBuddhaImg = queryGodById(25).url
                    itemData.rightBuddhaImg = queryGodById(7).url
                } else {
                    itemData.centerBuddhaImg = godData.url
                }
            }
            if ((it.wallId ?: 0) > 0)
                itemData.screenImg = queryGongPingById(it.wallId!!).url
            if ((it.flowerId ?: 0) > 0)
                itemData.flowerImg = queryGongPingById(it.flowerId!!).url
            if ((it.friutId ?: 0) > 0)
                itemData.fruitImg = queryGongPingById(it.friutId!!).url
            if ((it.xiangId ?: 0) > 0) {
                val offerData = queryGongPingById(it.xiangId!!)
                // The incense prefers dynamic_img from the offer's detail_content JSON, with width
                // and height parsed to floats (null if not numeric). It falls back to the static
                // url when there is no detail or no dynamic image.
                val detailContent = convertDetailContent(offerData.detail_content)
                if(detailContent != null) {
                    val dynamicImg = detailContent.dynamic_img
                    if (dynamicImg != null) {
                        itemData.incenseImg = dynamicImg.image_url
                        itemData.incenseWidth = dynamicImg.width?.toFloatOrNull()
                        itemData.incenseHeight = dynamicImg.height?.toFloatOrNull()
                    } else {
                        itemData.incenseImg = offerData?.url
                    }
                } else {
                    itemData.incenseImg = offerData?.url
                }
            }
            itemData.showYanIncenseType = getPropSecondType(it, 3)
            if ((it.cupId ?: 0) > 0)
                itemData.cupImg = queryGongPingById(it.cupId!!).url
            if ((it.lazhuId ?: 0) > 0) {
                val gongPing = queryGongPingById(it.lazhuId!!)
                itemData.leftCandleImg = gongPing.url
                itemData.rightCandleImg = gongPing.url
            }
            if ((it.gaoliId ?: 0) > 0)
                itemData.cakeImg = queryGongPingById(it.gaoliId!!).url
            if ((it.shengliId ?: 0) > 0)
                itemData.foodImg = queryGongPingById(it.shengliId!!).url
            it.treasure?.run {
                // A blank treasure string is skipped; otherwise the JSON is parsed for the lamp
                // and treasure images.
                if (it.treasure.isNullOrEmpty())
                    return@run
                val treasure =
                    GsonUtils.fromJson(
                        it.treasure,
                        Treasure::class.java
                    )
                itemData.lampImg = treasure?.lamp?.r_image
                itemData.cbgImg = treasure?.treasure?.r_image
            }

            val totalDays = it.total_days ?: 0
            val stopDays = it.stop_days ?: 0
            val continueDays = it.continue_days ?: 0

            var headAnimType = -1
            // 每供奉7天换一个头像动画阶段
            headAnimType = totalDays / 7
            // 算出当前是第几个阶段 0是第一个
            if (!(totalDays > 0 && stopDays > 3 || continueDays < 1)) {
                itemData.animBuddhaHeadType = headAnimType
            } else {
                // 没有头像动画
                itemData.animBuddhaHeadType = -1
            }
            // 有套餐时显示礼物动画
            itemData.showGiftAnim = (it.taocanId ?: 0) > 0
            it.continue_days?.run { itemData.continueDays = this }
            it.godid?.run { itemData.godId = this }
            it.id?.run { itemData.userGodId = this.toLong() }
            it.god_fude?.run { itemData.qfNum = this.toLong() }
            itemData.userGod = it
            itemData.lunarDay = lunarDay
            mutableList.add(itemData)
        }

        val itemData: BuddhaAdapter.ItemData =
            BuddhaAdapter.ItemData()
        itemData.isHasGod = false
        mutableList.add(
            itemData
        )
        return mutableList
    }

    fun buyGiftProp(
        activity: Activity?,
        propId: Int,
        propType: Int,
        payId: String,
        selfPoint: String,
        v3PayPoint: String,
        num: String,
        payName: String?,
        pay: Float?,
        callback: (Boolean, String?) -> Unit

    ) {
        // payId and selfPoint go to the request; all other arguments are kept by
        // BuyGiftResultCallback for its handling of the reply.
        QiFuApi.requestQFTBuyGift(
            payId, selfPoint,
            BuyGiftResultCallback(callback, v3PayPoint, num, activity, payName, pay, propType, propId)
        )

    }

    /**
     * 先校验福币是否足够，再请求购买
     */
    fun buyGiftPropScore(
        context: Context?,
        nums: String?,
        score: Int?,
        giftId: String?,
        callback: (Boolean, String?) -> Unit
    ) {
        // A null price counts as 0, and with no logged-in user the balance counts as 0, so any
        // positive price fails here without a request being sent.
        val userInfo = LoginManager.getMsgHandler()?.userInFo
        val curScore = userInfo?.score ?: 0
        if (curScore < (score ?: 0)) {
            callback.invoke(false, getStringForResExt(R.string.lj_plug_qf_fubibuzu))
            return
        }

        QiFuApi.requestQFTBuyGiftProp(
            nums, giftId,
            BuyGiftPropScoreCallback(score, context, nums, giftId, callback)
        )


    }

    fun buyProp(
        context: Context?,
        propId: Int,
        score: Int?,
        propData: BuddhaPropData,
        callback: (Int, String?) -> Unit
    ) {

        // Thin wrapper; score, propData and context are carried in BuyPropCallback.
        QiFuApi.requestQFTBuyProp(
            propId,
            BuyPropCallback(score, propData, context, propId, callback)
        )
    }

    /**
     * Returns null for null or empty content; otherwise the result is whatever GsonUtils.fromJson
     * gives for BuddhaPropDetail.
     */
    fun convertDetailContent(content: String?): BuddhaPropDetail? {
        return if (!content.isNullOrEmpty()) {
            GsonUtils.fromJson<BuddhaPropDetail>(
                content,
                BuddhaPropDetail::class.java
            )
        } else {
            null
        }
    }

    /**
     * The block runs on the cached pool and its result is posted through ThreadUtil.runOnUiThread
     * with context. If doThreadBlock throws, the UI block is never run.
     */
    fun <T> dealThread(
        context: Context?,
        doThreadBlock: () -> T,
        doUiThreadBlock: (T) -> Unit
    ) {
        ThreadUtil.getInstance().cachedThreadPool.execute {
            val result = doThreadBlock()
            ThreadUtil.runOnUiThread(context) {
                doUiThreadBlock.invoke(result)
            }
        }
    }

    fun finishOfferTask(data: BuddhaPropData?, isBackPack: Boolean) {
        // 有积分或有商品时才按类型完成对应任务
        val hasScoreOrProducts =
            (data?.score ?: 0) > 0 || !(data?.products?.list.isNullOrEmpty())

        // Type-based tasks fire only when the prop has a positive score or a non-empty products
        // list; only types "3", "5" and "7" map to a task.
        if (hasScoreOrProducts) {
            when (data?.type) {
                "3" ->
                    TaskManager.task_GongXiang()
                "5" ->
                    TaskManager.task_GongCha()
                "7" ->
                    TaskManager.task_GongPingFeng()
            }
        }

        // Runs on its own, so a type "3" prop with a score, offered from the backpack, calls
        // task_GongXiang twice.
        if (isBackPack) {
            TaskManager.task_GongXiang()
        }
    }

    /**
     * Types "7" and "12" give 0. A positive grant_fude_num is used as is. Otherwise score / factor
     * / 10, where factor is nums when it is 1 or more and else 1, is raised to at least 1 and
     * rounded. Example: score 250 and nums 5 give 5, or 15 once the offering is finished; score 30
     * and nums 5 give 0.6, raised to 1; score 0 gives 0.
     */
    fun getOfferPropNeedAddQFNum(propData: BuddhaPropData?, isOfferFinish: Boolean): Long {
        if (propData == null) {
            return 0
        }
        if (propData!!.type == "7" || propData!!.type == "12") {
            return 0
        }
        var num = propData!!.grant_fude_num?.toLongOrNull() ?: 0
        if (num <= 0) {
            val propNums = propData!!.nums?.toIntOrNull() ?: 0
            val factor =
                if (propNums >= 1) (propData!!.nums?.toIntOrNull() ?: 0) else 1
            val score = propData!!.score ?: 0
            if ((num) <= 0 && score > 0) {
                // score / nums / 10，不足1按1计
                var growth = (propData!!.score ?: 0).toFloat() / factor.toFloat() / 10f
                if (growth.toDouble() < 1.0)
                    growth = 1f
                num += growth.roundToLong()
            }
        }
        return if (isOfferFinish) {
            // 完成供奉额外 +10
            num + 10
        } else {
            num
        }
    }

    /**
     * With a package, only the package items are searched and there is no fallback to the slot's
     * own offer. Without one, only types 9 (lazhuId) and 3 (xiangId) are looked up. -1 means no
     * second type was found; callers compare the result with 1.
     */
    fun getPropSecondType(userGod: UserGod, type: Int): Int {
        if ((userGod.taocanId ?: 0) > 0) {

            var offerData = queryGongPingById(userGod.taocanId!!)
            val taoCanOfferList =
                GsonUtils.fromJson<List<TaoCanGongPing>>(
                    offerData?.packages_list,
                    object : TypeToken<List<TaoCanGongPing?>?>() {}.type
                )
            taoCanOfferList?.run {
                for (item in this) {
                    if (item.type == type && item.subclassification != null) {
                        // subclassification is converted with toInt, so it must hold a whole
                        // number.
                        return item.subclassification!!.toInt()
                    }
                }
            }

        } else {

            var curOfferId:Int?
            when (type) {
                9 ->
                    curOfferId = userGod.lazhuId
                3 ->
                    curOfferId = userGod.xiangId
                else ->
                    curOfferId = null
            }
            if ((curOfferId ?: 0) > 0) {
                var offerData = queryGongPingById(curOfferId ?: 0)
                if (offerData?.subclassification != null) {
                    return (offerData?.subclassification ?: 1).toInt()
                }
            }
        }
        return -1
    }

    fun getQFCoinNum(): Int {
        // Returns 0 when no user is logged in.
        return LoginManager.getMsgHandler().userInFo?.score ?: 0
    }

    /**
     * Flower, fruit and incense must all be dated today; a null userGod reads every time as 0 and
     * returns false.
     */
    fun isOfferFinishGod(userGod: UserGod?): Boolean {
        val currentDateStr = getStringDateShort()
        var flowerTimeStr = dateToStr(Date((userGod?.flowerTime ?: 0) * 1000))
        // 以花判断
        return if (currentDateStr == flowerTimeStr) {
            var fruitTimeStr = dateToStr(Date((userGod?.friutTime ?: 0) * 1000))
            if (currentDateStr == fruitTimeStr) {
                var incenseTimeStr = dateToStr(Date((userGod?.xiangTime ?: 0) * 1000))
                if (currentDateStr == incenseTimeStr) {
                    true
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            false
        }
    }

    fun isThreeBuddha(godId: Int): Boolean {
        return when (godId) {
            23, 25, 7 -> {
                true
            }
            else -> {
                false
            }
        }

    }

    /**
     * True only when flower and fruit are already dated today, the prop being offered is type 3
     * (incense), and update_time is not today. A null userGod or propType gives false.
     */
    fun isUpdateOfferLastProp(propType: Int?, userGod: UserGod?): Boolean {
        if (userGod != null) {
            //当前时间
            val currentDateStr = getStringDateShort()
            // 以花判断
            var flowerTimeStr = dateToStr(Date((userGod.flowerTime ?: 0) * 1000))
            if (currentDateStr == flowerTimeStr) {
                var fruitTimeStr = dateToStr(Date((userGod.friutTime ?: 0) * 1000))
                if (currentDateStr == fruitTimeStr) {
                    var incenseTimeStr = propType == 3
                    if (incenseTimeStr && currentDateStr != dateToStr(Date((userGod.update_time ?: 0) * 1000))) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * 加载神灵数据
     */
    fun loadBuddhaData(
        context: Context?,
        o: ((List<God>, String?) -> Unit)? = null
    ) {

        QiFuApi.requestQFTBuddhaData(BuddhaDataRequestCallback(context, o))

    }

    /**
     * 加载用户神灵数据
     */
    fun loadBuddhaUserData(
        context: Context?,
        isFirstFromDB: Boolean,
        isMustRefreshNet: Boolean,
        o: ((List<UserGod?>, String?) -> Unit)? = null
    ) {
        // With isFirstFromDB, a UserBuddhaDataLoadTask is built on the pool thread and handed on
        // the UI thread to UserBuddhaDataLoadedCallback, which also receives isMustRefreshNet.
        // Without it, the request goes straight to the network.
        if (isFirstFromDB) {
            dealThread(
                context,
                ::UserBuddhaDataLoadTask,
                UserBuddhaDataLoadedCallback(context, o, isMustRefreshNet)
            )
        } else {
            requestUserBuddhaData(context, UserBuddhaDataFallbackCallback(context, o))
        }

    }

    /**
     * 加载祈福用供品数据
     */
    fun loadPropData(
        context: Context?,
        o: ((List<GongPing?>, String?) -> Unit)? = null
    ) {

        // Passes null as the first request argument; the result reaches o through
        // PropDataRequestCallback.
        QiFuApi.requestQFTPropData(null, PropDataRequestCallback(context, o))
    }

    /**
     * 加载祈福用户供品数据
     */
    fun loadPropUserData(
        context: Context?,
        isFirstFromDB: Boolean,
        isMustRefreshNet: Boolean,
        o: ((List<UserGongPing?>, String?) -> Unit)? = null
    ) {

        // Same split as loadBuddhaUserData; the network path passes o unchanged to
        // requestUserPropData.
        if (isFirstFromDB) {
            dealThread(
                context,
                ::PropUserDataLoadTask,
                PropUserDataLoadedCallback(context, o, isMustRefreshNet)
            )
        } else {
            requestUserPropData(context, o)
        }
    }

    suspend fun loadUserBuddhaData(
        context: Context?,
        isFirstFromDB: Boolean,
        isMustRefreshNet: Boolean
    ): CoroutineResultBean<List<UserGod?>?> {
        // Suspends until UserBuddhaDataResumeCallback resumes cont with the loaded list.
        return suspendCancellableCoroutine { cont ->
            loadBuddhaUserData(
                context,
                isFirstFromDB,
                isMustRefreshNet,
                UserBuddhaDataResumeCallback(cont)
            )
        }
    }

    suspend fun loadUserPropData(
        context: Context?,
        isFirstFromDB: Boolean,
        isMustRefreshNet: Boolean
    ): CoroutineResultBean<List<UserGongPing?>?> {
        // Suspends until UserPropDataResumeCallback resumes cont.
        return suspendCancellableCoroutine { cont ->
            loadPropUserData(
                context,
                isFirstFromDB,
                isMustRefreshNet,
                UserPropDataResumeCallback(cont)
            )
        }
    }

    fun offerProp(
        context: Context?,
        data: BuddhaPropData?,
        userGod: UserGod?,
        callback: (Boolean, Boolean?, Int, Int?, Int?, String?) -> Unit
    ) {
        // Goes through SafeLetUtils.safeLet with data, data's type parsed as an integer, and
        // userGod. OfferPropCallback keeps data, userGod and context for handling the result of
        // clearOfferProp.
        SafeLetUtils.safeLet(data, data?.type?.toIntOrNull(), userGod) {
            clearOfferProp(data, userGod, OfferPropCallback(callback, data, userGod, context))
        }
    }

    fun offerPropGift(
        context: Context?,
        userGodId: Int,
        propData: BuddhaPropData,
        callback: (Boolean?, Int?, Int?, Int?, String?) -> Unit
    ) {
        // OfferPropGiftTask(userGodId) is built on the pool thread, and its result goes to
        // OfferPropGiftDoneCallback on the UI thread.
        dealThread(
            context,
            { OfferPropGiftTask(userGodId) },
            OfferPropGiftDoneCallback(propData, callback, context)
        )
    }

    fun prizeCupProp(
        context: Context?,
        prizeType: Int,
        godId: String,
        userGodId: String,
        callback: (Boolean, String?) -> Unit
    ) {
        // prizeType is not sent with the request; PrizeCupCallback keeps it for handling the
        // reply.
        QiFuApi.requestQFTPrizeCup(
            godId,
            userGodId,
            PrizeCupCallback(context, prizeType, callback)
        )

    }

    fun refreshQFScoreAndUserInfo(
        context: Context?,
        callback: ((Int?, String?) -> Unit)? = null,
    ) {
        // A new UserInfoManager is created for each call; the score reaches callback through
        // UserScoreCallback.
        UserInfoManager().getUserInFo(context, UserScoreCallback(callback))

    }

    fun requestQFTSendBuddhaData(
        context: Context?,
        type: Int,
        uid: Long,
        callback: ((Boolean, String?) -> Unit)? = null
    ) {

        // uid is sent with the request and also kept by SendBuddhaDataCallback.
        QiFuApi.requestQFTSendBuddhaData(
            type,
            uid,
            SendBuddhaDataCallback(context, callback, uid)
        )

    }

    suspend fun loadBuddhaData(context: Context?): CoroutineResultBean<List<God?>?> {
        // Suspend form of loadBuddhaData; BuddhaDataResumeCallback resumes cont with the result.
        return suspendCancellableCoroutine { cont ->
            loadBuddhaData(context, BuddhaDataResumeCallback(cont))
        }
    }

    suspend fun loadPropData(context: Context?): CoroutineResultBean<List<GongPing?>?> {
        // Suspend form of loadPropData; PropDataResumeCallback resumes cont with the result.
        return suspendCancellableCoroutine { cont ->
            loadPropData(context, PropDataResumeCallback(cont))
        }
    }

}
