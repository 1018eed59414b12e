/*
 * Builds and sends analytics click and exposure events through EventStatistics; each sending
 * method adds a module, a title and a few properties before build().logConvertJson(). The object
 * also keeps source state that later events read: paySourcePath (the latest pay entry point),
 * callingSources (connect sources by level), VipSourceStore (the last VIP entry points) and
 * PayPointReporter's pay points. Entry-point clicks write that state only after their own event is
 * logged. The state therefore shows up on later payment, VIP-centre and connect events, not on the
 * click that set it. Each sender checks isSendLog first and catches Exception, printing the trace
 * instead of passing it on.
 */
package mmc.fortunetelling.pray.elraro.util

import login.config.LoginManager
import android.util.SparseArray
import androidx.core.util.forEach
import com.talvavan.pay.model.PayCallbackModel
import com.velviria.fengshui.lib_base.ljms.listJointToStringExt
import com.velviria.almanac.base.manager.PayManager
import oms.mmc.repository.dto.model.AdContentModel
import oms.mmc.repository.dto.model.BCData
import app.analytics3.EventStatistics
import app.analytics3.ClickEvent

/**
 * Being a Kotlin object, all state below is one process-wide instance shared by every caller. None
 * of it is reset except through the setters and clearPayPoint shown here.
 */
object AnalyticsEventReporter {

    /**
     * Holds at most one key, because putPaySourcePath is its only writer and clears before adding.
     * clickEventForOrderPay, clickEventForOrderPayH5Online and clickEventForBtnIconClick pass it
     * through listJointToStringExt as their source property. The value they report is whichever
     * recorded entry point was clicked last, however many screens ago.
     */
    private val paySourcePath = arrayListOf<String>()
    /**
     * Connect source per level, keyed by SourceType ordinal. It is written by putCallingSource and
     * read by clickEventForTeacherFind and clickEventForCalling. A level never set and a level
     * cleared to null both read back as null from get.
     */
    private val callingSources = SparseArray<String>()

    /**
     * 支付点埋点上报
     */
    object PayPointReporter {

        // Maps property name to value. Entries survive across purchases until clearPayPoint runs,
        // so points put for one flow are attached to every later pay event until then. A null
        // content is stored as a key with a null value and is skipped on upload.
        private val payPoints = mutableMapOf<String, String?>()

        // After clearing, upLoadPayPointEvent adds nothing until a type 2 point is put again,
        // whatever other types are stored in the meantime.
        fun clearPayPoint() = payPoints.clear()

        // Turns a numeric level into the property name it is uploaded under. Types 2, 3, 4 and 5
        // each have one key; any other type, 1 included, is ignored by the empty else branch.
        // Putting the same type again overwrites the earlier value, so only the latest content per
        // level is kept.
        fun putPayPoint(type: Int, content: String?) {
            when (type) {
                2 -> payPoints["second_source"] = content
                5 -> payPoints["bazi_mix_second_source"] = content
                4 -> payPoints["fourth_source"] =
                    content

                3 -> payPoints["third_source"] = content
                else -> {}
            }
        }

        /** 只有存在二级来源时才附带全部支付点 */
        fun upLoadPayPointEvent(builder: ClickEvent.ClickEventBuilder) {
            // second_source acts as a gate: if it is null, missing or empty, no pay point is
            // added, even when third, fourth or bazi-mix values are stored. Example:
            // {second_source="a", third_source="", fourth_source="b"} adds second_source=a and
            // fourth_source=b, while {third_source="c"} adds nothing.
            if (payPoints["second_source"].isNullOrEmpty().not()) {
                // Only non-empty values are written, so a level put with null or "" never appears
                // as an empty property. Once the gate passes, second_source itself is uploaded
                // along with the others.
                payPoints.forEach { entry ->
                    if (entry.value.isNullOrEmpty().not()) {
                        builder.putCustomProperty(entry.key, entry.value)
                    }
                }
            }
        }
    }

    /** 会员相关埋点的来源记录 */
    object VipSourceStore {
        /**
         * Read by clickEventForOrderVipRenewPay as its source. Written by clickEventForMyAvatar,
         * clickUnifyVipBottom, clickHomepageContinueVipReminderPopups and
         * clickMyRenewVipRemindCard. It starts empty, is never cleared here, and keeps the last
         * writer's value.
         */
        var mPayClickVipRenewSource = ""     //支付中点击续费VIP来源
        /**
         * Read only by clickEventForVipCenter. It is written by clickEventForMyAvatar and
         * clickUnifyVipBottom, not by clickEventForMyVipCenter.
         */
        var mVipCenterClickSource = ""       //会员中心点击来源
        /**
         * Read by both clickVipKeepPopup and scanVipKeepPopup, so the click and the exposure of
         * the retention popup report the same source. It has the same two writers as the
         * VIP-centre source.
         */
        var mVipKeepPopupSource = ""         //会员中心_挽留弹窗点击来源

        /**
         * Each setter in this store turns null into an empty string. Readers therefore never see
         * null and send "" when no entry point has been recorded yet.
         */
        fun putPayClickVipRenewSource(source: String?) {
            mPayClickVipRenewSource = source ?: ""
        }

        fun putVipCenterClickSource(source: String?) {
            mVipCenterClickSource = source ?: ""
        }

        fun putVipKeepPopupSource(source: String?) {
            mVipKeepPopupSource = source ?: ""
        }
    }

    /** 只保留最近一次的支付来源 */
    fun putPaySourcePath(key: String) {
        // When the single stored key already equals key, clearing and adding would produce the
        // same list, so this early return only skips the rewrite. Example: ["homepage_card_click"]
        // with key homepage_card_click stays as is; with key homepage_icons_click it becomes
        // ["homepage_icons_click"].
        if (paySourcePath.size == 1 && paySourcePath.contains(key)) {
            return
        }
        // Clearing first keeps the list at one element: an earlier entry point is discarded, not
        // kept as a path.
        paySourcePath.clear()
        paySourcePath.add(key)
    }

    /**
     * Returns true unconditionally, so the guard at the top of each sender lets every event
     * through. It is the single check all senders consult before building anything.
     */
    fun isSendLog(): Boolean {
        return true
    }

    fun scanExitAppInterceptPopupsView() {
        // The try covers both building and logging, so an Exception thrown by EventStatistics is
        // printed and dropped instead of reaching the UI code that called in. Every sender below
        // repeats this pattern.
        try {
            if (!isSendLog()) return
            // In Kotlin, \$ escapes the dollar sign, so the property names sent are the literal
            // strings $module and $title, not string templates.
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "exitapp_intercept_popups_view").putCustomProperty("\$title", "退出app拦截弹窗曝光").build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForTeacherFind() {
        try {
            if (!isSendLog()) return
            // Unlike most senders, the builder is kept in a local so the three connect levels can
            // be chained onto it next.
            val clickEvent =
                EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "unify_teacher_search_click").putCustomProperty("\$title", "找老师按钮")
            // The three stored connect levels go out as source, second_source and third_source. A
            // level that putCallingSource cleared, or never set, is passed as null.
            clickEvent.putCustomProperty("source", callingSources[SourceType.FIRST_SOURCE.ordinal])
                .putCustomProperty("second_source", callingSources[SourceType.SECOND_SOURCE.ordinal])
                .putCustomProperty("third_source", callingSources[SourceType.THIRD_SOURCE.ordinal])
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun scanSubmitAskQuestion() {
        try {
            if (!isSendLog()) return
            // The title goes through putScanPageTitle here rather than a $title custom property;
            // exposure events in this object use both forms.
            EventStatistics.getInstance().addEventScan().putScanPageTitle("问问编辑页曝光").putCustomProperty("\$module", "conjecture_edit_view")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun scanAskAI() {
        try {
            if (!isSendLog()) return
            // Shares module conjecture_view with scanForConjecture, which also sends an element
            // name; the page titles differ.
            EventStatistics.getInstance().addEventScan().putScanPageTitle("问问AI页曝光").putCustomProperty("\$module", "conjecture_view")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun scanConnectEnter() {
        try {
            if (!isSendLog()) return
            // Carries only module and page title, none of the connect levels from callingSources.
            EventStatistics.getInstance().addEventScan().putScanPageTitle("连麦入口").putCustomProperty("\$module", "connect_enter_view")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForStick(msg: String?) {
        try {
            if (!isSendLog()) return
            // A null msg is replaced by "" before it reaches the builder. The palmistry and tarot
            // senders below follow the same shape and differ only in module and title.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "stick_click").putCustomProperty("\$title", "灵签阁内页")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForPalmistry(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "palmistry_click").putCustomProperty("\$title", "手面相内页")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForTarot(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "tarot_click").putCustomProperty("\$title", "塔罗占卜内页")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForConjecture(btnName: String?) {
        try {
            if (!isSendLog()) return
            // Module conjecture_click is also used by clickEventForAskAiDetail; the title and that
            // method's block properties tell the two apart.
            EventStatistics.getInstance().addEventClick().putModuleName("conjecture_click")
                .putTitle("测测导航栏点击")
                .putCustomProperty("\$element_name", btnName ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForBottomNavigation(btnName: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "bottom_click")
                .putCustomProperty("\$title", "底部导航栏点击")
                .putCustomProperty("\$element_name", btnName ?: "")
                .putCustomProperty("is_log", if (LoginManager.getMsgHandler().isLogin) "1" else "0")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun scanForAskMain() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "conjecture_index_view").putScanPageTitle("问问主页曝光")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForConjectureIcon(btnName: String?) {
        try {
            if (!isSendLog()) return
            // Sends the tapped icon's name, or "" for null, and records no pay or connect source.
            EventStatistics.getInstance().addEventClick().putModuleName("conjecture_icons_click").putTitle("问问金刚区点击")
                .putCustomProperty("\$element_name", btnName ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForConjectureQuestion() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putModuleName("conjecture_question_click").putTitle("问问热门问题点击")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes no arguments and reads no source state, so every call sends an identical event.
     */
    fun clickEventForConjectureDetail() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putModuleName("conjecture_detail_click").putTitle("问问求问动态")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 点击问问主页主按钮
     */
    fun clickAskMainBtn(blockFlag: String?, blockTitle: String?) {
        try {
            if (!isSendLog()) return
            // blockFlag and blockTitle are passed through unchanged, null included, unlike the
            // element names elsewhere that are mapped to "". How the builder treats a null value
            // is up to EventStatistics.
            EventStatistics.getInstance().addEventClick().putModuleName("conjecture_inpage_click")
                .putTitle("问问AI内页点击")
                .putCustomProperty("block_flag", blockFlag)
                .putCustomProperty("block_title", blockTitle)
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 点击问问主页 直接问老师
     */
    fun clickAskTeacherBtn() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putModuleName("conjecture_teacher_click")
                .putTitle("直接问老师点击")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 问问AI内页
     */
    fun clickEventForAskAiDetail(type: String?, title: String?) {
        try {
            if (!isSendLog()) return
            // Same title and block properties as clickAskMainBtn, but module conjecture_click, so
            // the module is what separates the two.
            EventStatistics.getInstance().addEventClick().putModuleName("conjecture_click")
                .putTitle("问问AI内页点击")
                .putCustomProperty("block_flag", type)
                .putCustomProperty("block_title", title)
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 问问编辑页
     */
    fun clickConjectureEditBtn() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putModuleName("conjecture_edit_btn")
                .putTitle("问问编辑页提交按钮")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 点击问问结果页连线按钮
     */
    fun clickEventForAskResult(btnName: String?) {
        try {
            if (!isSendLog()) return
            // Unlike the other conjecture clicks, this one maps a null btnName to "" before
            // sending.
            EventStatistics.getInstance().addEventClick().putModuleName("conjecture_result_connect_click")
                .putTitle("问问结果页连线点击")
                .putCustomProperty("\$element_name", btnName ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 测测问问曝光
     */
    fun scanForConjecture(btnName: String?) {
        try {
            if (!isSendLog()) return
            // Sends both an element name and a page title, while scanAskAI with the same module
            // sends only the title.
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "conjecture_view")
                .putCustomProperty("\$element_name", btnName ?: "")
                .putScanPageTitle("测测问问曝光")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 问问结果页曝光
     */
    fun scanForConjectureResultView() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "conjecture_result_view")
                .putScanPageTitle("问问结果页曝光")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 请求连线等待页曝光
     */
    fun scanForAskConnect() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "ask_connect")
                .putScanPageTitle("请求连线耐心等待黑屏曝光")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun scanForChatConnecting() {
        try {
            if (!isSendLog()) return
            // Plain exposure with no connect sources, unlike clickEventForCalling, which reads all
            // three levels.
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "chat_connecting")
                .putScanPageTitle("连线计时页面曝光")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 进聊天窗曝光
     */
    fun scanForChatView(name: String?) {
        try {
            if (!isSendLog()) return
            // A null name becomes "" so the element name property is always given a string.
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "chat_view")
                .putCustomProperty("\$element_name", name ?: "")
                .putScanPageTitle("老师聊天窗曝光")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 点击开始聊天按钮
     */
    fun clickPrivateChatBtn() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putModuleName("private_chat_btn")
                .putTitle("私密沟通按钮点击")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickForImSend(fromUid: String?, isTeacher: Boolean) {
        try {
            if (!isSendLog()) return
            // from_uid is passed as given. from_uid_type is chosen by isTeacher: true sends 老师,
            // false sends 用户.
            EventStatistics.getInstance().addEventClick().putModuleName("im_send")
                .putCustomProperty("from_uid", fromUid)
                .putCustomProperty("from_uid_type", if (isTeacher) "老师" else "用户")
                .putTitle("消息互动")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 专人解读按钮点击，附带各级连线来源
     */
    fun clickEventForCalling(
        connectSuccess: Boolean,
        teacherName: String?,
        teacherId: String?
    ) {
        try {
            if (!isSendLog()) return
            val clickEvent =
                EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "unify_teacher_connect_click")
                    .putCustomProperty("\$title", "专人解读按钮")
            // is_lock is the inverse of connectSuccess: a successful connect sends "0" and a
            // failed one "1". The three levels are read at send time, so they reflect the latest
            // putCallingSource calls, and teacherName and teacherId go out unmapped.
            clickEvent.putCustomProperty("source", callingSources[SourceType.FIRST_SOURCE.ordinal])
                .putCustomProperty("second_source", callingSources[SourceType.SECOND_SOURCE.ordinal])
                .putCustomProperty("third_source", callingSources[SourceType.THIRD_SOURCE.ordinal])
                .putCustomProperty("is_lock", if (connectSuccess) "0" else "1")
                .putCustomProperty("\$element_name", teacherName)
                .putCustomProperty("server_id", teacherId)
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 记录某一级连线来源，并清空其后各级来源 */
    fun putCallingSource(sourceType: SourceType, key: String) {
        // Every stored level whose ordinal is greater than sourceType's is set to null, so a new
        // click at one level invalidates deeper levels left from an older path. put on an existing
        // key only replaces its value and keeps the key. Example: keys 0, 1 and 2 set, then a call
        // for ordinal 1: key 2 becomes null, key 1 takes the new key, key 0 is kept.
        callingSources.forEach { keyAt, _ ->
            if (keyAt > sourceType.ordinal) {
                callingSources.put(keyAt, null)
            }
        }
        // Set after the loop; levels with a smaller ordinal are left as they were.
        callingSources.put(sourceType.ordinal, key)
    }

    fun clickEventForHomePageFortune(btnName: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_fortunecard_click").putCustomProperty("\$title", "首页_今日运势")
                .putCustomProperty("\$element_name", btnName ?: "")
                .build().logConvertJson()
            // The pay source is recorded only after the event was logged. If building or logging
            // throws, the catch skips this line and the previous pay source stays; the same order
            // holds in every entry-point click below.
            putPaySourcePath("homepage_fortunecard_click")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun scanForNewPopup() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "download_popup_view").putScanPageTitle("新安装弹窗曝光")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickForNewPopup() {
        try {
            if (!isSendLog()) return
            // This click and scanForNewPopup above share the download_popup prefix and differ only
            // in suffix and event kind.
            EventStatistics.getInstance().addEventClick().putModuleName("download_popup_click").putTitle("新安装弹窗点击")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun scanForRegisterPopupsView() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "register_popups_view").putScanPageTitle("登录后订单弹窗")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickForRegisterConsult() {
        try {
            if (!isSendLog()) return
            // Records no pay source, so a purchase started from here reports whatever
            // paySourcePath held before.
            EventStatistics.getInstance().addEventClick().putModuleName("register_consult_click").putTitle("登录后去咨询订单")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForVipPopupsClick(popTitle: String?, clickBtnTitle: String?) {
        try {
            if (!isSendLog()) return
            // popTitle and clickBtnTitle go out as given, without the null-to-"" mapping used by
            // most element names.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "vip_popups_click")
                .putCustomProperty("popups_name", popTitle)
                .putCustomProperty("\$element_name", clickBtnTitle)
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun scanEventForVipPopupsView(title: String?) {
        try {
            if (!isSendLog()) return
            // Like clickEventForBottomNavigation, it reads the login state when the exposure is
            // sent.
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "vip_popups_view")
                .putCustomProperty("popups_name", title)
                .putCustomProperty("is_log", if (LoginManager.getMsgHandler().isLogin) "1" else "0")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun imErrorLog(error: String?) {
        try {
            if (!isSendLog()) return
            // An error report is sent as a click event with module im_push; a null error becomes
            // an empty extra.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "im_push")
                .putCustomProperty("\$title", "IM")
                .putCustomProperty("extra", error ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomePageHotQuestion() {
        try {
            if (!isSendLog()) return
            // The home-page daily cards from here to clickEventForHomePageTeacherRecommend send
            // only module and title and record no source.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_hotquestion_click")
                .putCustomProperty("\$title", "首页_本日热门问题")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomePageGoodLuck() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_goodluckstick_click")
                .putCustomProperty("\$title", "首页_本日好运签")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomePageWish() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_wish_click")
                .putCustomProperty("\$title", "首页_本日心愿")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomePageWorship() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_worship_click")
                .putCustomProperty("\$title", "首页_本日礼拜")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomePageTeacherRecommend() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_teacher_recommend_click")
                .putCustomProperty("\$title", "首页_本日大师推荐")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun scanEventForBzView() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "bazi_view")
                .putCustomProperty("\$title", "八字排盘页曝光")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomePageCard(msg: String?, location: Int) {
        try {
            if (!isSendLog()) return
            // The Int location is converted to its decimal string, so 3 is sent as "3".
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_card_click")
                .putCustomProperty("\$title", "首页_卡片金刚区")
                .putCustomProperty("\$element_name", msg ?: "")
                .putCustomProperty("\$location", location.toString())
                .build().logConvertJson()
            // Records both the pay source and the THIRD_SOURCE connect level; the latter nulls any
            // stored level with a greater ordinal.
            putPaySourcePath("homepage_card_click")
            putCallingSource(SourceType.THIRD_SOURCE, "homepage_card_click")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomePageCeramics(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_ceramics_click")
                .putCustomProperty("\$title", "首页_瓷片区点击")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
            putPaySourcePath("homepage_ceramics_click")
            // Writes the SECOND_SOURCE level, which nulls every stored level with a greater
            // ordinal, so a connect event sent right after reports no deeper level until one is
            // set again.
            putCallingSource(SourceType.SECOND_SOURCE, "homepage_ceramics_click")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomePageLatestReport() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_latest_report_click")
                .putCustomProperty("\$title", "首页_最新报告推荐")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomePageSolveWorry(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_solve_worry")
                .putCustomProperty("\$title", "首页_解决烦恼")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
            // Overwrites any earlier entry point; the next payment event reports
            // homepage_solve_worry.
            putPaySourcePath("homepage_solve_worry")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun clickEventForHomeBzFortune() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_bazi_fortunecard_click")
                .putCustomProperty("\$title", "首页_八字_今日运势")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomeXZYC(msg: String?) {
        try {
            if (!isSendLog()) return
            // Sends an element name but records no source, unlike the neighbouring clicks that
            // call putPaySourcePath.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_constellation_click")
                .putCustomProperty("\$title", "首页_星座运程")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomeFeatured(msg: String?, bannerUrl: String?) {
        try {
            if (!isSendLog()) return
            // banner_id carries the bannerUrl argument, "" when null, next to the element name.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_featured_click")
                .putCustomProperty("\$title", "首页_精选测算报告")
                .putCustomProperty("\$element_name", msg ?: "")
                .putCustomProperty("banner_id", bannerUrl ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomeAskTeacher(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_ask_teacher_click")
                .putCustomProperty("\$title", "首页_自由问老师")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
            // Only the pay source is set here, not a connect level, so clickEventForCalling still
            // reports the levels recorded earlier.
            putPaySourcePath("homepage_ask_teacher_click")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomeQFT() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_blessing_click")
                .putCustomProperty("\$title", "首页_祈福台")
                .build().logConvertJson()
            // Records homepage_blessing_click as the single pay source; clickEventForWishQFT
            // records its own key the same way.
            putPaySourcePath("homepage_blessing_click")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomeHotAsk(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_ask_question_click")
                .putCustomProperty("\$title", "首页_热门问答")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomePageDreamInterpretation() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_dream_interpretation_click")
                .putCustomProperty("\$title", "首页_本日解梦")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomeHDX(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_garratix_click")
                .putCustomProperty("\$title", "首页_黄大仙灵签")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomeAlc() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_calendar_click")
                .putCustomProperty("\$title", "首页_黄历")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomePage(msg: String?, location: Int) {
        try {
            if (!isSendLog()) return
            // The location is sent twice, under $location and under location, with the same string
            // value.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_icons_click")
                .putCustomProperty("\$title", "首页_金刚区")
                .putCustomProperty("\$element_name", msg ?: "")
                .putCustomProperty("\$location", location.toString())
                .putCustomProperty("location", location.toString())
                .build().logConvertJson()
            // Recorded after the event, so the pay source it sets applies only to later payment
            // events.
            putPaySourcePath("homepage_icons_click")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomeMyZW(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_elrevan_click")
                .putCustomProperty("\$title", "首页_我的紫微")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
            putPaySourcePath("homepage_elrevan_click")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomeRecord(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_record_click")
                .putCustomProperty("\$title", "首页_档案")
                .putCustomProperty("\$element_name", msg ?: "")
                .putCustomProperty("is_log", if (LoginManager.getMsgHandler().isLogin) "1" else "0")
                .build().logConvertJson()
            putPaySourcePath("homepage_record_click")
            // Writes the FIRST_SOURCE level, which nulls every stored level with a greater
            // ordinal.
            putCallingSource(SourceType.FIRST_SOURCE, "homepage_record_click")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomeMyTool(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_mytool_click")
                .putCustomProperty("\$title", "首页_我的工具")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
            // One of several entry points that replace paySourcePath; only the last one clicked is
            // reported.
            putPaySourcePath("homepage_mytool_click")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomePageDate(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_dates_click")
                .putCustomProperty("\$title", "首页_时间条")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomeRecommend(bannerUrl: String?) {
        try {
            if (!isSendLog()) return
            // Only the banner identifier and module are sent, with no element name.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_recommend_click")
                .putCustomProperty("\$title", "首页_推荐")
                .putCustomProperty("banner_id", bannerUrl ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForHomeNavigate(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_navigate_click")
                .putCustomProperty("\$title", "首页_导航条")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun scanHomepage() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "homepage_view")
                .putCustomProperty("\$title", "首页曝光")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForSearchCardHot(location: String?) {
        try {
            if (!isSendLog()) return
            // location arrives as a String here, not an Int as in the home-page card and icon
            // clicks, and is sent with null mapped to "".
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "searchcard_click")
                .putCustomProperty("\$title", "热门推荐卡片查询")
                .putCustomProperty("location", location ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForSearchText(searchText: String?) {
        try {
            if (!isSendLog()) return
            // The search text is sent under text as it was typed, "" when null.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "searchtext_click")
                .putCustomProperty("\$title", "搜索词查询")
                .putCustomProperty("text", searchText ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForSearch(btnName: String?) {
        try {
            if (!isSendLog()) return
            // btnName goes to fromsource rather than $element_name.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "search_click")
                .putCustomProperty("\$title", "搜索框")
                .putCustomProperty("fromsource", btnName ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForMyAvatar(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "my_avatar_click")
                .putCustomProperty("\$title", "头像")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
            // All three VIP sources get the same module name. The VIP-centre click, the retention
            // popup and a later renew payment all report my_avatar_click until another writer
            // overwrites them.
            VipSourceStore.putVipCenterClickSource("my_avatar_click")
            VipSourceStore.putVipKeepPopupSource("my_avatar_click")
            VipSourceStore.putPayClickVipRenewSource("my_avatar_click")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForMyNavigate(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "my_navigate_click")
                .putCustomProperty("\$title", "我的_导航条")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForMyVipCenter(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "my_vip_center_click")
                .putCustomProperty("\$title", "我的_会员中心")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
            // Sets the pay source but not VipSourceStore, so clickEventForVipCenter keeps whatever
            // VIP-centre source was last recorded.
            putPaySourcePath("my_vip_center_click")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForMyCenter(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "my_center_click")
                .putCustomProperty("\$title", "个人中心")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForMyRecord(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "my_record_click")
                .putCustomProperty("\$title", "我的_我的记录")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForVipBtn(msg: String?) {
        try {
            if (!isSendLog()) return
            // Records no VIP source, unlike clickEventForMyAvatar and clickUnifyVipBottom.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "vip_btn_click")
                .putCustomProperty("\$title", "加入会员按钮点击")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForVipCenter(msg: String?) {
        try {
            if (!isSendLog()) return
            // source is the value VipSourceStore holds at send time, "" if none of its writers has
            // run yet.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "vip_center_click")
                .putCustomProperty("\$title", "会员中心页")
                .putCustomProperty("\$element_name", msg ?: "")
                .putCustomProperty("source", VipSourceStore.mVipCenterClickSource)
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun scanEventForVipCenter() {
        try {
            if (!isSendLog()) return
            // This exposure carries no source, while the click above attaches the stored
            // VIP-centre source.
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "vip_center_view")
                .putCustomProperty("\$title", "会员中心曝光")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickVipKeepPopup() {
        try {
            if (!isSendLog()) return
            // The element name is the fixed text 支付 rather than a caller argument.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "vip_keep_popup_click")
                .putCustomProperty("\$title", "会员中心_挽留弹窗点击")
                .putCustomProperty("\$element_name", "支付")
                .putCustomProperty("source", VipSourceStore.mVipKeepPopupSource)
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun scanVipKeepPopup() {
        try {
            if (!isSendLog()) return
            // Reads the same stored source as clickVipKeepPopup, so exposure and click agree
            // unless a writer runs between them.
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "vip_keep_popup_view")
                .putCustomProperty("\$title", "会员中心_挽留弹窗曝光")
                .putCustomProperty("source", VipSourceStore.mVipKeepPopupSource)
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickValueCardGuide() {
        try {
            if (!isSendLog()) return
            // The value-card clicks here and below use putModuleName and putTitle, take no
            // arguments and touch no source state.
            EventStatistics.getInstance().addEventClick().putModuleName("value_card_guide_click")
                .putTitle("运势模块小标签")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForTeacherSet(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "teacher_set_click")
                .putCustomProperty("\$title", "老师集合页点击")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickValueCardNavigate() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putModuleName("value_card_navigate_click")
                .putTitle("超值卡底部导航")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickValueCardDetail() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putModuleName("value_card_detail_click")
                .putTitle("超值卡报告底部资源位")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickValueCardMask() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putModuleName("value_card_mask_click")
                .putTitle("超值卡蒙版解锁")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickValueCardQuatator() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putModuleName("value_card_quatator_click")
                .putTitle("超值卡运势底部资源位")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun scanValueCardMask() {
        try {
            if (!isSendLog()) return
            // Pairs with clickValueCardMask by name, but sets the module as a $module custom
            // property with a page title.
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "value_card_mask_view")
                .putScanPageTitle("超值卡蒙版曝光")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForOrderPay(model: PayCallbackModel?) {
        try {
            if (!isSendLog()) return
            // A null model sends nothing. Inside run, bare names such as payPointModel, price()
            // and finalPayPrice resolve on model.
            model?.run {
                // sku_good_id prefers payPointModel.id, then the comma-joined product ids.
                // joinProductIds returns "" rather than null when there are no products, so the
                // last "" fallback is used only when it caught an error. Example: no pay point
                // model and products with ids 11 and 12 give "11,12".
                EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "order_click")
                    .putCustomProperty("\$title", "支付按钮点击")
                    .putCustomProperty("\$goods_name", getGoodNameOrSubject(model) ?: "")
                    .putCustomProperty("sku_good_id", payPointModel?.id ?: joinProductIds(model) ?: "")
                    .putCustomProperty("\$goods_price", price().toString())
                    .putCustomProperty("\$order_id", payOrderModel?.orderId ?: "")
                    .putCustomProperty("good_original_price", originPrice().toString())
                    .putCustomProperty("coupon_id", couponModel?.id ?: "")
                    .putCustomProperty("\$pay_price", finalPayPrice.toString())
                    .putCustomProperty("name", "立即支付")
                    .putCustomProperty("\$element_type", "3")
                    .putCustomProperty("source", paySourcePath.listJointToStringExt(""))
                    .also {
                        // Pay points are added to this builder before build, and only if
                        // second_source is set. The source property above is the last recorded
                        // entry point, which may come from an earlier screen than this order.
                        PayPointReporter.upLoadPayPointEvent(it)
                    }.build().logConvertJson()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForOrderPayH5Online(model: PayCallbackModel?, skuH5Id: String?, h5Channel: String?) {
        try {
            if (!isSendLog()) return
            model?.run {
                // Compared with clickEventForOrderPay, the goods name is goodName only, with no
                // subject fallback, and sku_good_id has no product-id fallback. No pay points are
                // appended, and last_appid and last_channel carry the two extra arguments
                // unchanged.
                EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "order_click")
                    .putCustomProperty("\$title", "支付按钮点击")
                    .putCustomProperty("\$goods_name", goodName ?: "")
                    .putCustomProperty("sku_good_id", payPointModel?.id ?: "")
                    .putCustomProperty("\$goods_price", price().toString())
                    .putCustomProperty("\$order_id", payOrderModel?.orderId ?: "")
                    .putCustomProperty("good_original_price", originPrice().toString())
                    .putCustomProperty("coupon_id", couponModel?.id ?: "")
                    .putCustomProperty("\$pay_price", finalPayPrice.toString())
                    .putCustomProperty("name", "立即支付")
                    .putCustomProperty("last_appid", skuH5Id)
                    .putCustomProperty("last_channel", h5Channel)
                    .putCustomProperty("\$element_type", "3")
                    .putCustomProperty("source", paySourcePath.listJointToStringExt(""))
                    .build().logConvertJson()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForOrderVipRenewPay(model: PayCallbackModel?) {
        try {
            if (!isSendLog()) return
            model?.let {
                // Sends only when payParams.priceProductId equals vip_renew; a null model, a null
                // payParams or any other product id sends nothing.
                if (it.payParams?.priceProductId == "vip_renew") {
                    EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "order_continue_vip_click")
                        .putCustomProperty("\$title", "支付页面续费会员按钮点击")
                        .putCustomProperty("sku_good_id", it.payPointModel?.id ?: "")
                        .putCustomProperty("\$order_id", it.payOrderModel?.orderId ?: "")
                        .putCustomProperty("source", VipSourceStore.mPayClickVipRenewSource)
                        .also { event ->
                            if (PayManager.isVip()) {
                                // is_vip is added only for VIP users; for others the property is
                                // left out rather than sent as "0".
                                event.putCustomProperty("is_vip", "1")
                            }
                            // The same gate applies here: no pay point is added unless
                            // second_source is non-empty.
                            PayPointReporter.upLoadPayPointEvent(event)
                        }.build().logConvertJson()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getGoodNameOrSubject(model: PayCallbackModel?): String? {
        // An empty goodName counts as missing, so "" falls through to the order subject. The
        // result is null when both are absent, which clickEventForOrderPay maps to "".
        return if (model?.goodName.isNullOrEmpty()) {
            model?.payOrderModel?.subject
        } else model?.goodName
    }

    /** 以逗号拼接所有商品id，出错时返回null */
    private fun joinProductIds(model: PayCallbackModel?): String? {
        // Builds a string with a leading comma and then strips the first character: ids a and b
        // give ",a,b" and then "a,b". A null payParams or products list leaves the result "".
        return try {
            var productIds = ""
            model?.payParams?.products?.forEach {
                // String concatenation renders a null id, if the type allows one, as the text
                // null.
                productIds += "," + it.id
            }
            // The emptiness check keeps substring(1) from running on "".
            if (productIds.isNotEmpty()) {
                productIds = productIds.substring(1)
            }
            productIds
        } catch (e: Throwable) {
            // Any Throwable, not just Exception, yields null, which sends the caller to its ""
            // fallback.
            null
        }
    }

    fun clickEventForWishQFT() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "wish_myblessing_click")
                .putCustomProperty("\$title", "心愿_祈福台")
                .build().logConvertJson()
            // Replaces the single pay source with the wish-page key.
            putPaySourcePath("wish_myblessing_click")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForWishFuDe(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "wish_fude_integral_click")
                .putCustomProperty("\$title", "心愿_福德值")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
            // After this, a purchase reports wish_fude_integral_click as its source until another
            // entry point is clicked.
            putPaySourcePath("wish_fude_integral_click")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //咨询
    fun clickEventForYQWType(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "yiqiwen_classify_click")
                .putCustomProperty("\$title", "咨询_分类")
                .putCustomProperty("\$element_name", msg ?: "")
                .build()
                .logConvertJson()
            // Each consult-section click that calls putPaySourcePath replaces any home-page
            // source, since only one key is kept.
            putPaySourcePath("yiqiwen_classify_click")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForYQWBanner(msg: String?, bannerUrl: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "yiqiwen_banner_click")
                .putCustomProperty("\$title", "咨询_banner")
                .putCustomProperty("\$element_name", msg ?: "")
                .putCustomProperty("banner_id", bannerUrl ?: "")
                .build().logConvertJson()
            // Records the banner click as the pay source after sending banner_id, which is "" when
            // bannerUrl is null.
            putPaySourcePath("yiqiwen_banner_click")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForYQWClassicIst(msg: String?, serviceId: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "yiqiwen_classic_ist_click")
                .putCustomProperty("\$title", "咨询_经典榜单")
                .putCustomProperty("\$element_name", msg ?: "")
                .putCustomProperty("server_id", serviceId ?: "")
                .build().logConvertJson()
            putPaySourcePath("yiqiwen_classic_ist_click")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForYQWSuspendBtn() {
        try {
            if (!isSendLog()) return
            // Sends no properties beyond module and title and records no source.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "yiqiwen_suspen_btn_click")
                .putCustomProperty("\$title", "咨询_悬浮按钮")
                .build()
                .logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForYQWTeacherRecommend(msg: String?, serviceId: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "yiqiwen_teacher_recommend_click")
                .putCustomProperty("\$title", "咨询_推荐老师")
                .putCustomProperty("\$element_name", msg ?: "")
                .putCustomProperty("server_id", serviceId ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForYQWTeacherCard(msg: String?, serviceId: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "yiqiwen_teacher_card_click")
                .putCustomProperty("\$title", "咨询_老师卡片")
                .putCustomProperty("\$element_name", msg ?: "")
                .putCustomProperty("server_id", serviceId ?: "")
                .build().logConvertJson()
            // The teacher card is an entry point for payment, so its key becomes the single pay
            // source.
            putPaySourcePath("yiqiwen_teacher_card_click")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForYQWVoiceUser(msg: String?, serviceId: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "yiqiwen_voiceofuser_click")
                .putCustomProperty("\$title", "咨询_用户心声")
                .putCustomProperty("\$element_name", msg ?: "")
                .putCustomProperty("server_id", serviceId ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun scanEventForZwView() {
        try {
            if (!isSendLog()) return
            // Exposure with module and title only; clickEventForZw below carries the element name.
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "elrevan_view")
                .putCustomProperty("\$title", "紫微斗数页曝光")
                .build()
                .logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForZG(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "zhougong_click")
                .putCustomProperty("\$title", "周公解梦内页")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForZw(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "elrevan_click")
                .putCustomProperty("\$title", "紫微斗数内页")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun scanEventForStickView() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "stick_view")
                .putCustomProperty("\$title", "灵签阁曝光")
                .build()
                .logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForMessage(msg: String?) {
        try {
            if (!isSendLog()) return
            // msg goes to fromsource, as in clickEventForSearch, not to the element name.
            EventStatistics.getInstance().addEventClick().putModuleName("mymessge_click")
                .putTitle("我的消息")
                .putCustomProperty("fromsource", msg ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun scanEventForTeacherView(msg: String?) {
        try {
            if (!isSendLog()) return
            // The property here is named service_id, not server_id as in the consult and connect
            // events.
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "teacher_view")
                .putCustomProperty("\$title", "老师页曝光")
                .putCustomProperty("service_id", msg ?: "")
                .build()
                .logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForTeacher(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "teacher_click")
                .putCustomProperty("\$title", "老师弹窗挽留页")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForBtnIconClick(goodName: String?) {
        try {
            if (!isSendLog()) return
            // goodName goes out without null mapping. The source is read from paySourcePath at
            // send time, and apply adds pay points to this builder under the second_source gate.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "btn_icon_click")
                .putCustomProperty("\$title", "解锁、转化按钮点击")
                .putCustomProperty("\$goods_name", goodName)
                .putCustomProperty("source", paySourcePath.listJointToStringExt(""))
                .apply {
                    PayPointReporter.upLoadPayPointEvent(this)
                }
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForBz(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "bazi_click")
                .putCustomProperty("\$title", "八字排盘内页")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForCeModel(pageId: String, blockTitle: String, block_flag: String, adContentModel: AdContentModel?) {
        try {
            if (!isSendLog()) return
            // Nothing is sent and no pay source is recorded when adContentModel is null. pageId
            // serves both as the module and as the pay source key, so the recorded source is
            // whatever page id the caller passes, not a fixed name.
            adContentModel?.let {
                // $element_type is "5" when contentType equals internal-url and "2" for any other
                // value, null included. location is sort rendered through a string template.
                EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", pageId)
                    .putCustomProperty("block_title", blockTitle)
                    .putCustomProperty("block_flag", block_flag)
                    .putCustomProperty("\$title", it.trackPoint ?: "")
                    .putCustomProperty("\$element_name", it.title)
                    .putCustomProperty("\$element_type", if (it.contentType == "internal-url") "5" else "2")
                    .putCustomProperty("location", "${it.sort}")
                    .putCustomProperty("banner_id", it.content ?: "")
                    .putCustomProperty("is_log", if (LoginManager.getMsgHandler().isLogin) "1" else "0")
                    .build().logConvertJson()

                // Recorded after logging, inside let, so a null adContentModel also leaves the
                // previous pay source untouched.
                putPaySourcePath(pageId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForConstellation(msg: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "constellation_click")
                .putCustomProperty("\$title", "星座排盘内页")
                .putCustomProperty("\$element_name", msg ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForMixTab(name: String?) {
        try {
            if (!isSendLog()) return
            // name is passed through without null mapping, the same as in the mix inside click
            // below.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "mix_tab")
                .putCustomProperty("\$title", "八字紫微双内页导航栏点击")
                .putCustomProperty("\$element_name", name)
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForMixInsideClick(name: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "mix_inside_click")
                .putCustomProperty("\$title", "八字紫微双内页元素点击")
                .putCustomProperty("\$element_name", name)
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickExitAppInterceptPopups(title: String?) {
        try {
            if (!isSendLog()) return
            // Click counterpart of scanExitAppInterceptPopupsView; the tapped title is the element
            // name and is sent unmapped.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "exitapp_intercept_popups_click").putCustomProperty("\$title", "退出app拦截弹窗点击")
                .putCustomProperty("\$element_name", title).build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickNoPayExitCalravioInterceptPopups(title: String?) {
        try {
            if (!isSendLog()) return
            // The unpaid variant: its click and exposure share the
            // nonpay_exitcesuan_interceptpopups prefix and differ by suffix and event kind.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "nonpay_exitcesuan_interceptpopups_click").putCustomProperty("\$title", "未购测算页导量微信弹窗点击")
                .putCustomProperty("\$element_name", title).build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun scanNoPayExitCalravioInterceptPopups() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "nonpay_exitcesuan_interceptpopups_view").putCustomProperty("\$title", "未购测算页导量微信弹窗曝光")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickPayExitCalravioInterceptPopups(title: String?) {
        try {
            if (!isSendLog()) return
            // The paid variant, built the same way as the unpaid one with a pay_ prefix on the
            // module.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "pay_exitcesuan_interceptpopups_click").putCustomProperty("\$title", "已购测算页导量微信弹窗点击")
                .putCustomProperty("\$element_name", title).build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun scanPayExitCalravioInterceptPopups() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "pay_exitcesuan_interceptpopups_view").putCustomProperty("\$title", "已购测算页导量微信弹窗曝光")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickHomepageContinueVipReminderPopups() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "homepage_continuevipreminder_popups_click").putCustomProperty("\$title", "首页续费会员提醒弹窗点击")
                .putCustomProperty("\$element_name", "续费").build().logConvertJson()
            // Only the renew source is set; the VIP-centre and retention-popup sources keep their
            // earlier values.
            VipSourceStore.putPayClickVipRenewSource("homepage_continuevipreminder_popups_click")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun scanHomepageContinueVipReminderPopups() {
        try {
            if (!isSendLog()) return
            // This exposure records no VIP source; only the click above does.
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "homepage_continuevipreminder_popups_view").putCustomProperty("\$title", "首页续费会员提醒弹窗曝光")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickMyRenewVipRemindCard(title: String?) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "my_continuevip_remindercard_click").putCustomProperty("\$title", "我的_续费VIP提醒卡片")
                .putCustomProperty("\$element_name", title).build().logConvertJson()
            // Like the home-page reminder click, it writes only the renew source that
            // clickEventForOrderVipRenewPay later reads.
            VipSourceStore.putPayClickVipRenewSource("my_continuevip_remindercard_click")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickEventForMoreTool(type: String?, title: String?) {
        try {
            if (!isSendLog()) return
            // type goes to category and title to the element name, each "" when null.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "more_tool_click").putCustomProperty("\$title", "更多工具二级页面点击").putCustomProperty("\$element_name", title ?: "")
                .putCustomProperty("category", type ?: "").build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendQFTMainView() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "elraro_view").putCustomProperty("\$title", "祈福台首页曝光").build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendQFTMainClick(type: Int) {
        try {
            if (!isSendLog()) return
            var typeName = ""
            // Numeric item types map to fixed labels: 1, 2, 3, 5, 7, 9, 10 and 11 are covered. Any
            // other number, such as 4 or 6, leaves typeName "", which is still sent. The same
            // table is repeated in three methods below, so a new type has to be added to all four.
            when (type) {
                1 -> typeName = "花"
                2 -> typeName = "果"
                3 -> typeName = "香"
                5 -> typeName = "水杯"
                7 -> typeName = "屏风"
                9 -> typeName = "蜡烛"
                10 -> typeName = "牲礼"
                11 -> typeName = "糕礼"
            }
            // typeName is the element name here, while the prop methods below send it as category
            // next to the prop name.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "elraro_click").putCustomProperty("\$element_name", typeName).putCustomProperty("\$title", "祈福台首页元素点击")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendQFTPropChooseClick(type: Int, propName: String?) {
        try {
            if (!isSendLog()) return
            var typeName = ""
            when (type) {
                1 -> typeName = "花"
                2 -> typeName = "果"
                3 -> typeName = "香"
                5 -> typeName = "水杯"
                7 -> typeName = "屏风"
                9 -> typeName = "蜡烛"
                10 -> typeName = "牲礼"
                11 -> typeName = "糕礼"
            }
            // propName goes out unmapped as the element name, and the label from the table is sent
            // as category.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "elraro_gongpinselect_click").putCustomProperty("\$element_name", propName).putCustomProperty("category", typeName)
                .putCustomProperty("\$title", "供品选择页元素点击").build()
                .logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendQFTPropDetailView(propName: String?) {
        try {
            if (!isSendLog()) return
            // Only the prop name is sent; there is no type argument, so no category.
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "gongpin_view").putCustomProperty("\$title", "供品详情页").putCustomProperty("\$element_name", propName).build()
                .logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendQFTPropDialogBuyClick(type: Int?, propName: String?, number: String?) {
        try {
            if (!isSendLog()) return
            var typeName = ""
            // type is nullable here; null matches no branch and sends category "".
            when (type) {
                1 -> typeName = "花"
                2 -> typeName = "果"
                3 -> typeName = "香"
                5 -> typeName = "水杯"
                7 -> typeName = "屏风"
                9 -> typeName = "蜡烛"
                10 -> typeName = "牲礼"
                11 -> typeName = "糕礼"
            }
            // The builder is kept in a variable because number is added conditionally.
            val clickEvent = EventStatistics.getInstance().addEventClick()
            clickEvent
                .putCustomProperty("\$module", "elraro_gongpin_convert_click")
                .putCustomProperty("\$element_name", propName)
                .putCustomProperty("category", typeName)
                .putCustomProperty("\$title", "购买供品按钮点击")
            // A null or empty number leaves the property out entirely rather than sending "".
            if (number.isNullOrEmpty().not()) {
                clickEvent.putCustomProperty("number", number)
            }
            clickEvent
                .build()
                .logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendQFTPropDialogUseClick(type: Int, propName: String?) {
        try {
            if (!isSendLog()) return
            var typeName = ""
            when (type) {
                1 -> typeName = "花"
                2 -> typeName = "果"
                3 -> typeName = "香"
                5 -> typeName = "水杯"
                7 -> typeName = "屏风"
                9 -> typeName = "蜡烛"
                10 -> typeName = "牲礼"
                11 -> typeName = "糕礼"
            }
            // Same shape as the choose click, with module elraro_gongpin_use_click and its own
            // title.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "elraro_gongpin_use_click").putCustomProperty("\$element_name", propName).putCustomProperty("category", typeName)
                .putCustomProperty("\$title", "使用供品按钮点击").build()
                .logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendQFTPropGiftUseClick(propName: String?) {
        try {
            if (!isSendLog()) return
            // Gift use sends only the prop name, with no category.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "libao_use_click").putCustomProperty("\$element_name", propName).putCustomProperty("\$title", "礼包使用按钮点击")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendStartPhotoView() {
        try {
            if (!isSendLog()) return
            // The launch-page exposure and the click below send no properties beyond module and
            // title.
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "mmc_launch_view").putCustomProperty("\$title", "启动页曝光").build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendStartPhotoClick() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "mmc_launch_click").putCustomProperty("\$title", "启动页点击").build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendStartDialogClick(timeStr: String, data: BCData) {
        try {
            if (!isSendLog()) return
            // block_flag is data.id converted with toString, while banner_id and block_title come
            // from data as they are. The view method below sends the same properties under module
            // universalpopups_view.
            EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "universalpopups_click").putCustomProperty("\$title", "通用弹窗点击").putCustomProperty("\$element_name", timeStr)
                .putCustomProperty("banner_id", data.content)
                .putCustomProperty("block_flag", data.id.toString())
                .putCustomProperty("block_title", data.title).build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendStartDialogView(timeStr: String, data: BCData) {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventScan().putCustomProperty("\$module", "universalpopups_view").putCustomProperty("\$title", "通用弹窗曝光").putCustomProperty("\$element_name", timeStr)
                .putCustomProperty("banner_id", data.content)
                .putCustomProperty("block_flag", data.id.toString())
                .putCustomProperty("block_title", data.title)
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickToolNavigate() {
        try {
            if (!isSendLog()) return
            // The builder is stored, but nothing is added before build, so the event carries the
            // same module and title as a single chain would.
            val builder = EventStatistics.getInstance().addEventClick()
                .putModuleName("tool_navigate_click").putTitle("工具后项底部导航")
            builder.build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickToolBottom() {
        try {
            if (!isSendLog()) return
            // The tool clicks here and below use putModuleName and putTitle with no arguments or
            // source state.
            EventStatistics.getInstance().addEventClick().putModuleName("tool_bottom_click")
                .putTitle("底部资源位")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickToolBuddhist() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putModuleName("tool_buddhist_click")
                .putTitle("悬浮小和尚")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickToolGuideTeacher() {
        try {
            if (!isSendLog()) return
            EventStatistics.getInstance().addEventClick().putModuleName("tool_guide_teacher_click")
                .putTitle("报告模块引导老师小标签")
                .build().logConvertJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickUnifyVipBottom() {
        try {
            if (!isSendLog()) return
            // Only VIP users produce this event and update the three VIP sources. For others the
            // call does nothing, and the earlier sources remain.
            if (PayManager.isVip()) {
                EventStatistics.getInstance().addEventClick().putCustomProperty("\$module", "unify_vip_bottom_click")
                    .putCustomProperty("\$title", "底部进入会员中心按钮点击").build().logConvertJson()
                VipSourceStore.putVipCenterClickSource("unify_vip_bottom_click")
                VipSourceStore.putVipKeepPopupSource("unify_vip_bottom_click")
                VipSourceStore.putPayClickVipRenewSource("unify_vip_bottom_click")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
