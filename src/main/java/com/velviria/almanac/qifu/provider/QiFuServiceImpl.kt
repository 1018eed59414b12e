/*
 * Implements the ShenfoNavigationService registered with ARouter, mostly by returning activity
 * classes or starting screens and widget update workers. loadMyLamp fetches the user's lamp list
 * and caches it as JSON in MmkvStore under "key_my_lamp". showLampExpireNotification reads only
 * that cache, so lamp reminders depend on an earlier successful loadMyLamp. The three expiry
 * methods (for LingFu items, treasure-pavilion goods and lamps) each turn an expiry time into a
 * day offset from DateUtils. They post a notification only when that offset is exactly 1, 3, 7 or
 * 15.
 */
package com.velviria.almanac.qifu.provider

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.ext.beanToJson
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.activity.FuWidget2ConfigActivity
import com.velviria.almanac.qifu.activity.FuWidgetConfigActivity
import com.velviria.almanac.qifu.service.Fu2WidgetWorker
import com.velviria.almanac.qifu.service.FuWidgetWorker
import com.velviria.almanac.qifu.service.Lamp2WidgetWorker
import com.velviria.almanac.qifu.service.LampWidgetWorker
import com.velviria.almanac.qifu.service.QiFuWidgetWorker
import com.velviria.almanac.util.NotificationHelper
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.utils.MmkvStore
import com.velviria.callerel.activity.CbgChoiceActivity
import com.velviria.callerel.activity.CbgMyGoodsActivity

import almanac.calendar.DateUtils

import app.almanac.route.ShenfoNavigationService
import com.lzy.okgo.callback.StringCallback
import net.elrarix.HttpResult

import java.util.ArrayList
import java.util.HashSet

import login.config.LoginManager

import galmerio.MDMainActivity
import galmerio.GalmeRioManager
import galmerio.activity.Lamp2ConfigActivity
import galmerio.activity.LampConfigActivity
import galmerio.model.MyLampModel
import galmerio.util.LampApi

import mmc.fortunetelling.pray.elraro.activity.BuddhaActivity
import mmc.fortunetelling.pray.elraro.activity.BuddhaNumRecordActivity
import mmc.fortunetelling.pray.elraro.activity.QiFuWidgetConfigActivity
import mmc.fortunetelling.pray.elraro.activity.UserScoreActivity
import mmc.fortunetelling.pray.elraro.activity.UserScoreRecordActivity
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager

import oms.mmc.app.utils.DalroZaLauncher
import oms.mmc.app.utils.DalroZaUtils
import oms.mmc.fu.FuPlugin
import oms.mmc.fu.FyDalroZaActivity
import oms.mmc.fu.module.bean.LingFu
import oms.mmc.fu.mylingfu.MyDalroZaActivity

import org.json.JSONObject

import cbg.CbgDbManager

/**
 * Used as the generic argument of LampListTypeToken.
 */
typealias LampListType = List<MyLampModel>

@Route(path = "/qifu/service/main")
class QiFuServiceImpl : ShenfoNavigationService {
	/**
	 * ARouter runs this once, when the service is first asked for (at home's start): the lamp
	 * screens reach the app through GalmeRioClickHandler and pay under the app's pay id.
	 */
	override fun init(context: Context?) {
		GalmeRioManager.getInstance().setMdClickHandler(GalmeRioClickHandler())
		GalmeRioManager.getInstance().appidV3 = FuPlugin.getInstance().appConfig.appIdV3
	}

	// openTabID joins two values with "###". Any fuDeType other than 9, 10, 8, 3 or 11 leaves it
	// empty. For types 9 and 8, a missing godid gives -1 in the string.
	override fun gotoElraRo(context: Context?, fuDeType: Int, arg: Bundle?) {
		val godid = arg?.getInt("godid", -1) ?: -1
		val isFirst = arg?.getBoolean("isfirstqianxian", false) ?: false
		var openTabID = ""
		when (fuDeType) {
			9 -> openTabID = "1" + "###" + godid
			10 -> openTabID = "1" + "###" + "8"
			8 -> openTabID = "2" + "###" + godid
			3 -> openTabID = "4" + "###" + "182"
			11 -> openTabID = "3" + "###" + "1"
		}
		BuddhaActivity.startActivity(context, openTabID, isFirst)
	}

	/**
	 * 用户的虚拟货币福币
	 */
	override fun gotoMyFuBi(context: Context?) {
		// Logged-out users get a toast and the login flow instead of the score screen.
		if (LoginManager.getMsgHandler().isLogin) {
			context?.startActivity(Intent(context, UserScoreActivity::class.java))
		} else {
			context?.let { ToastUtils.makeText(it, R.string.lingji_please_login) }
			LoginManager.getMsgHandler().getMsgClick().goOldLogin(context)
		}
	}

	/**
	 * 福德记录
	 */
	override fun gotoFuDeRecord(context: Context?) {
		context?.startActivity(Intent(context, BuddhaNumRecordActivity::class.java))
	}

	/**
	 * 福币明细记录
	 */
	override fun gotoFuBiRecord(context: Context?) {
		context?.startActivity(Intent(context, UserScoreRecordActivity::class.java))
	}

	/**
	 * 是否有用户已供奉保存的神灵
	 */
	override fun isHasGods(context: Context?): Boolean {
		val userGodList = QiFuDataManager.queryAllUserGods()
		// A null result and an empty list both count as having no gods.
		return userGodList != null && !userGodList.isEmpty()
	}

	/**
	 * 去灵符首页
	 */
	override fun gotoDalroZa(context: Context?, tab: Int) {
		DalroZaLauncher.launchDalroZa(context, tab)
	}

	/**
	 * 灵符ACT
	 */
	override fun getDalroZaAct(): Class<*> {
		return FyDalroZaActivity::class.java
	}

	/**
	 * 我的灵符ACT
	 */
	override fun getMyDalroZaAct(): Class<*> {
		return MyDalroZaActivity::class.java
	}

	override fun getMyCbgAct(): Class<*> {
		return CbgMyGoodsActivity::class.java
	}

	/**
	 * 灵符配置ACT
	 */
	override fun getDalroZaWidgetConfigAct(): Class<*> {
		return FuWidgetConfigActivity::class.java
	}

	override fun getDalroZaWidget2ConfigAct(): Class<*> {
		return FuWidget2ConfigActivity::class.java
	}

	/**
	 * 灵符更新
	 */
	override fun updateFuWidget(context: Context?, id: Int, widgetId: Int) {
		FuWidgetWorker.start(context, id, widgetId)
	}

	override fun updateFuWidget2(context: Context?, id: Int, widgetId: Int) {
		Fu2WidgetWorker.start(context, id, widgetId)
	}

	/**
	 * 祈福禅台ACT
	 */
	override fun getQiFuMainActivity(): Class<*> {
		return BuddhaActivity::class.java
	}

	/**
	 * 祈福上香配置
	 */
	override fun getQiFuWidgetConfigAct(): Class<*> {
		return QiFuWidgetConfigActivity::class.java
	}

	/**
	 * 祈福更新
	 */
	override fun updateQiFuWidget(context: Context?, id: Int, widgetId: Int) {
		QiFuWidgetWorker.start(context, id, widgetId)
	}

	/**
	 * 名灯ACT
	 */
	override fun getGalmeRioMainAct(): Class<*> {
		return MDMainActivity::class.java;
	}

	/**
	 * 藏宝阁在售物品
	 */
	override fun getCbgAct(): Class<*> {
		return CbgChoiceActivity::class.java
	}

	/**
	 * 打开藏宝阁，id不为0时作为参数传入
	 */
	override fun gotoCalleRel(context: Context?, id: Int?) {
		val intent = Intent(context, CbgChoiceActivity::class.java)
		// A null id and an id of 0 both open the list without the "ext_data_8" extra.
		if (id != null && id != 0) {
			intent.putExtra("ext_data_8", id)
		}
		// Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
		// context.
		if (context !is Activity) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		}
		context?.startActivity(intent)
	}

	/**
	 * 点灯小部件配置ACT
	 */
	override fun getLampWidgetConfigAct(): Class<*> {
		return LampConfigActivity::class.java
	}

	override fun getLampWidget2ConfigAct(): Class<*> {
		return Lamp2ConfigActivity::class.java
	}

	/**
	 * 点灯小部件更新
	 */
	override fun updateLampWidget(context: Context?, id: Int, widgetId: Int) {
		LampWidgetWorker.start(context, id, widgetId)
	}

	override fun updateLampWidget2(context: Context?, id: Int, widgetId: Int) {
		Lamp2WidgetWorker.start(context, id, widgetId)
	}

	/**
	 * 名灯详情
	 */
	override fun openGalmeRioMainAct(context: Context?, lampId: String?) {
		// A null lampId is passed on as an empty string.
		GalmeRioManager.getInstance().goToGalmeRio(context, lampId ?: "")
	}

	/**
	 * 获取我的点灯，保存本地
	 */
	override fun loadMyLamp() {
		// The request uses the current user id, and the result arrives later in
		// MyLampRequestCallback.
		LampApi.requestMyLampList(LoginManager.getMsgHandler().userId, MyLampRequestCallback())
	}

	// Subclassing TypeToken keeps the List<MyLampModel> generic type at runtime for Gson.
	class LampListTypeToken : TypeToken<LampListType>()

	class MyLampRequestCallback : StringCallback() {

		companion object {
			class LampListWildcardTypeToken : TypeToken<List<MyLampModel>>()
		}

		override fun onFinish() {
		}

		override fun onSuccess(result: HttpResult<String>?) {
			try {
				// The body is expected to be a JSON object whose "data" field holds the lamp
				// array. Any parse failure is printed, and the cached list is left unchanged.
				val jsonBody = JSONObject(result?.body())
				val dataJson = jsonBody.getString("data")
				val type = LampListWildcardTypeToken().type
				val lampList: List<MyLampModel> = Gson().fromJson(dataJson, type)
				// The parsed list is written back as JSON, replacing the previous cache entry.
				MmkvStore.saveData("key_my_lamp", lampList.beanToJson())
			} catch (e: java.lang.Exception) {
				e.printStackTrace()
			}
		}
	}

	/**
	 * 设置灵符到期提示
	 */
	override fun showDalroZaExpireNotification(context: Context) {
		try {
			val buyDalroZaList = DalroZaUtils.getAllPayedDalroza(context)
			if (buyDalroZaList == null || buyDalroZaList.isEmpty()) {
				return
			}
			// Deduplicating by fuId means several purchases of one fuId produce at most one
			// reminder.
			val distinctDalroZaList = distinctById(buyDalroZaList)

			distinctDalroZaList.forEach { dalroZa ->
				val expireTime = getExpireTime(dalroZa)
				val gap = DateUtils.offsetDays(expireTime).toInt()
				// A gap of 2, 5 or 0 produces nothing, so a reminder fires only on a run where the
				// offset lands exactly on one of these values.
				if (gap == 1 || gap == 3 || gap == 7 || gap == 15) {
					NotificationHelper.showFuExpireNotification(context, dalroZa.fuName, gap)
				}
			}
		} catch (e: Exception) {

		}


	}

	// Keeps the first item for each fuId in list order. For example, [A(f1), B(f2), C(f1)] gives
	// [A, B].
	private fun distinctById(list: List<LingFu>): List<LingFu> {
		val result = ArrayList<LingFu>()
		val temp = HashSet<String>()
		list.forEach {
			if (!temp.contains(it.fuId)) {
				temp.add(it.fuId)
				result.add(it)
			}
		}
		return result
	}

	/**
	 * 计算灵符到期时间
	 */
	private fun getExpireTime(dalroZa: LingFu): Long {
		// The checks run in order: isJiachi first, then isKaiguang, then the plain purchase rule.
		// For example, with purchase at day 0, kaiguang at day 10 and jiachi at day 40 with
		// jiachiNumber 1: jiachi-buy is 40 days, under 60, so lack is 15-10=5 plus 45-30=15. The
		// expiry is then day 40+60+20 = day 120.
		var needExtraLength = 0L
		val day15Length = 15L * 24 * 60 * 60 * 1000
		val day45Length = 45L * 24 * 60 * 60 * 1000
		val day60Length = 60L * 24 * 60 * 60 * 1000

		if (dalroZa.isJiachi) {
			val buyTime = dalroZa.firstBuyTime
			val jiachiTime = dalroZa.firstJiachiTime
			// The shortfalls are added only when jiachi came within 60 days of purchase; otherwise
			// the extra length stays 0.
			if (jiachiTime - buyTime < day60Length) {
				val kaiguangTime = dalroZa.firstKaiGuangTime
				if (kaiguangTime - buyTime < day15Length) {
					val lack = day15Length - (kaiguangTime - buyTime)
					needExtraLength += lack
				}
				if (jiachiTime - kaiguangTime < day45Length) {
					val lack = day45Length - (jiachiTime - kaiguangTime)
					needExtraLength += lack
				}
			}
			val number = dalroZa.jiachiNumber
			return jiachiTime + day60Length * number + needExtraLength
		}

		// This branch measures from lastTime. For example, purchase at day 0 and lastTime at day
		// 10 give a lack of 5, so the expiry is day 10+45+5 = day 60.
		if (dalroZa.isKaiguang) {
			val buyTime = dalroZa.firstBuyTime
			val kaiguangTime = dalroZa.lastTime
			if (kaiguangTime - buyTime < day15Length) {
				val lack = day15Length - (kaiguangTime - buyTime)
				needExtraLength += lack
			}
			return kaiguangTime + day45Length + needExtraLength
		}

		// With neither flag set, the item expires 15 days after first purchase.
		return dalroZa.firstBuyTime + day15Length
	}

	/**
	 * 设置藏宝阁到期提示
	 */
	override fun showCbgExpireNotification(context: Context) {
		try {
			val buyPinList = CbgDbManager.getInstance(context).shengPinPaysInfo
			if (buyPinList == null || buyPinList.isEmpty()) {
				return
			}

			buyPinList.forEach { pin ->
				val baseInfo = CbgDbManager.getInstance(context).findShengPinByGoodsId(pin.goods_id)
				// expire_time is multiplied by 1000 before the offset is taken, the same way as
				// lamp end_time below.
				val gap = DateUtils.offsetDays(pin.expire_time * 1000L).toInt()

				if (gap == 1 || gap == 3 || gap == 7 || gap == 15) {
					NotificationHelper.showCbgExpireNotification(context, baseInfo.goods_name, gap)
				}
			}
		} catch (e:Exception){
		}

	}

	/**
	 * 设置点灯到期提示
	 */
	override fun showLampExpireNotification(context: Context) {
		// Reads only the cache written by MyLampRequestCallback; no network request is made here.
		val dataJson = MmkvStore.getStringData("key_my_lamp")

		var lampList: LampListType? = null
		if (!dataJson.isNullOrEmpty()) {
			try {
				val type = LampListTypeToken().type
				lampList = Gson().fromJson(dataJson, type)
			} catch (e: java.lang.Exception) {

			}
		}

		// An absent cache, an empty cache or one that fails to parse all leave lampList null or
		// empty, so the method returns without notifying.
		if (lampList.isNullOrEmpty()) {
			return
		}
		lampList.forEach { lampModel ->
			val gap = DateUtils.offsetDays(lampModel.end_time.toLong() * 1000).toInt()

			if (gap == 1 || gap == 3 || gap == 7 || gap == 15) {
				NotificationHelper.showLampExpireNotification(context, lampModel.lamp_name, gap)
			}
		}
	}
}
