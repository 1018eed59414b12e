/*
 * Loads the user's currency record history page by page and turns it into display rows.
 * requestData resets or advances page, builds a GET with the user id, an optional action filter
 * and paging values, runs it with a blocking execute inside suspendCoroutine, then passes the list
 * to RefreshUtils.refreshPageConvert, whose callback rebuilds mItemList. mShowType and page are
 * shared state that each request reads when it runs. requestNum fills mScore separately from the
 * logged-in user's data.
 */
package mmc.fortunetelling.pray.elraro.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.R
import com.velviria.almanac.base.basemvp.BaseSuperXViewModel
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.ext.JsonResponseConverter
import com.velviria.almanac.base.ext.getStringForResExt
import app.binding.utils.RefreshUtils
import login.config.LoginManager
import com.lzy.okgo.OkGo
import app.http.ErrorInfoParser
import mmc.fortunetelling.pray.elraro.adapter.BuddhaNumRecordAdapter
import mmc.fortunetelling.pray.elraro.dao.UserScoreRecordBean
import mmc.fortunetelling.pray.elraro.dao.UserScoreRecordListBean
import mmc.fortunetelling.pray.elraro.util.DateUtil
import app.binding.AppConstants
import app.elraro.api.QiFuApi
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 *佛币记录
 */
class UserScoreRecordVM : BaseSuperXViewModel() {
    // 0 全部  1 获取  2 使用
    var mShowType: Int = 0

    /**
     * Page number of the last request, starting at 1; requestData changes it before each call and
     * again from the paging callback.
     */
    var page: Int = 1
    val pageSize: Int = 15

    /**
     * Rows already loaded across pages; a load-more request appends to this value.
     */
    val mItemList: MutableLiveData<List<BuddhaNumRecordAdapter.RecordItem>> = MutableLiveData()
    val mScore: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * isRefresh true reloads from page 1, false fetches the next page; callback receives the code,
     * raw page list and message from refreshPageConvert.
     */
    fun requestData(
        isRefresh: Boolean,
        callback: ((Int, List<UserScoreRecordListBean>?, String?) -> Unit)? = null
    ) {
        doUILaunchX {
            if (isRefresh) {
                page = 1
            } else {
                // Incremented before the request, so a load-more after page 1 asks for page 2.
                page++
            }

            val ret = doIOAsyncAndAwaitX {
                // mShowType is read once, so the filter check and the sent action use the same
                // value.
                val showType = mShowType
                val params = HttpParams()
                params.put("user_id", LoginManager.getMsgHandler()?.userId)
                // the action filter is only sent for types 1 and 2
                if (showType == 1 || showType == 2) {
                    params.put("action", showType)
                }
                params.put("page", page)
                params.put("per_page", pageSize)
                val headers = QiFuApi.addCommonParams()
                val request = OkGo.get<UserScoreRecordBean>(AppConstants.BASE_URL_CHAT + "/v3/user/currency")
                // Every branch below calls resume exactly once, so the awaiting coroutine always
                // continues with either a body or an error result.
                suspendCoroutine<CoroutineResultBean<UserScoreRecordBean>> { cont ->
                    val type = UserScoreRecordTypeToken().type
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    // The converter parses the response JSON with the type from the token.
                    request.converter(JsonResponseConverter<UserScoreRecordBean>(type))
                    try {
                        val response = request.adapt().execute()
                        if (response != null) {
                            // A successful response with a null body is treated as a failure and
                            // goes to ErrorInfoParser.
                            if (response.isSuccessful && response.body() != null) {
                                cont.resume(CoroutineResultBean(response.body(), true))
                            } else {
                                val errorInfo = ErrorInfoParser.getErrorInfo(response)
                                cont.resume(CoroutineResultBean<UserScoreRecordBean>(null, false, errorInfo.msg, errorInfo.code))
                            }
                        } else {
                            // A null response becomes a failure with code -1 and the generic
                            // status error text.
                            cont.resume(
                                CoroutineResultBean<UserScoreRecordBean>(
                                    null, false,
                                    getStringForResExt(R.string.alc_base_status_error), -1
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // Exceptions from execute or parsing are not rethrown; they produce the
                        // same -1 failure result.
                        e.printStackTrace()
                        cont.resume(
                            CoroutineResultBean<UserScoreRecordBean>(
                                null, false,
                                getStringForResExt(R.string.alc_base_status_error), -1
                            )
                        )
                    }
                }
            }


            // Only the list and message from ret are passed on; a failed request passes a null
            // list.
            RefreshUtils.refreshPageConvert(
                isRefresh,
                page,
                pageSize,
                ret?.bean?.list,
                ret?.msg
            ) { code, pageTemp, list, msg ->
                page = pageTemp
                // On refresh the old rows are dropped; otherwise the new page is added after the
                // current rows.
                val newList = ArrayList<BuddhaNumRecordAdapter.RecordItem>()
                if (!isRefresh) {
                    mItemList.value?.apply {
                        newList.addAll(this)
                    }
                }

                // created_at is read as seconds, e.g. "1700000000" becomes 1700000000000 ms before
                // formatting; unparsable or null times give an empty date. Action "1" with amount
                // 5 shows "+5", any other action shows "- 5".
                list?.forEachIndexed { _, it ->
                    newList.add(
                        BuddhaNumRecordAdapter.RecordItem(
                            it.created_at?.toLongOrNull()?.let { time ->
                                DateUtil.getFormatString("yyyy-MM-dd", Date(time * 1000L))
                            } ?: "",
                            it.title,
                            "${if (it.action == "1") "+" else "- "}${it.amount}"
                        )
                    )
                }

                // Posting a new list object, not mutating the old one, is what notifies observers.
                mItemList.value = newList

                callback?.invoke(code, list, msg)
            }
        }
    }

    fun requestNum() {
        // Falls back to 0 when there is no message handler, user info or score.
        mScore.value = LoginManager.getMsgHandler()?.userInFo?.score ?: 0
    }


}
