/*
 * Keeps the user's chosen compass skin and loads the list of available skins. On creation it
 * restores the saved choice, stored as JSON under "COMPASS_THEME" in MmkvStore. loadCompassData
 * fetches the list inside doIOResult, sorts it by type and then by sort, and splits it into the hd
 * and common LiveData lists. onPickerCompass sets the current choice, which isPickerCompass
 * compares by tag. By default it also saves that choice and broadcasts the change.
 */
package com.velviria.almanac.almanac.luopan.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.base.broadcast.BroadcastManager
import com.velviria.almanac.coroutine.other.checkResult
import com.velviria.almanac.utils.JsonUtils
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.MmkvStore
import app.json.JsonStreamCallback
import com.lzy.okgo.OkGo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class CompassSkinVm : LoadingViewModel() {

    val currentCompassData = MutableLiveData<Compass?>()

    val commonCompassList = MutableLiveData<List<Compass>?>()

    val hdCompassList = MutableLiveData<List<Compass>?>()

    init {
        // 初始化罗盘选择
        val json = MmkvStore.getStringData("COMPASS_THEME")
        // If the stored value is missing, empty or not parseable, currentCompassData stays unset
        // and no skin counts as picked.
        val pickCompass = if (json.isNullOrEmpty()) null else {
            try {
                Gson().fromJson<Compass>(json, object : TypeToken<Compass>() {}.type)
            } catch (e: Exception) {
                null
            }
        }
        if (null != pickCompass) {
            currentCompassData.value = pickCompass
        }
    }

    /**
     * Matches on tag alone. If both tags are null, for example when nothing is picked and the
     * argument has no tag, null == null makes this true.
     */
    fun isPickerCompass(compass: Compass?): Boolean =
        compass?.tag == currentCompassData.value?.tag

    /**
     * 加载罗盘列表
     * @param isRefresh 是否刷新
     * @param isPull 是否在用户下拉操作下执行的刷新
     */
    fun loadCompassData(isRefresh: Boolean, isPull: Boolean) {
        doUILaunch {
            // Only a refresh that is not a pull shows the loading state. A pull refresh, or a call
            // with isRefresh false, skips it.
            if (isRefresh && !isPull) {
                loading()
            }
            // 获取罗盘数据
            val compass = doIOResult {
                val url = ApiClient.luoPanApi + "/luopan/pic"
                val params = HttpParams()
                params.put("channel", "21")
                params.put("is_need_all", "1")
                val request = OkGo.get<BaseBean<List<Compass>>>(url)
                // execute() runs the request synchronously inside the block. A null or
                // unsuccessful response resumes with that response's exception, or with
                // UnknownError when there is none.
                suspendCancellableCoroutine<BaseBean<List<Compass>>> { continuation ->
                    val type = object : TypeToken<BaseBean<List<Compass>>>() {}.type
                    request.params(params)
                    request.cacheMode(CacheMode.VALID_FOR_TODAY)
                    request.cacheTime(2)
                    request.converter(JsonStreamCallback<BaseBean<List<Compass>>>(type))
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        continuation.resume(response.body())
                    } else {
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }
            // Each result is grouped by a numeric comparison of type, and ties are ordered by the
            // numeric value of sort.
            compass.checkResult(dataConsumer { list ->
                val hd: MutableList<Compass> = ArrayList()
                val common: MutableList<Compass> = ArrayList()
                (list ?: emptyList()).sortedWith(TypeComparator().then { o1, o2 ->
                    val s1 = o1.sort?.toIntOrNull() ?: 0
                    // A null or non-numeric sort counts as 0. For example, sorts "5", null and "x"
                    // within one type order as null and "x" (both 0) first, then "5".
                    val s2 = o2.sort?.toIntOrNull() ?: 0
                    s1.compareTo(s2)
                }).forEach {
                    it.parse()
                    // Only a type of exactly "3" goes to the hd list. Every other value, including
                    // null, goes to common.
                    if (it.type == "3") {
                        hd.add(it)
                    } else {
                        common.add(it)
                    }
                }
                // 将罗盘列表拆分成（普通、精细）两个列表
                hdCompassList.value = hd
                commonCompassList.value = common
                pullSuccess(isRefresh, isPull, false)
            }, pullErrorConsumer())
        }
    }

    fun onPickerCompass(compass: Compass, sendBroadcast: Boolean = true) {
        currentCompassData.value = compass
        if (sendBroadcast) {
            // 保存当前的罗盘
            MmkvStore.saveData("COMPASS_THEME", JsonUtils.toJson(compass))
            BroadcastManager.sendCompassChangeBroadcast(compass)
        }
    }

    /**
     * Compares type numerically, treating null or non-numeric values as 0. So "10" sorts after
     * "3", where a string comparison would put it first.
     */
    private class TypeComparator : Comparator<Compass> {
        override fun compare(o1: Compass, o2: Compass): Int {
            val t1 = o1.type?.toIntOrNull() ?: 0
            val t2 = o2.type?.toIntOrNull() ?: 0
            return t1.compareTo(t2)
        }
    }
}
