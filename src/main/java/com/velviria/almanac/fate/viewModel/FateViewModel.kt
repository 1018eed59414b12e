/*
 * Holds the screen state for the default user's fate reading: a birthday label, a fortune result
 * list with its status, and a question-answer list with its status. readContent sends two GET
 * requests one after the other: a fortune request whose JSON "data" field is decrypted and parsed,
 * then a daily question request cached through OkGo. It then combines both into socoreList.
 * requestYinYuan repeats only the question request with a caller-given questionId and publishes
 * contentList. changeDefaultUser and readContent each re-read UserFileManager's default user and
 * build the same birthday label. Each request wraps a blocking execute() in
 * suspendCancellableCoroutine on Dispatchers.IO, and thrown errors end up as a Response with null
 * data instead of escaping the coroutine.
 */
package com.velviria.almanac.fate.viewModel

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.util.res.JsonUtils
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.FateEntryBean
import com.velviria.almanac.fate.bean.FortunePluginBean
import com.velviria.almanac.fate.bean.TenQuestionBean
import com.velviria.almanac.base.bean.UserFile
import userfile.UserFileManager
import app.crypto.AesDecryptor
import com.lzy.okgo.OkGo
import app.zalromex.config.ZalroMexHost
import app.net.convert.GsonResponseConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fast.vm.model.Response
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

class FateViewModel : BaseViewModel() {
    /**
     * Filled with the default user file when the view model is built and refreshed only by
     * changeDefaultUser; readContent and requestYinYuan read their own local copy from
     * UserFileManager instead of this field.
     */
    var user: MutableLiveData<UserFile> = MutableLiveData(UserFileManager.getDefaultUserFile())
    /**
     * Display label made of an optional lunar prefix plus the formatted birth date; stays empty
     * until changeDefaultUser or readContent writes it.
     */
    var birthday = MutableLiveData<String>("")

    /**
     * Written only by requestYinYuan, which replaces the whole list on each call instead of
     * appending to it.
     */
    var contentList: MutableLiveData<List<Any>> = MutableLiveData(ArrayList<Any>())
    /**
     * Starts at 0 and is set to 2 by requestYinYuan once the question request has returned.
     */
    var status: MutableLiveData<Int> = MutableLiveData(0)
    var questionStr: MutableLiveData<String> = MutableLiveData("")

    /**
     * Written only by readContent on success; holds the decoded fortune bean, an optional question
     * bean and the entry list, in that order.
     */
    var socoreList: MutableLiveData<List<Any>> = MutableLiveData(ArrayList<Any>())
    /**
     * Starts at 0; readContent sets 1 when the fortune body is null, 2 after the list is built,
     * and -1 when decoding or parsing throws.
     */
    var socoreStatus: MutableLiveData<Int> = MutableLiveData(0)

    var i = 1


    /**
     * 切换默认用户
     */
    fun changeDefaultUser() {
        // Reads the current default user on every call, so the label follows whatever user was
        // last made default.
        user.value =
            UserFileManager.getDefaultUserFile()
        // A null is_solar is treated as 0, so a user without the flag gets the lunar prefix.
        val isSolar = user.value?.is_solar ?: 0
        var lunarStr = ""
        if (isSolar == 0) {
            lunarStr = AlmanacApplication.mApplication.resources.getString(
                R.string.fateLunar
            )
        }
        // Only clear_hour == 1 keeps hour and minute in the label; any other value, null included,
        // drops the time and appends the not-clear-time string after a space.
        if (user.value?.clear_hour == 1) {
            birthday.value =
                lunarStr + user.value?.birthday?.let {
                    DateFormatUtils.formatTime(
                        it,
                        "yyyyMMddHHmm",
                        "yyyy年MM月dd日 HH:mm"
                    )
                }
        } else {
            birthday.value =
                lunarStr + user.value?.birthday?.let {
                    DateFormatUtils.formatTime(
                        it,
                        "yyyyMMddHHmm",
                        "yyyy年MM月dd日"
                    )
                } + " " + AlmanacApplication.mApplication.resources.getString(
                    R.string.fateNotClearTime
                )
        }
    }


    /** 根据用户信息进行解读 */
    @SuppressLint("SimpleDateFormat")
    fun readContent(
        context: Activity?,
        readFinish: (Boolean) -> Unit = {}
    ) {
        // The two requests below run in sequence, not in parallel, because each withContext
        // suspends until its request finishes.
        doUILaunch {
            //用户信息
            val user = UserFileManager.getDefaultUserFile()
            // One Calendar snapshot feeds both processTime and the question time, so both requests
            // describe the same moment.
            val currentData = Calendar.getInstance()
            val currentTime =
                DateFormatUtils.format(currentData, "yyyy-MM-dd HH:mm:ss")
            // Converts the stored yyyyMMddHHmm birthday into the yyyy-MM-dd HH:mm:ss form sent to
            // the fortune endpoint.
            val birthdaystr = DateFormatUtils.formatTime(
                user.birthday ?: "",
                "yyyyMMddHHmm",
                "yyyy-MM-dd HH:mm:ss"
            )

            // 接口参数
            val askManager = SuperNetManager
            val fortuneUserName = user.username ?: ""
            // Gender goes out as the raw integer here, while the question request below maps it to
            // a word.
            val fortuneGender = user.gender ?: 0
            val fortuneHttpParams = HttpParams()
            fortuneHttpParams.put("name", fortuneUserName)
            fortuneHttpParams.put("birthday", birthdaystr)
            fortuneHttpParams.put("gender", fortuneGender)
            fortuneHttpParams.put("processTime", currentTime)
            // Home place is a fixed literal sent for every user.
            fortuneHttpParams.put("homePlace", "北京市-北京市-北京市")
            fortuneHttpParams.put("optionalList", 0)
            fortuneHttpParams.put("mmc_lang", askManager.getLanguage())
            // Common headers from SuperNetManager are merged with generated default headers; the
            // path given to genDefaultHeads is the same path that genUrl turns into the request
            // URL.
            val fortuneHttpHeaders: HttpHeaders = askManager.addCommonParams()
            fortuneHttpHeaders.put(
                PayHttpApi.genDefaultHeads(
                    PayHttpApi.getAppHost(),
                    "get",
                    "/algorithm/v1/newyunshi"
                )
            )
            // 网络请求
            val fortuneUrl =
                PayHttpApi.genUrl("/algorithm/v1/newyunshi")
            val fortuneResponse: Response<String> =
                withContext(Dispatchers.IO) {
                    val fortuneRequest = OkGo.get<String>(fortuneUrl)
                    suspendCancellableCoroutine<Response<String>> { continuation ->
                        val type = object : TypeToken<String>() {}.type
                        fortuneRequest
                            .params(fortuneHttpParams)
                            .headers(fortuneHttpHeaders)
                            .converter(object : GsonResponseConverter<String>(type) {
                                // This override returns the raw body text instead of letting Gson
                                // parse it, so fortuneResponse.data holds the undecoded JSON
                                // string.
                                override fun convertResponse(response: okhttp3.Response?): String {
                                    return response!!.body()?.string() as String
                                }
                            })
                        try {
                            // execute() blocks the IO thread until the response arrives; the
                            // continuation is resumed on both the success and the catch path.
                            val result = fortuneRequest.adapt().execute()
                            continuation.resume(Response<String>(result.body(), result.exception))
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            continuation.resume(Response<String>(null, e))
                        }
                    }
                }

            // 十问十答运势
            val birthday = user.birthday ?: ""
            val userName = user.username ?: ""
            // A gender of 0 or null becomes "female" and any other value becomes "male".
            val gender = if ((user.gender ?: 0) == 0) "female" else "male"
            // The question time is precise to the minute, which also limits how long a cache key
            // can match.
            val questionTime = DateFormatUtils.format(
                currentData,
                "yyyyMMddHHmm"
            )
            val jingShuHttpParams = HttpParams()
            jingShuHttpParams.put("birthday", birthday)
            jingShuHttpParams.put("gender", gender)
            jingShuHttpParams.put("name", userName)
            jingShuHttpParams.put("time", questionTime)
            // questionId 0 is fixed for the reading; requestYinYuan sends a caller-chosen id to
            // the same endpoint.
            jingShuHttpParams.put("questionId", 0)
            jingShuHttpParams.put("mmc_lang", askManager.getLanguage())

            val jingShuHttpHeaders: HttpHeaders = askManager.addCommonParams()
            jingShuHttpHeaders.put(
                PayHttpApi.genDefaultHeads(
                    ZalroMexHost.HOST_ZALROMEX,
                    "get",
                    "/api/app/qu/meiRi"
                )
            )
            // 网络请求
            val jingShuUrl =
                ZalroMexHost.HOST_ZALROMEX_PATH + "/api/app/qu/meiRi"
            val jingShuResponse: Response<TenQuestionBean> =
                withContext(Dispatchers.IO) {
                    val jingShuRequest = OkGo.get<TenQuestionBean>(jingShuUrl)
                    suspendCancellableCoroutine<Response<TenQuestionBean>> { continuation ->
                        val type = object : TypeToken<TenQuestionBean>() {}.type
                        jingShuRequest
                            .params(jingShuHttpParams)
                            .headers(jingShuHttpHeaders)
                            .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                            .cacheKey("$jingShuUrl?birthday=$birthday&gender=$gender&name=$userName&time=$questionTime&questionId=0&mmc_lang=${askManager.getLanguage()}")
                            .cacheTime(TimeUnit.HOURS.toMillis(2))
                            .converter(GsonResponseConverter<TenQuestionBean>(type))
                        try {
                            val result = jingShuRequest.adapt().execute()
                            continuation.resume(Response<TenQuestionBean>(result.body(), result.exception))
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            continuation.resume(Response<TenQuestionBean>(null, e))
                        }
                    }
                }

            // The same label rule as changeDefaultUser is applied to the local user, after both
            // requests have finished and before the results are handled.
            var lunarStr = ""
            if ((user.is_solar ?: 0) == 0) {
                lunarStr =
                    AlmanacApplication.mApplication.resources.getString(
                        R.string.fateLunar
                    )
            }
            if (user.clear_hour == 1) {
                // this@FateViewModel is needed because the local val birthday above shadows the
                // LiveData field.
                this@FateViewModel.birthday.value =
                    lunarStr + user.birthday?.let {
                        DateFormatUtils.formatTime(
                            it,
                            "yyyyMMddHHmm",
                            "yyyy年MM月dd日 HH:mm"
                        )
                    }
            } else {
                this@FateViewModel.birthday.value =
                    lunarStr + user.birthday?.let {
                        DateFormatUtils.formatTime(
                            it,
                            "yyyyMMddHHmm",
                            "yyyy年MM月dd日"
                        )
                    } + " " + AlmanacApplication.mApplication.resources.getString(
                        R.string.fateNotClearTime
                    )
            }

            when {
                // A null fortune body stops here with status 1 and readFinish(false), and the
                // question response is not used at all.
                fortuneResponse.data == null -> {
                    socoreStatus.value = 1
                    readFinish.invoke(false)
                }
                else -> {
                    try {
                        // The body is expected to be a JSON object with a string field "data"
                        // holding encrypted text; a missing field throws JSONException, which the
                        // catch below turns into status -1.
                        val jsonObject = JSONObject(fortuneResponse.data ?: "")
                        val data = jsonObject.getString("data")
                        // The decrypted text is parsed into FortunePluginBean, which always
                        // becomes the first list element.
                        val s =
                            AesDecryptor.decryptData(data)
                        val pluginBean =
                            JsonUtils.fromJson(
                                s,
                                FortunePluginBean::class.java
                            )
                        val list: MutableList<Any> = ArrayList()
                        list.add(pluginBean)
                        // 十问指定的数据结构
                        if (jingShuResponse.data?.data?.answer?.guaXiang != null) {
                            list.add(jingShuResponse.data!!)
                        }
                        // 顶部添加列表数据
                        val juList: ArrayList<FateEntryBean> =
                            ArrayList<FateEntryBean>()
                        // Without a context the entry list stays empty but is still appended, so
                        // the last element is always a FateEntryBean list.
                        if (context != null) {
                            // Eight fixed entries, each pairing a title string, a content string
                            // and a color resource with its position 0 to 7.
                            juList.add(
                                FateEntryBean(
                                    context.getString(R.string.fateMainTitle1),
                                    context.getString(R.string.fateMainContent1),
                                    R.color.fateMainItemColor1,
                                    0
                                )
                            )
                            juList.add(
                                FateEntryBean(
                                    context.getString(R.string.fateMainTitle2),
                                    context.getString(R.string.fateMainContent2),
                                    R.color.fateMainItemColor2,
                                    1
                                )
                            )
                            juList.add(
                                FateEntryBean(
                                    context.getString(R.string.fateMainTitle3),
                                    context.getString(R.string.fateMainContent3),
                                    R.color.fateMainItemColor3,
                                    2
                                )
                            )
                            juList.add(
                                FateEntryBean(
                                    context.getString(R.string.fateMainTitle4),
                                    context.getString(R.string.fateMainContent4),
                                    R.color.fateMainItemColor4,
                                    3
                                )
                            )
                            juList.add(
                                FateEntryBean(
                                    context.getString(R.string.fateMainTitle5),
                                    context.getString(R.string.fateMainContent5),
                                    R.color.fateMainItemColor5,
                                    4
                                )
                            )
                            juList.add(
                                FateEntryBean(
                                    context.getString(R.string.fateMainTitle6),
                                    context.getString(R.string.fateMainContent6),
                                    R.color.fateMainItemColor6,
                                    5
                                )
                            )
                            juList.add(
                                FateEntryBean(
                                    context.getString(R.string.fateMainTitle7),
                                    context.getString(R.string.fateMainContent7),
                                    R.color.fateMainItemColor7,
                                    6
                                )
                            )
                            juList.add(
                                FateEntryBean(
                                    context.getString(R.string.fateMainTitle8),
                                    context.getString(R.string.fateMainContent8),
                                    R.color.fateMainItemColor8,
                                    7
                                )
                            )
                        }
                        list.add(juList)
                        // The list is published before the status, so an observer reacting to
                        // status 2 already finds the new list.
                        socoreList.value = list
                        socoreStatus.value = 2
                        readFinish.invoke(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        socoreStatus.value = -1
                        readFinish.invoke(true)
                    }
                }
            }
        }
    }


    /**
     * 人际因缘详情 接口请求
     */
    fun requestYinYuan(questionId: Int) {
        // Sends the same question request as readContent, but with the given questionId, and
        // updates only contentList and status.
        doUILaunch {
            //用户信息
            val user = UserFileManager.getDefaultUserFile()
            val currentTime =
                Calendar.getInstance()
            val askManager = SuperNetManager
            val birthday = user.birthday ?: ""
            val userName = user.username ?: ""
            val gender = if ((user.gender ?: 0) == 0) "female" else "male"
            // Uses the current minute, so repeated calls in the same minute with the same id can
            // be served from the 2-hour cache.
            val requestTime =
                DateFormatUtils.format(currentTime, "yyyyMMddHHmm")
            val jingShuHttpParams = HttpParams()
            jingShuHttpParams.put("birthday", birthday)
            jingShuHttpParams.put("gender", gender)
            jingShuHttpParams.put("name", userName)
            jingShuHttpParams.put("time", requestTime)
            jingShuHttpParams.put("questionId", questionId)
            jingShuHttpParams.put("mmc_lang", askManager.getLanguage())

            val jingShuHttpHeaders: HttpHeaders = askManager.addCommonParams()
            jingShuHttpHeaders.put(
                PayHttpApi.genDefaultHeads(
                    ZalroMexHost.HOST_ZALROMEX,
                    "get",
                    "/api/app/qu/meiRi"
                )
            )
            // 网络请求
            val jingShuUrl =
                ZalroMexHost.HOST_ZALROMEX_PATH + "/api/app/qu/meiRi"
            val jingShuResponse: Response<TenQuestionBean> =
                withContext(Dispatchers.IO) {
                    val jingShuRequest = OkGo.get<TenQuestionBean>(jingShuUrl)
                    suspendCancellableCoroutine<Response<TenQuestionBean>> { continuation ->
                        val type = object : TypeToken<TenQuestionBean>() {}.type
                        jingShuRequest
                            .params(jingShuHttpParams)
                            .headers(jingShuHttpHeaders)
                            .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                            .cacheKey("$jingShuUrl?birthday=$birthday&gender=$gender&name=$userName&time=$requestTime&questionId=$questionId&mmc_lang=${askManager.getLanguage()}")
                            .cacheTime(TimeUnit.HOURS.toMillis(2))
                            .converter(GsonResponseConverter<TenQuestionBean>(type))
                        try {
                            val result = jingShuRequest.adapt().execute()
                            continuation.resume(Response<TenQuestionBean>(result.body(), result.exception))
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            continuation.resume(Response<TenQuestionBean>(null, e))
                        }
                    }
                }

            val list: MutableList<Any> = ArrayList()
            // A null body adds nothing here, so the failure is seen only as a missing
            // TenQuestionBean.
            jingShuResponse.data?.let {
                list.add(it as TenQuestionBean)
            }
            // An empty string is always appended last, so the list has either one element, or two
            // when the bean is present.
            list.add("")
            contentList.value = list
            // Status is set to 2 whether or not the request returned data.
            status.value = 2
        }
    }


}
