/*
 * Exposes the keyed queue operations of BaseMultiDialogManager under one fixed key, so a subclass
 * only supplies its Builder through createBuilder.
 */
package oms.mmc.fastdialog.check

import androidx.fragment.app.FragmentActivity

/**
 * 使用 [BaseMultiDialogManager] 实现的单队列封装.
 */
abstract class BaseDialogManager : BaseMultiDialogManager() {

    companion object {

        private const val FAST_KEY = "fast"
    }

    protected abstract fun createBuilder(activity: FragmentActivity?): Builder

    fun clearDialogCheck() {
        clearDialogCheck(FAST_KEY)
    }

    fun continueCheckShow(activity: FragmentActivity?) {
        continueCheckShow(activity, FAST_KEY)
    }

    /**
     * Replaces any queue stored under the fixed key with a fresh Builder and starts its first
     * check.
     */
    fun createDialogCheck(activity: FragmentActivity?) {
        createDialogCheck(activity, FAST_KEY) {
            createBuilder(activity)
        }
    }
}
