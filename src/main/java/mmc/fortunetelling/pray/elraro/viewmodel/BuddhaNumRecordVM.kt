/*
 * Loads a user's paged fude record list and their fude total over HTTP and publishes both through
 * LiveData. requestData sets the page counter, runs a synchronous OkGo GET wrapped in
 * suspendCoroutine inside doIOAsyncAndAwaitX, and passes the items to
 * RefreshUtils.refreshPageConvert. That call returns the page number to keep, and the formatted
 * rows either replace or extend mItemList. requestFDNum follows the same request pattern and
 * stores the parsed total in mFDNum. The page field is shared between calls: a refresh sets it to
 * 1, and each load-more increments it before the request is sent.
 */
package mmc.fortunetelling.pray.elraro.viewmodel

import androidx.lifecycle.MutableLiveData
import app.elraro.api.QiFuApi
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.R
import com.velviria.almanac.base.basemvp.BaseSuperXViewModel
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.ext.JsonResponseConverter
import com.velviria.almanac.base.ext.getStringForResExt
import app.binding.AppConstants
import app.http.ErrorInfoParser
import login.config.LoginManager
import mmc.fortunetelling.pray.elraro.adapter.BuddhaNumRecordAdapter
import mmc.fortunetelling.pray.elraro.dao.BuddhaNumRecordBean
import mmc.fortunetelling.pray.elraro.dao.BuddhaNumRecordItem
import mmc.fortunetelling.pray.elraro.model.FuDeBean
import mmc.fortunetelling.pray.elraro.util.DateUtil
import com.lzy.okgo.OkGo
import app.binding.utils.RefreshUtils
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BuddhaNumRecordVM : BaseSuperXViewModel() {

    /**
     * Current page number; it changes before each request and is then overwritten with the page
     * number that refreshPageConvert returns.
     */
    private var page = 1
    /**
     * Sent as per_page and also passed to refreshPageConvert.
     */
    private val pageSize = 15
    /**
     * Display rows for the adapter; a refresh replaces them and a load-more appends to them.
     */
    val mItemList = MutableLiveData<List<BuddhaNumRecordAdapter.RecordItem>?>()
    /**
     * Fude total; it starts at 0 and falls back to 0 whenever the total cannot be obtained or
     * parsed.
     */
    val mFDNum = MutableLiveData(0)

    /**
     * isRefresh true starts again from page 1, and false requests the next page. The callback
     * receives total, the raw items and tips, and runs only after mItemList has been updated.
     */
    fun requestData(isRefresh: Boolean, callback: ((total: Int, data: List<BuddhaNumRecordItem>?, tips: String?) -> Unit)? = null) {
        doUILaunchX {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val response = doIOAsyncAndAwaitX {
                val param = HttpParams().apply {
                    put("user_id", LoginManager.getMsgHandler()?.userId)
                    put("page", page)
                    put("per_page", pageSize)
                }
                val header = QiFuApi.addCommonParams()
                val request = OkGo.get<BuddhaNumRecordBean>(AppConstants.BASE_URL_CHAT + "/v3/user/fude")
                // Executes the request synchronously and resumes with its parsed result
                suspendCoroutine<CoroutineResultBean<BuddhaNumRecordBean>> { continuation ->
                    val type = BuddhaNumRecordBeanTypeToken().type
                    request.params(param)
                    if (header != null) {
                        request.headers(header)
                    }
                    // The converter is given the Gson type captured by the token, because generic
                    // type arguments are erased at runtime.
                    request.converter(JsonResponseConverter<BuddhaNumRecordBean>(type))
                    try {
                        // execute() runs the call synchronously, so the continuation is resumed
                        // inside this block on every path.
                        val result = request.adapt().execute()
                        if (result != null) {
                            // Success needs both a successful status and a non-null parsed body;
                            // otherwise the error message and code are taken from the response.
                            if (result.isSuccessful && result.body() != null) {
                                continuation.resume(CoroutineResultBean(result.body(), true))
                            } else {
                                val errorInfo = ErrorInfoParser.getErrorInfo(result)
                                continuation.resume(CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code))
                            }
                        } else {
                            // A null result and a thrown exception both map to the generic
                            // status-error string with code -1.
                            continuation.resume(CoroutineResultBean(null, false, getStringForResExt(R.string.alc_base_status_error), -1))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        continuation.resume(CoroutineResultBean(null, false, getStringForResExt(R.string.alc_base_status_error), -1))
                    }
                }
            }
            // Safe calls pass null items when the request failed, and the error message is passed
            // as tips.
            RefreshUtils.refreshPageConvert(
                isRefresh,
                page,
                pageSize,
                response?.bean?.items,
                response?.msg
            ) { total, newPageNo, data, tips ->
                page = newPageNo
                // A new list is built and assigned, so observers receive the complete updated
                // list.
                val list = arrayListOf<BuddhaNumRecordAdapter.RecordItem>()
                if (!isRefresh) {
                    mItemList.value?.let { list.addAll(it) }
                }
                data?.forEach {
                    // created_at holds seconds and Date takes milliseconds, so "1700000000"
                    // becomes 1700000000000. A null or non-numeric value gives an empty date
                    // string.
                    val time = it.created_at?.toLongOrNull()?.let { time ->
                        DateUtil.getFormatString("yyyy-MM-dd", Date(time * 1000))
                    } ?: ""
                    // The action "add" gives "+" followed by nums, such as "+5". Any other action
                    // gives "- 5", with a space after the minus.
                    list.add(BuddhaNumRecordAdapter.RecordItem(time, it.content, (if (it.action == "add") "+" else "- ") + it.nums))
                }
                mItemList.value = list
                callback?.invoke(total, data, tips)
            }
        }
    }

    /**
     * Uses the same request pattern as requestData but calls the rank base URL.
     */
    fun requestFDNum() {
        doUILaunchX {
            val response = doIOAsyncAndAwaitX {
                val userId = LoginManager.getMsgHandler().userId
                val param = HttpParams().apply {
                    put("user_id", userId)
                }
                val header = QiFuApi.addCommonParams()
                val request = OkGo.get<FuDeBean>(AppConstants.RANK_BASE_URL + "/api/v1/user/fude/total")
                // Executes the request synchronously and resumes with its parsed result
                suspendCoroutine<CoroutineResultBean<FuDeBean>> { continuation ->
                    val type = FuDeBeanTypeToken().type
                    request.params(param)
                    if (header != null) {
                        request.headers(header)
                    }
                    request.converter(JsonResponseConverter<FuDeBean>(type))
                    try {
                        val result = request.adapt().execute()
                        if (result != null) {
                            if (result.isSuccessful && result.body() != null) {
                                continuation.resume(CoroutineResultBean(result.body(), true))
                            } else {
                                val errorInfo = ErrorInfoParser.getErrorInfo(result)
                                continuation.resume(CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code))
                            }
                        } else {
                            continuation.resume(CoroutineResultBean(null, false, getStringForResExt(R.string.alc_base_status_error), -1))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        continuation.resume(CoroutineResultBean(null, false, getStringForResExt(R.string.alc_base_status_error), -1))
                    }
                }
            }
            // A fude value of "120" yields 120, while a failed request, a missing field or a
            // non-integer string such as "12.5" yields 0.
            mFDNum.value = response?.bean?.data?.fude?.toIntOrNull() ?: 0
        }
    }
}
