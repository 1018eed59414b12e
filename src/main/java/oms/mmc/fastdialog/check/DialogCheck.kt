/*
 * Runs one step in a chain of popups. Each check creates its popup lazily and shows it. When that
 * popup is dismissed, or when none is created, the check passes the header mark to nextCheck and
 * starts it. headerCheck marks the step in progress, and searchHeaderCheck finds it by following
 * nextCheck. handleNextCallback lets the owning Builder clean up after each step.
 */
package oms.mmc.fastdialog.check

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupStatus
import oms.mmc.util.AlbumUtils

/**
 * 弹窗检测的最小单位
 * 与弹窗的关闭监听绑定，
 * 在关闭后进行下一事件的处理
 */
abstract class DialogCheck(var activity: FragmentActivity?) {

    var headerCheck: DialogCheck? = null

    var nextCheck: DialogCheck? = null

    var dialog: BasePopupView? = null

    /**
     * 用于[BaseMultiDialogManager]中对处理完毕之后的操作进行保存的回调
     */
    var handleNextCallback: (() -> Unit)? = null

    /**
     * 判断Popup是否是显示的状态
     */
    private fun isPopupShowing(dialog: BasePopupView?) = dialog != null && dialog.popupStatus == PopupStatus.Showing

    /**
     * 判断当前Activity是否结束.
     */
    private fun isActivityFinishing(activity: FragmentActivity?) = AlbumUtils.isFinishing(activity)

    /**
     * 作为对[BaseMultiDialogManager]的支持，将当前事件返回给管理器，
     * 管理器将其claim为头部
     */
    fun isHeaderCheck() {
        headerCheck = this
    }

    /**
     * 用于[BaseMultiDialogManager]中根据[nextCheck]找到头部并执行下一个操作
     */
    fun searchHeaderCheck(): DialogCheck? {
        // Returns the first check from here onward whose headerCheck is set, or null if no check
        // in the rest of the chain has it.
        return headerCheck ?: nextCheck?.searchHeaderCheck()
    }

    /**
     * 检查是否可执行.
     */
    fun beforeCheckShow(activity: FragmentActivity?) {
        //当前页面已经结束，那么不再执行操作
        if (isActivityFinishing(activity)) return

        //如果弹窗正在显示，那么放弃操作
        if (isPopupShowing(dialog)) return

        //否则，如果弹窗为空，则进行创建和绑定监听
        if (dialog == null) {
            // The popup is created once and reused on later calls. If createPopup returns null,
            // the step is skipped through proceedToNext.
            dialog = createPopup(activity!!)
            attachDismissListener(activity, dialog)
        }

        //在弹窗不为空的前提下显示弹窗，否则直接进入下一环节
        dialog?.let { showPopup(it) } ?: proceedToNext(activity)
    }

    /**
     * 创建Popup, 并使用[DialogCheck]来绑定.
     */
    protected abstract fun createPopup(activity: FragmentActivity): BasePopupView?

    /**
     * 前进到下一环节.
     */
    protected open fun proceedToNext(activity: FragmentActivity?) {
        //如果有下一个check，那么此时开始处理result
        //进行替换操作，找到头部
        nextCheck?.let {
            // The header mark moves to the next check before that check is started. This way
            // continueCheckShow resumes there even if the next popup never gets dismissed.
            it.isHeaderCheck()
            headerCheck = null
            //然后并开始递归
            it.beforeCheckShow(activity)
        }

        //执行下一个callback清除操作
        handleNextCallback?.invoke()
    }

    /**
     * 给Popup绑定监听.
     */
    protected open fun attachDismissListener(activity: FragmentActivity, dialog: BasePopupView?) {
        dialog?.let {
            it.setOnDismissListener { proceedToNext(activity) }
        }
    }

    /**
     * 显示popup.
     */
    protected open fun showPopup(dialog: BasePopupView) {
        dialog.showNow()
    }
}
