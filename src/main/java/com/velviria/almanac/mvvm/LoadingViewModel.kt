/*
 * Tracks list loading and dialog state for screens through two LiveData fields: pullState carries
 * the refresh and paging outcome, and dialogState carries loading-dialog visibility. Success and
 * error methods reuse the current PullState object, overwrite its fields and reassign it so
 * observers fire; a new PullState is created only when the value is null. currentPage advances
 * only through the pullSuccess overload that takes isPull, so callers get the next page from
 * getLoadPage, fetch it, then report success. Error consumers turn a Throwable into an ErrorInfo
 * code and message before updating state, and the bind methods connect dialogState to a view.
 */
package com.velviria.almanac.mvvm

import android.os.Handler
import android.os.Looper
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.R
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.mvp.base.BaseView
import com.velviria.almanac.mvp.base.LoadingDialogKt
import com.velviria.almanac.state.LoadingState
import app.http.ErrorInfo
import app.http.parse as parseHttpError
import kotlinx.coroutines.Job
import uistate.DialogState
import app.status.PullState

open class LoadingViewModel : BaseViewModel() {

    val pullState = MutableLiveData<PullState>(PullState())
    val dialogState = MutableLiveData<DialogState>()
    /**
     * Last page confirmed as loaded; starts at 1 and changes only in the four-argument
     * pullSuccess.
     */
    var currentPage = 1

    // Page to request next; does not change currentPage
    fun getLoadPage(isRefresh: Boolean): Int {
        return if (isRefresh) {
            1
        } else {
            // Example: after two successful next-page loads currentPage is 3, so this returns 4.
            currentPage + 1
        }
    }

    fun loadingSuccess() {
        // Treats a single non-paged load as a first-page success with nothing more to load, which
        // also resets currentPage to 1.
        pullSuccess(isRefresh = true, isPull = false, hasMore = false)
    }

    @Deprecated("推荐使用pullSuccess", ReplaceWith("pullSuccess()"))
    fun pullViewSuccess(isRefresh: Boolean, hasMore: Boolean) {
        // Keeps the isPull of the last state, or false if there is none.
        val isPull = pullState.value?.isPull ?: false
        pullSuccess(isRefresh, isPull, hasMore)
    }

    /**
     * Leaves currentPage and isPull as they were. Applies the update on the main thread, so it can
     * be called off the main thread.
     */
    fun pullSuccess(isRefresh: Boolean, hasMore: Boolean, message: String? = "加载成功") {
        pullState.let {
            Handler(Looper.getMainLooper()).post {
                // The value is read when the posted task runs, so it includes any changes applied
                // before then.
                val pullState = it.value ?: PullState()
                pullState.refresh = isRefresh
                pullState.hasMore = hasMore
                pullState.loadingState = LoadingState.SUCCESS
                pullState.message = message
                pullState.code = 0
                it.value = pullState
            }
        }
    }

    fun loading() {
        pullState.let {
            val pullState = it.value ?: PullState()
            // Only the loading state changes; refresh, hasMore and message keep their previous
            // values. Uses setValue, so call it on the main thread.
            pullState.loadingState = LoadingState.LOADING
            it.value = pullState
        }
    }

    fun loadingError(isPull: Boolean = false, throwable: Throwable? = null) {
        throwable?.let {
            pullErrorConsumer(isRefresh = true, isPull).accept(it)
        } ?: kotlin.run {
            // Without a throwable the error carries code 0 and the generic status error text.
            pullError(isRefresh = true, isPull, code = 0, error = ToastUtils.getResString(R.string.base_status_error))
        }
    }

    fun pullSuccess(isRefresh: Boolean, isPull: Boolean, hasMore: Boolean, message: String? = "加载成功") {
        if (isRefresh) {
            currentPage = 1 //更新当前页
        } else {
            // Paging example: currentPage 3 with isRefresh false becomes 4, matching what
            // getLoadPage returned before the request.
            currentPage += 1
        }
        pullState.let {
            val pullState = it.value ?: PullState()
            pullState.refresh = isRefresh
            pullState.isPull = isPull
            pullState.hasMore = hasMore
            pullState.loadingState = LoadingState.SUCCESS
            pullState.message = message
            pullState.code = 0
            it.value = pullState
        }
    }

    fun pullError(isRefresh: Boolean, isPull: Boolean, code: Int, error: String) {
        pullState.let {
            val pullState = it.value ?: PullState()
            pullState.refresh = isRefresh
            pullState.isPull = isPull
            // An error clears hasMore, so paging stops until a later success sets it again.
            pullState.hasMore = false
            pullState.loadingState = LoadingState.ERROR
            pullState.message = error
            pullState.code = code
            // setValue must run on the main thread; the three-argument overload below posts
            // instead.
            it.value = pullState
        }
    }

    fun pullErrorConsumer(isRefresh: Boolean = true, isPull: Boolean = false): Consumer<Throwable> {
        return Consumer {
            val info: ErrorInfo = parseHttpError(it)
            pullError(isRefresh, isPull, info.errorCode, info.errorMsg)
        }
    }

    fun pullError(isRefresh: Boolean, code: Int, error: String) {
        pullState.let {
            val pullState = it.value ?: PullState()
            pullState.refresh = isRefresh
            pullState.hasMore = false
            pullState.loadingState = LoadingState.ERROR
            pullState.message = error
            pullState.code = code
            // postValue lets this run on any thread, but if several posts happen before the main
            // thread runs, only the last is delivered. isPull is left as it was.
            it.postValue(pullState)
        }
    }

    fun pullErrorConsumer(isRefresh: Boolean = true): Consumer<Throwable> {
        return Consumer {
            val info: ErrorInfo = parseHttpError(it)
            pullError(isRefresh, info.errorCode, info.errorMsg)
        }
    }

    fun showLoadingDialog(job: Job? = null, cancelEnable: Boolean = true, message: String? = null) {
        // Posting lets background work open the dialog; the job is handed on to the view.
        dialogState.postValue(DialogState(true, job, cancelEnable, message))
    }

    fun dismissLoadingDialog() {
        dialogState.postValue(DialogState(false))
    }

    fun errorConsumer(
        dismissDialog: Boolean = true,
        errorToast: Boolean = true,
        next: (error: String) -> Unit = {}
    ): Consumer<Throwable> {
        return Consumer {
            val info: ErrorInfo = parseHttpError(it)
            // The dialog is dismissed first, then the toast is shown, then next receives only the
            // message text.
            if (dismissDialog) dismissLoadingDialog()
            if (errorToast) ToastUtils.showToast("code:${info.errorCode}, error:${info.errorMsg}")
            next(info.errorMsg)
        }
    }

    fun bindDefaultDialog(owner: LifecycleOwner, view: LoadingDialogKt) {
        // Each call adds another observer bound to the owner's lifecycle, so binding twice calls
        // the view twice per change.
        dialogState.observe(owner) {
            if (it.isShow) {
                view.showLoadingDialog(it.job, it.cancelEnable, it.message)
            } else {
                view.dismissLoadingDialog()
            }
        }
    }

    fun observeLoadingDialog(lifecycleOwner: LifecycleOwner, view: BaseView) {
        // Same logic as bindDefaultDialog, but for a BaseView.
        dialogState.observe(lifecycleOwner) {
            if (it.isShow) {
                view.showLoadingDialog(it.job, it.cancelEnable, it.message)
            } else {
                view.dismissLoadingDialog()
            }
        }
    }
}
