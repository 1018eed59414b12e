/*
 * Builds the block list for a home tab. On each load it starts four requests at once: a daily
 * reading card for the stored contact, a block list, a lunar-month banner and an ad switch. It
 * waits for all four, attaches each result to the block whose flag matches, and passes the list to
 * handleData. Each callback-style request is wrapped in suspendCancellableCoroutine so it can be
 * awaited. isDataLoading keeps loads from overlapping, and blocks with layoutType 6 are routed to
 * the three extra binders registered here.
 */
package com.talvavan.elrevan.lib.system.viewmodel

import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import b2.ContactManager
import com.drakeet.multitype.ItemViewDelegate
import com.talvavan.elrevan.lib.system.bean.ElreVanHomeViewBean
import com.talvavan.elrevan.lib.system.bean.ElreVanTopQuataTorBean
import com.talvavan.elrevan.lib.system.ui.adapter.GoogleAdBinder
import com.talvavan.elrevan.lib.system.ui.adapter.UserMessageBinder
import com.talvavan.elrevan.lib.system.ui.adapter.ElreVanLiuYueBinder
import dateutil.DateStrHelper
import com.talvavan.elrevan.lib.system.utils.ElreVanQuataTorTextUtils
import i2.UnlockChecker
import app.http.json.JsonCallback
import java.util.Calendar
import net.elrarix.HttpResult
import kotlin.coroutines.resume
import kotlin.reflect.KClass
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import app.analytics.sdk.OnlineConfigManager
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanCoreRequestManager
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType
import com.velviria.alg.lunar.LunarConverter
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import oms.mmc.util.JsonUtils
import login.config.LoginManager
import re.FastRecyclerView
import ad.request.AdRequests
import lunar.LunarDateHelper

class MainTabViewModel : BaseBCPageViewModel() {
    /**
     * Reused across loads; it is cleared before each refill, so it only ever holds the latest
     * result.
     */
    private val list = mutableListOf<Any>()

    /**
     * Set when a load starts. It is reset after handleData, and early on the no-contact and error
     * paths of requestElreVanUserQuataTor.
     */
    private var isDataLoading = false

    override fun onCleared() {
        super.onCleared()
        // Cancels pending requests by the same tag that requestElreVanUserQuataTor passes as its
        // last argument, so no callback lands after the ViewModel is gone.
        ElreVanCoreRequestManager.instance.cancel(Companion.javaClass.name)
    }

    /**
     * These binders must be registered here, otherwise the classes returned by moreClassLinker
     * would have no delegate to bind with.
     */
    override fun moreViewDelegate(activity: FragmentActivity, delegate: MutableList<ItemViewDelegate<AdBlockModel, *>>) {
        delegate.add(UserMessageBinder(activity))
        delegate.add(ElreVanLiuYueBinder(activity))
        delegate.add(GoogleAdBinder(activity))
    }

    override fun onLoadData(recyclerView: FastRecyclerView, page: Int) {
        // A call made while a load is still running is dropped rather than queued.
        if (isDataLoading) return
        isDataLoading = true
        doUILaunch {
            // All four requests start before any await, so they run concurrently and the total
            // wait is that of the slowest one.
            val userQuataTor = async { requestElreVanUserQuataTor() }
            val bcData = async { requestAdData() }
            val liuYueTime = async { requestElreVanHomeView() }
            val isShowGoogleAd = async { requestIsShowGoogleAd() }

            val userQuataTorData = userQuataTor.await()
            val bcDataData = bcData.await()
            val liuYueTimeData = liuYueTime.await()
            val isShowGoogleAdData = isShowGoogleAd.await()

            // Clearing first stops a repeated load from adding the same blocks twice.
            list.clear()
            // A null or empty block response leaves the list empty, and an empty list is still
            // passed to handleData.
            if (bcDataData != null && bcDataData.data.isNotEmpty()) {
                bcDataData.data.forEach {
                    // Blocks with other flags keep their existing ext. Every block is added
                    // whether or not its flag matched.
                    when(it.flag) {
                        USER_MESSAGE -> it.ext = userQuataTorData
                        ELREVAN_GOOGLE_AD -> it.ext = isShowGoogleAdData
                        BANNER_LIUYUE -> it.ext = liuYueTimeData
                    }
                    list.add(it)
                }
            }
            handleData(list, Int.MAX_VALUE)
            isDataLoading = false
        }
    }

    override fun moreClassLinker(item: AdBlockModel): KClass<out ItemViewDelegate<AdBlockModel, *>> {
        val linker = super.moreClassLinker(item)
        // Only blocks with layoutType 6 are rerouted. Every other block keeps the linker chosen by
        // the parent class.
        if (item.layoutType == 6) {
            return when (item.flag) {
                USER_MESSAGE -> {
                    // The user card binder is used only if a contact exists when the block is
                    // linked; otherwise the parent's linker is kept.
                    val contact = ContactManager.getInstance()?.elrevanContact
                    if (contact == null) linker else UserMessageBinder::class
                }
                BANNER_LIUYUE -> ElreVanLiuYueBinder::class
                ELREVAN_GOOGLE_AD -> GoogleAdBinder::class
                else -> linker
            }
        }
        return linker
    }

    private suspend fun requestElreVanUserQuataTor(): ElreVanTopQuataTorBean = suspendCancellableCoroutine {
        val contact = ContactManager.getInstance()?.elrevanContact
        if (contact == null) {
            isDataLoading = false
            // Without a contact the user card is not shown; the load still goes on with the
            // other blocks.
            it.resume(ElreVanTopQuataTorBean(R.drawable.elrevan_plug_male, false, false,
                    SpannableStringBuilder(), SpannableStringBuilder()))
        } else {
            // Drops the last four characters of the birthday, so a 12-character value keeps its
            // first 8. A value shorter than four characters makes substring throw.
            val birthday =  contact.birthday.substring(0, contact.birthday.length - 4)
            // Gender 1 maps to "male"; any other value maps to "female".
            val gender = if (contact.gender == 1) "male" else "female"
            val dateStr = DateStrHelper.getDateStr(Calendar.getInstance())
            ElreVanCoreRequestManager.instance
                    .requestElrevanData(
                            contact.name,
                            birthday,
                            gender,
                            0,
                            -1,
                            dateStr,
                            ElreVanRequestType.dailyYunCheng.toString(),
                            Companion.javaClass.name)
                    .execute(object : JsonCallback<ElreVanDataBean>() {
                        // A cached response is handled exactly like a fresh one, by going through
                        // onSuccess.
                        override fun onCacheSuccess(response: HttpResult<ElreVanDataBean>?) {
                            super.onCacheSuccess(response)
                            onSuccess(response)
                        }

                        // On error the card falls back to the male placeholder with empty texts,
                        // and keeps the contact's isExample flag.
                        override fun onError(response: HttpResult<ElreVanDataBean>?) {
                            super.onError(response)
                            isDataLoading = false
                            it.resume(ElreVanTopQuataTorBean(
                                    R.drawable.elrevan_plug_male,
                                    false,
                                    contact.isExample,
                                    SpannableStringBuilder(),
                                    SpannableStringBuilder()))
                        }

                        override fun onSuccess(response: HttpResult<ElreVanDataBean>?) {
                            val body = response?.body()
                            if (body != null) {
                                val data = body.data
                                val dailyYunCheng = data?.dailyYunCheng
                                // The avatar follows the same gender rule as the request: 1 is
                                // male, anything else is female.
                                val avatar = if (contact.gender == 1) R.drawable.elrevan_plug_male else R.drawable.elrevan_plug_female
                                val liuRiYunChengSsb = ElreVanQuataTorTextUtils.getLiuRiYunChengSsb(activity, dailyYunCheng, contact)
                                val mingGongSsb = ElreVanQuataTorTextUtils.getMingGongMsg(activity, dailyYunCheng, contact)
                                // The card counts as unlocked only when the checker reports an
                                // unlock and the contact is not an example.
                                val isUnlock = UnlockChecker.instance.unlockSomething(contact) && !contact.isExample
                                it.resume(
                                        ElreVanTopQuataTorBean(
                                                avatar,
                                                isUnlock,
                                                contact.isExample,
                                                mingGongSsb,
                                                liuRiYunChengSsb))
                            } else {
                                // A null body gives the same placeholder card as the error path,
                                // but isDataLoading is not reset here.
                                it.resume(ElreVanTopQuataTorBean(
                                        R.drawable.elrevan_plug_male,
                                        false,
                                        contact.isExample,
                                        SpannableStringBuilder(),
                                        SpannableStringBuilder()))
                            }
                        }
                    })
        }
    }

    private suspend fun requestAdData(): AdDataModel? = suspendCancellableCoroutine {
        // The callback's result is passed on as is, even when it is null; onLoadData handles the
        // null case.
        AdRequests.getBCData(false, "117", LoginManager.getMsgHandler().token, true) { adData: AdDataModel? ->
            it.resume(adData)
        }
    }

    private suspend fun requestIsShowGoogleAd(): Boolean = suspendCancellableCoroutine {
        // Resumes with false at once, so the ad block's ext is always false.
        it.resume(false)
    }

    private suspend fun requestElreVanHomeView(): ElreVanHomeViewBean = suspendCancellableCoroutine {
        // Converts today's date to a lunar date, then passes it to the helper, whose result feeds
        // the banner bean.
        val solarToLunar = LunarDateHelper.getCurrentLunarMonthToSolorNumDate(LunarConverter.solarToLundar(Calendar.getInstance()))
        // Reads the "homeMainYear" online config, defaulting to an empty string, then takes its
        // liuNianRuKouImg field; optString returns an empty string when that key is absent.
        val elrevanMain = OnlineConfigManager.getInstance().getKey("homeMainYear", "")
        val elrevanMainJson = JsonUtils.toJson(elrevanMain).optString("liuNianRuKouImg")
        val viewModel = ElreVanHomeViewBean(solarToLunar, elrevanMainJson)
        it.resume(viewModel)
    }

    companion object {
        /**
         * These flag values are matched against each block's flag, both in onLoadData to attach
         * data and in moreClassLinker to pick a binder.
         */
        const val BANNER_LIUYUE = "home_banner_liuyue" // 流月
        const val USER_MESSAGE = "home_user_message" // 用户信息卡片
        const val ELREVAN_GOOGLE_AD = "home_google_ad"  // Google广告
    }
}
