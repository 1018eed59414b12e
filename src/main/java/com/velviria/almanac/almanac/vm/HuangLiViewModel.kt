/*
 * Builds the almanac page state: an adapter list of page blocks headed by an optional picker mode,
 * two title icons, and a festival or solar-term picture for a day. loadData publishes the picture
 * list cached in shared preferences, then fetches it and, on success, replaces both cache and
 * pictureData, so lookups before the fetch completes use the cache. loadPageData and onPickerMode
 * both end in notifyUpdateView, which rebuilds the items and resets the adapter on the main
 * thread.
 */
package com.velviria.almanac.almanac.vm

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.almanac.api2.ApiUrls
import app.helper.LanguageHelper
import app.json.JsonStreamCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.HuangLiPicture
import com.velviria.almanac.base.ext.beanToJson
import com.velviria.almanac.coroutine.other.checkResult
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.utils.SharedPrefs
import com.velviria.almanac.utils.Utils
import almanac.calendar.DateUtils
import com.lzy.okgo.OkGo
import oms.mmc.repository.dto.model.AdBlockModel
import java.util.Calendar

/**
 * @Description 页面VM
 */
class HuangLiViewModel : LoadingViewModel() {
    /**
     * 黄历图片的内容缓存
     */
    var pictureData: MutableLiveData<List<HuangLiPicture>?> = MutableLiveData()
    private var selectCalendar = Calendar.getInstance()
    val adapter: BaseMultiTypeAdapter by lazy { BaseMultiTypeAdapter() }
    private val pageSourceList: MutableList<AdBlockModel> by lazy { mutableListOf() }
    val titleLeftIcon: MutableLiveData<AdBlockModel> = MutableLiveData()
    val titleRightIcon: MutableLiveData<AdBlockModel> = MutableLiveData()
    private val itemList: MutableList<Any> = mutableListOf()
    private var almanacMode: AlmanacMode? = null
    fun initList() {
        notifyUpdateView()
    }

    /**
     * Returns null when the festival image preference is off. Pictures are scanned in list order,
     * and each time string is read as seconds (times 1000), with an empty time becoming 0L. A
     * picture on the same solar day as data that has a non-empty file_url or non-blank image_url
     * wins at once, even before a later map_id match. With mapId -1 only that date match applies;
     * otherwise a picture whose map_id equals mapId as text is returned when it has an image.
     */
    private fun getHuangLiPicture(mapId: Int, data: AlmanacData): HuangLiPicture? {
        if (!AlmanacPreferences.getHLFestivalImg(Utils.getApp())) {
            return null
        }

        pictureData.value?.forEach {
            val c = Calendar.getInstance()
            c.timeInMillis = it.time.takeIf {
                !it.isNullOrEmpty()
            }?.toLong()?.times(1000)?.let { DateUtils.convertSystemTime(it) } ?: 0L
            if (DateUtils.isSameDay(data.solar, c) && !(it.file_url.isNullOrEmpty() && it.image_url.isNullOrBlank())) {
                return it
            }
            if (mapId == -1) {
                return@forEach
            }
            if (mapId.toString() == it.map_id) {
                if (!(it.file_url.isNullOrEmpty() && it.image_url.isNullOrBlank())) {
                    return it
                }

                val c2 = Calendar.getInstance()
                c2.timeInMillis = it.time.takeIf {
                    !it.isNullOrEmpty()
                }?.toLong()?.times(1000)?.let { DateUtils.convertSystemTime(it) } ?: 0L
                if (DateUtils.isSameDay(data.solar, c2) && !(it.file_url.isNullOrEmpty() && it.image_url.isNullOrBlank())) {
                    return it
                }
            }
        }
        return null
    }

    /**
     * A jieqi other than -1 is shifted back by 2, wrapped into 0..23 and offset by 330: jieqi 0
     * gives -2, then 22, then 352, and jieqi 5 gives 333. That branch returns even a null result,
     * so festivals are not tried. Otherwise the first festival lookup with an image or file URL
     * wins, falling back to a date-only match.
     */
    fun getHuangLiPicture(data: AlmanacData): HuangLiPicture? {
        if (data.jieqi != -1) {
            var id = data.jieqi
            id -= 2
            if (id < 0) {
                id += 24
            }
            id += 330
            return getHuangLiPicture(id, data)
        }

        data.festivalList?.forEach {
            val p = getHuangLiPicture(it.id, data)
            if (p?.image_url.isNullOrEmpty() && p?.file_url.isNullOrEmpty()) {
                return@forEach
            }
            return p
        }
        return getHuangLiPicture(-1, data)
    }

    /**
     * The picker mode goes at index 0 ahead of the page blocks, and the reset is posted to the
     * main looper whatever thread calls this.
     */
    private fun notifyUpdateView() {
        itemList.clear()
        itemList.addAll(pageSourceList)
        if (almanacMode != null) {
            itemList.add(0, almanacMode!!)
        }
        Handler(Looper.getMainLooper()).post {
            adapter.resetNotify(itemList)
        }
    }



    /**
     * Subclassing keeps the full generic type for Gson and the JSON converter, which a plain class
     * literal would lose to erasure.
     */
    private class HuangLiPictureListTypeToken : TypeToken<List<HuangLiPicture>>()
    private class BaseBeanPictureListTypeToken : TypeToken<BaseBean<List<HuangLiPicture>>>()

    //加载缓存的节日图片
    private fun initCacheHuangLiPicture() {
        /**
         * A missing or unparsable cache leaves pictureList null, and that null is still published
         * before the network load starts.
         */
        val pictureString =
            SharedPrefs.getPrefString(Utils.getApp(), HL_FESTIVAL_PICTURE)
        var pictureList: List<HuangLiPicture>? = null
        if (!pictureString.isNullOrEmpty()) {
            try {
                val pictureType = HuangLiPictureListTypeToken().type
                pictureList = Gson().fromJson<List<HuangLiPicture>>(pictureString, pictureType)
            } catch (_: Exception) {
            }
        }
        pictureData.value = pictureList
        loadHuangLiPicture()
    }

    fun loadData() {
        initCacheHuangLiPicture()
    }

    //加载网络的节假日图片
    private fun loadHuangLiPicture() {
        doUILaunch {

            val result = doIOResult {
                // Region is sent only when the helper returns a non-blank value.
                val param = HttpParams().apply {
                    LanguageHelper.getRegion(LanguageHelper.REGION)?.let {
                        if (it.isNotBlank()) {
                            put("region", it)
                        }
                    }
                }
                val url = ApiUrls.FESTIVAL_PICTURE
                // Headers are generated for a GET on this path against the same host that builds
                // the URL, then the common headers are added.
                val headers = PayHttpApi.genDefaultHeads(
                    ApiClient.fxzHost,
                    HttpMethod.GET.toString(),
                    url
                ).apply {
                    put(ApiClient.commonHeader)
                }
                val huangliUrl = "${ApiClient.getApi(ApiClient.fxzHost)}$url"
                val req = OkGo.get<BaseBean<List<HuangLiPicture>?>?>(huangliUrl)
                    .params(param)
                    .apply {
                        headers(headers)
                    }
                    .converter(JsonStreamCallback(BaseBeanPictureListTypeToken().type))
                // A null or failed response throws its exception, or UnknownError when there is
                // none, and a null body throws too, so checkResult treats both as errors.
                val bean = req.adapt().execute().apply {
                    if (this == null || !this.isSuccessful) {
                        throw this?.exception ?: UnknownError()
                    }
                }
                bean.body() ?: throw UnknownError()
            }
            checkResult(result, androidx.core.util.Consumer {
                // The list is saved under the key the cache loader reads, then published; failures
                // show no toast and keep the cached pictures.
                val pictureJson = it.data?.beanToJson()
                SharedPrefs.setPrefString(
                    Utils.getApp(),
                    HL_FESTIVAL_PICTURE, pictureJson
                )
                pictureData.value = it.data
            }, errorConsumer(errorToast = false))
        }
    }
    // 初始化pageData
    fun loadPageData() {
        // Title icon entries go to their LiveData and other blocks keep response order. A null or
        // empty response leaves earlier blocks and icons unchanged.
        ApiClient.getPageData("428") {data ->
            if(!data?.data.isNullOrEmpty()) {
                val list = mutableListOf<AdBlockModel>()
                data?.data?.forEach {
                    when (it.flag) {
                        "title_left_icon" -> {
                            titleLeftIcon.value = it
                        }
                        "title_right_icon" -> {
                            titleRightIcon.value = it
                        }
                        else -> {
                            list.add(it)
                        }
                    }
                }
                pageSourceList.clear()
                pageSourceList.addAll(list)
                notifyUpdateView()
            }
        }
    }
    fun onPickerMode(mode: AlmanacMode) {
        almanacMode = mode
        notifyUpdateView()
    }

    fun onUpdateCalendar(calendar: Calendar) {
        selectCalendar = calendar
    }

    //节日图片，持久化key
    private val HL_FESTIVAL_PICTURE = "KEY_HUANGLI_PICTURE"

    /**
     * True only when some festival of data has this id; a null or empty list gives false.
     */
    private fun isLevel1Festival(data: AlmanacData, mapId: Int): Boolean {
        data.festivalList?.forEach {
            if (it.id == mapId) {
                return true
            }
        }

        return false
    }
}
