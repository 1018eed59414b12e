/*
 * Holds the main screen's shared state as LiveData and drives several background flows. The
 * almanac and calendar modes are read back from MmkvStore at construction and in updateModePicker,
 * and a VIP-only mode is swapped for the traditional mode when the user is not VIP; the pickers
 * store each accepted choice under the same keys. getPrice queries Google Play for product
 * details, pairs each base product with its "_vip" counterpart, saves the price list to
 * preferences and then seeds CalleRelManager's pay points. Fate-user sync runs as a chain:
 * syncFateUsers fetches user files, getOrderList loads paid orders and matches files to orders
 * through getOrderId, syncFateUser uploads the matched files and flags the user as synced, and
 * loadRecordList then picks the current record.
 */
package com.velviria.almanac.main.vm

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.util.Consumer
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.talvavan.pay.googleiap.BraraTraManager
import com.velviria.almanac.util.res.JsonUtils
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.getAlmanacMode
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.PayOrder
import com.velviria.almanac.base.bean.PayOrderData
import com.talvavan.elrevan.lib.system.bean.PayPriceBean
import com.velviria.almanac.base.bean.UserFile
import com.velviria.almanac.base.bean.UserFileExtend
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.base.manager.PayManager as VipManager
import com.velviria.almanac.base.pay.PayManager
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.calendar.getCalendarMode
import com.velviria.almanac.coroutine.other.checkResult
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.dao.Pivot
import com.velviria.almanac.dao.SyncResp
import com.velviria.almanac.dao.SyncUserRequest
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.MmkvStore
import com.velviria.almanac.utils.Utils
import com.velviria.callerel.model.bean.ShengPinPayPoint
import com.talvavan.pay.http.GsonCallback
import almanac.popup.DatePickerWindow
import almanac.router.ModuleRouter
import login.config.LoginManager
import net.elrarix.HttpResult
import app.provider.ModuleProviders
import kotlinx.coroutines.delay
import oms.mmc.app.utils.PreferenceUtils
import oms.mmc.app.utils.StringUtils
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.BCData
import oms.mmc.util.TelephonyUtils
import oms.mmc.util.DateFormatUtils as DeviceIdUtils
import callerel.CalleRelManager
import java.util.ArrayList
import java.util.Calendar

class MainActivityVm : LoadingViewModel() {
    /**
     * Set by loadBottomData from the page-data entry flagged "btn_center".
     */
    val bottomCenterIcon = MutableLiveData<AdBlockModel>()
    val floatCenterAd = MutableLiveData<BCData>()
    val selectChildTab = MutableLiveData("huangli")

    // 时间选择
    val dateObserver: MutableLiveData<Calendar> = MutableLiveData(Calendar.getInstance())

    // 黄历/运势
    val almanacMode = MutableLiveData<AlmanacMode>()
    /**
     * Accepts the mode only when the user is VIP or the mode is not VIP-only. It is then published
     * and saved under ALMANAC_MODE, which is where cacheAlmanacMode reads it back. Otherwise
     * nothing changes and the VIP intro page opens with the application context.
     */
    fun onAlmanacModePicker(mode: AlmanacMode) {
        if (VipManager.isVip() || !mode.isVip) {
            almanacMode.value = mode
            MmkvStore.saveData("ALMANAC_MODE", mode.cacheValue)
        } else {
            ModuleRouter.openVipIntroPage(Utils.getApp())
        }
    }

    // 历法日历
    val calendarMode = MutableLiveData<CalendarMode>()
    /**
     * Same gate as onAlmanacModePicker. An accepted mode is saved under CALENDAR_MODE, the key
     * cacheCalendarMode reads.
     */
    fun onCalendarModePicker(mode: CalendarMode) {
        if (VipManager.isVip() || !mode.isVip) {
            calendarMode.value = mode
            MmkvStore.saveData("CALENDAR_MODE", mode.cacheValue)
        } else {
            ModuleRouter.openVipIntroPage(Utils.getApp())
        }
    }

    // 历法月视图预览修改
    fun onCalendarModePreviewPicker(mode: CalendarMode) {
        // Skips the VIP check, so a VIP-only mode can be shown and saved for a preview.
        // cacheCalendarMode still turns it into TraditionalMode on its next read for a non-VIP
        // user.
        calendarMode.value = mode
        MmkvStore.saveData("CALENDAR_MODE", mode.cacheValue)
    }

    fun isAlmanacModePicker(mode: AlmanacMode): Boolean {
        // Compares the given mode with the current LiveData value using ==.
        return almanacMode.value == mode
    }

    // 历法日历
    fun isCalendarModePicker(mode: CalendarMode): Boolean {
        return calendarMode.value == mode
    }

    /**
     * Maps the stored ALMANAC_MODE string through getAlmanacMode. A VIP-only result is reported as
     * TraditionalMode while the user is not VIP. The getter never writes; init and
     * updateModePicker pass its result to the picker, and the picker saves it.
     */
    val cacheAlmanacMode: AlmanacMode
        get() {
            val data = MmkvStore.getStringData("ALMANAC_MODE")
            val mode = getAlmanacMode(data)
            return if (mode.isVip && !VipManager.isVip()) {
                AlmanacMode.TraditionalMode
            } else {
                mode
            }
        }

    /**
     * Calendar counterpart of cacheAlmanacMode: it reads CALENDAR_MODE and falls back to
     * CalendarMode.TraditionalMode for a VIP-only mode when the user is not VIP.
     */
    val cacheCalendarMode: CalendarMode
        get() {
            val data = MmkvStore.getStringData("CALENDAR_MODE")
            val mode = getCalendarMode(data)
            return if (mode.isVip && !VipManager.isVip()) {
                CalendarMode.TraditionalMode
            } else {
                mode
            }
        }

    /**
     * Kotlin runs property initializers and init blocks from top to bottom, so almanacMode and
     * calendarMode must stay declared above this block, or the pickers would write into fields not
     * yet created.
     */
    init {
        onAlmanacModePicker(cacheAlmanacMode)
        onCalendarModePicker(cacheCalendarMode)
    }

    /**
     * The cached window and the context it was built with; showDatePickerDialog compares against
     * this context to decide whether it can reuse the window.
     */
    private var mDatePickerDialog: DatePickerWindow? = null
    private var mDatePickerContext: Context? = null

    // 日期选择器
    fun showDatePickerDialog(
        context: Context,
        calendar: Calendar,
        bottomLayout: View,
        onDatePicker: (Calendar) -> Unit,
    ) {

        // The window and its date callback are built on the first call and again whenever the
        // context changes. Later calls with the same context reuse them, so a different
        // onDatePicker passed with that context is not used.
        if (mDatePickerDialog == null || mDatePickerContext !== context) {
            mDatePickerContext = context
            val mode = 1048320L
            mDatePickerDialog = DatePickerWindow(
                context,
                mode,
            ) { _, year, month, day, h, min, s, suns ->
                val calendar = DateFormatUtils.getSolarCalendar(
                    year, month, day, h, min, s, suns
                )
                // getSolarCalendar may return null; in that case the picked date is dropped and
                // onDatePicker is not called.
                calendar?.let { onDatePicker.invoke(calendar) }
            }
        }
        // The calendar argument is passed on every call, so a reused window still opens on the
        // date the caller gives now.
        mDatePickerDialog!!.show(bottomLayout, 0, calendar)
    }

    /**
     * Collects both product-id arrays into one in-app query; when both arrays are empty, nothing
     * is queried. The callback builds one PayPriceBean per base product and fills its vip field
     * from the matching "_vip" product.
     */
    fun getPrice(activity: Activity?) {
        val goodsIds: MutableList<String> = ArrayList()
        for (id in PayManager.V3_GOOGLE_PAY_PONIT_CALLEREL) {
            goodsIds.add(id)
        }

        for (id in PayManager.V3_GOOGLE_PAY_PONIT_CALLEREL_VIP) {
            goodsIds.add(id)
        }

        if (goodsIds.size <= 0) {
            return
        }
        // Only the returned product list is used; billingResult is not read.
        BraraTraManager.getInstance()
            .querySkuDetailInfo(activity, goodsIds, "inapp") { billingResult, productDetailsList ->
                val productDetails = productDetailsList.productDetailsList
                // An empty result saves nothing and skips setCalleRelPrice.
                if (productDetails.isNotEmpty()) {
                    val listBean: MutableList<PayPriceBean> = ArrayList()
                    val productDetailsVip: MutableList<ProductDetails> = ArrayList()
                    for (productDetailsItem in productDetails) {
                        if (!StringUtils.isEmpty(productDetailsItem.productId)) {
                            if (productDetailsItem.productId.contains("_vip")) {
                                productDetailsVip.add(productDetailsItem)
                            } else {
                                val payPriceBean = PayPriceBean()
                                // Divides priceAmountMicros by 1,000,000 as a Float: 4990000
                                // micros becomes "4.99". Missing one-time offer details leave
                                // originalPrice null.
                                payPriceBean.originalPrice = productDetailsItem.oneTimePurchaseOfferDetails
                                    ?.priceAmountMicros?.div(1000000f)?.toString()
                                payPriceBean.productId = productDetailsItem.productId
                                payPriceBean.productInfo = productDetailsItem.title
                                listBean.add(payPriceBean)
                            }
                        }
                    }

                    // Second pass. It runs after every base bean exists, so a "_vip" product finds
                    // its base product whatever order the query returned them in.
                    if (productDetailsVip.size > 0) {
                        for (productDetailsItem in productDetailsVip) {
                            if (!StringUtils.isEmpty(productDetailsItem.productId)) {
                                if (productDetailsItem.productId.contains("_vip")) {
                                    // Cuts off the last four characters, the length of "_vip":
                                    // "abc_vip" becomes "abc", which is then compared with each
                                    // base bean's productId.
                                    val productId = productDetailsItem.productId
                                        .substring(
                                            0,
                                            productDetailsItem.productId.length - 4
                                        )
                                    if (listBean.size > 0) {
                                        for (payPriceBean in listBean) {
                                            if (!StringUtils.isEmpty(
                                                    payPriceBean.productId
                                                )
                                            ) {
                                                if (payPriceBean.productId == productId) {
                                                    payPriceBean.vip =
                                                        productDetailsItem.oneTimePurchaseOfferDetails
                                                            ?.priceAmountMicros?.div(1000000f)?.toString()
                                                }
                                            }
                                        }
                                    }
                                }
                                // Also tries the id with its first four characters removed. A base
                                // bean whose productId equals that remainder receives this
                                // product's price as its vip value too.
                                if (productDetailsItem.productId.contains("_vip")) {
                                    val productId = productDetailsItem.productId
                                        .substring(4, productDetailsItem.productId.length)
                                    if (listBean.size > 0) {
                                        for (payPriceBean in listBean) {
                                            if (!StringUtils.isEmpty(
                                                    payPriceBean.productId
                                                )
                                            ) {
                                                if (payPriceBean.productId == productId) {
                                                    payPriceBean.vip =
                                                        productDetailsItem.oneTimePurchaseOfferDetails
                                                            ?.priceAmountMicros?.div(1000000f)?.toString()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The JSON list is saved under lingji_price_key_sp only when at least one base
                    // product was found.
                    if (listBean.size > 0) {
                        val priceList = JsonUtils.toJson(
                            listBean
                        )
                        if (!StringUtils.isEmpty(
                                priceList
                            )
                        ) {
                            PreferenceUtils.put(
                                activity,
                                "lingji_price_key_sp",
                                priceList
                            )
                        }
                    }
                    // Runs whenever the query returned products, even when listBean ended up
                    // empty.
                    setCalleRelPrice(activity)
                }
            }
    }

    /**
     * 设置藏宝阁价格
     */
    private fun setCalleRelPrice(activity: Activity?) {
        // A null activity skips the seeding entirely.
        if (activity != null) {
            val shengPinPayPointList =
                CalleRelManager.getInstance(activity.applicationContext).getmShengPinPayPointList()
            // Seeds only when CalleRelManager holds no pay points, so an existing list is never
            // overwritten. Three points are built from indexes 0, 1 and 2 of
            // V3_GOOGLE_PAY_PONIT_CALLEREL and CALLEREL_POINT_V3_VIP. Each array must hold at
            // least three entries, or the indexing throws.
            if (shengPinPayPointList == null || shengPinPayPointList.size <= 0) {
                val pointList: MutableList<ShengPinPayPoint> = ArrayList()
                val shengPinPayPoint1 = ShengPinPayPoint()
                shengPinPayPoint1.expire_day = 30
                shengPinPayPoint1.pay_price = PayManager.getPrice(
                    activity,
                    PayManager.V3_GOOGLE_PAY_PONIT_CALLEREL[0]
                )
                shengPinPayPoint1.vipPrice = PayManager.getVipPrice(
                    activity,
                    PayManager.V3_GOOGLE_PAY_PONIT_CALLEREL[0]
                )
                shengPinPayPoint1.vip_pay_point = PayManager.CALLEREL_POINT_V3_VIP[0]
                val shengPinPayPoint2 = ShengPinPayPoint()
                shengPinPayPoint2.expire_day = 90
                shengPinPayPoint2.pay_price = PayManager.getPrice(
                    activity,
                    PayManager.V3_GOOGLE_PAY_PONIT_CALLEREL[1]
                )
                shengPinPayPoint2.vipPrice = PayManager.getVipPrice(
                    activity,
                    PayManager.V3_GOOGLE_PAY_PONIT_CALLEREL[1]
                )
                shengPinPayPoint2.vip_pay_point = PayManager.CALLEREL_POINT_V3_VIP[1]
                val shengPinPayPoint3 = ShengPinPayPoint()
                shengPinPayPoint3.expire_day = 365
                shengPinPayPoint3.pay_price = PayManager.getPrice(
                    activity,
                    PayManager.V3_GOOGLE_PAY_PONIT_CALLEREL[2]
                )
                shengPinPayPoint3.vipPrice = PayManager.getVipPrice(
                    activity,
                    PayManager.V3_GOOGLE_PAY_PONIT_CALLEREL[2]
                )
                shengPinPayPoint3.vip_pay_point = PayManager.CALLEREL_POINT_V3_VIP[2]
                // Added in the order of 30, 90 and 365 days, matching array indexes 0 to 2.
                pointList.add(shengPinPayPoint1)
                pointList.add(shengPinPayPoint2)
                pointList.add(shengPinPayPoint3)
                CalleRelManager.getInstance(activity.applicationContext)
                    .setmShengPinPayPointList(pointList)
            }
        }
    }

    fun loadBottomData() {
        // Every entry of page "463" flagged "btn_center" is posted in turn. If several match, the
        // last one stays, because each assignment replaces the value.
        ApiClient.getPageData("463") { data ->
            data?.data?.forEach {
                if (it.flag == "btn_center") {
                    bottomCenterIcon.value = it
                }
            }
        }
    }

    // 获取用户档案
    fun loadRecordList() {
        // Requests the first page of records, 20 per page.
        doUILaunch {
            doIOResult {
                val pageNo = 1
                ApiClient.getRecordModelList(pageNo, 20)
            }.checkResult({
                val list = it.list
                // Picks the first record, in list order, that has at least one service. If no
                // record has any, it falls back to the last record in the list.
                if (!list.isNullOrEmpty()) {
                    var lastRecord: RecordModel? = null
                    for (archive in list) {
                        val services = archive.services.list
                        if (!services.isNullOrEmpty()) {
                            lastRecord = archive
                            break
                        }
                    }
                    lastRecord = lastRecord ?: list[list.size - 1]
                    RecordManager.onPickerRecord(lastRecord)
                } else {
                    // A null or empty list clears the cached record and shows RecordManager's
                    // example record instead.
                    MmkvStore.saveData("CACHE_RECORD_MODEL", null)
                    RecordManager.currentArchives.value = RecordManager.getExample()
                }
            }, pullErrorConsumer())
        }
    }

    // 同步用户数据
    private fun syncFateUser(context: Context, syncUserRequests: List<SyncUserRequest>?) {
        // A null or empty request list sends nothing and leaves the synced flag unset, so a later
        // syncFateUsers call runs the whole chain again.
        if (!syncUserRequests.isNullOrEmpty()) {
            doUILaunch {
                doIOResult {
                    ApiClient.syncUserArchives(syncUserRequests)
                }.onCheckSuccess(Consumer<BaseBean<SyncResp>> {
                    val userId: String
                    // The flag key uses the login user id, or the device utdid when logged out.
                    // This matches the key syncFateUsers checks.
                    userId = if (LoginManager.getMsgHandler().isLogin) {
                        LoginManager.getMsgHandler().userId
                    } else {
                        TelephonyUtils.getDeviceUtdid(context)
                    }
                    // Set only after a successful upload. loadRecordList then reloads the records
                    // so the current record is picked again.
                    MmkvStore.saveData("sync_fate_user_" + userId, true)
                    loadRecordList()
                })
            }
        }
    }

    fun showModePicker(view: View) {
        ModuleProviders.getInstance().settingProvider?.openModeSettingUI(
            view.context, "theme"
        )
    }

    fun showModePickerSetting(view: View) {
        ModuleProviders.getInstance().settingProvider?.openModeSettingUI(
            view.context,
            "setting"
        )
    }

    // 命盘同步
    fun syncFateUsers(context: Context, reupload: Boolean = false) {
        // The same user-or-device id that syncFateUser uses for the flag key.
        val userId: String
        userId = if (LoginManager.getMsgHandler().isLogin) {
            LoginManager.getMsgHandler().userId
        } else {
            TelephonyUtils.getDeviceUtdid(context)
        }
        val syncFetUser = MmkvStore.getBoolData("sync_fate_user_" + userId, false)
        // Stops at once when this id is already flagged as synced, unless reupload is true.
        if (syncFetUser && !reupload) {
            return
        }
        doUILaunch {
            delay(500)
            SuperNetManager.requestUserFileList(context, object : GsonCallback<List<UserFile>?>() {
                override fun onError(response: HttpResult<List<UserFile>?>?) {
                    super.onError(response)
                }

                override fun onCacheSuccess(response: HttpResult<List<UserFile>?>?) {
                    super.onCacheSuccess(response)
                }

                // Only a non-empty body goes on to getOrderList. Errors and cached responses just
                // call the base handlers, so the chain ends there.
                override fun onSuccess(response: HttpResult<List<UserFile>?>?) {
                    response?.body()?.toMutableList()?.let {
                        if (it.isNotEmpty()) { // 有数据，先获取订单
                            getOrderList(context, it)
                        }
                    }
                }
            })
        }
    }

    // 获取用户购买信息
    fun getOrderList(context: Context, users: MutableList<UserFile>) {
        doUILaunch {
            // userCenterId is null when there is no login info, and the order request is still
            // sent with the device UUID.
            val loginInfo = LoginManager.getMsgHandler().userInFo
            val userCenterId = loginInfo?.userCenterId
            val orderReq = PayHttpApi.getOrdersReq<PayOrderData?>(
                context,
                "order",
                DeviceIdUtils.getUUID(context),
                userCenterId,
                "tools",
                arrayOf("paid"),
                null,
                1,
                100,
            )
            orderReq.execute(object : GsonCallback<PayOrderData?>() {
                // An error ends the chain: nothing is uploaded and the synced flag stays unset.
                override fun onError(response: HttpResult<PayOrderData?>) {

                }

                override fun onSuccess(response: HttpResult<PayOrderData?>) {
                    try {
                        val body = response.body()
                        // A null body is treated as an empty order list. Every file then gets a
                        // blank order id and none is uploaded.
                        val list = body?.list ?: mutableListOf()
                        val syncUserRequest: MutableList<SyncUserRequest> = mutableListOf()
                        // Each user file becomes one request. Only files that getOrderId ties to a
                        // paid order, meaning a non-blank order_id, are added.
                        for (user in users) {
                            val attribute = RecordModel().apply {
                                name = user.username
                                // Any gender value other than 1 is sent as "female", and any
                                // is_solar other than 1 as "lunar".
                                gender = if (user.gender == 1) "male" else "female"
                                // Appends "00" to the stored birthday string before it goes into
                                // the attributes.
                                birthday = user.birthday + "00"
                                calendarType = if (user.is_solar == 1) "solar" else "lunar"
                                defaultHour = "no"
                                timezone = 8
                            }
                            val extend = UserFileExtend().apply {
                                father = JsonUtils.toJson(user.father)
                                mother = JsonUtils.toJson(user.mother)
                                child = JsonUtils.toJson(user.child)
                                child_num = user.child_num
                                file_user_id = user.file_user_id
                                // emotion_state is parsed to Int; text that is not a number gives
                                // null.
                                emotion = user.emotion_state?.toIntOrNull()
                                career = user.career_state
                                couple = JsonUtils.toJson(user.couple)
                            }
                            SyncUserRequest().apply {
                                attributes = JsonUtils.toJson(attribute)
                                this.extend = JsonUtils.toJson(extend)
                                entity_name = "contact"
                                order_id = getOrderId(list, user.file_user_id)
                                if (!order_id.isNullOrBlank()) {
                                    syncUserRequest.add(this)
                                }
                            }
                        }

                        // Called even when no file matched; syncFateUser then does nothing.
                        syncFateUser(context, syncUserRequest)
                    } catch (e: Exception) {

                    }
                }
            })
        }
    }

    /**
     * Returns the id of the first order, in list order, that has a product whose pivot params
     * parse to a Pivot with this user_file_id. It returns "" when nothing matches. Blank pivot ids
     * are skipped, so a null or blank userFileId never matches.
     */
    private fun getOrderId(orderList: List<PayOrder>, userFileId: String?): String {
        var orderId = ""
        for (order in orderList) {
            val list = order.products?.list ?: mutableListOf()

            for (productItem in list) {
                val pivotBean = productItem.pivot
                val pivot = JsonUtils.fromJson(pivotBean?.params, Pivot::class.java)
                if (pivot != null) {
                    if (pivot.user_file_id.isNullOrBlank()) {
                        continue
                    }
                    if (pivot.user_file_id == userFileId) {
                        // A null order id yields "" here, so the check below does not stop and the
                        // search goes on through later orders.
                        orderId = order.id?: ""
                        break
                    }
                }
            }
            // 直到找到有满足条件的订单id位置
            if (orderId.isNotBlank()) {
                break
            }
        }

        return orderId
    }

    /**
     * Re-reads both cached modes through the pickers. If the user is no longer VIP, a VIP-only
     * mode is replaced by TraditionalMode and that replacement is saved.
     */
    fun updateModePicker() {
        onAlmanacModePicker(cacheAlmanacMode)
        onCalendarModePicker(cacheCalendarMode)
    }
}
