/*
 * Keeps process-wide queues of DialogCheck objects, one Builder per string key, in a companion map
 * shared by every subclass. addDialogCheck appends checks to a key's Builder, linking each to the
 * previous one through nextCheck. createDialogCheck stores a built Builder under its key and
 * starts the first check. continueCheckShow resumes from whichever check currently holds the
 * header mark. Queues stay in the map until cleared or replaced.
 */
package oms.mmc.fastdialog.check

import androidx.fragment.app.FragmentActivity

/**
 * 弹窗检查管理
 */
abstract class BaseMultiDialogManager {

    companion object {

        private val builders = HashMap<String, Builder>()

        @JvmStatic
        fun addDialogCheck(dialog: DialogCheck?, autoRemove: Boolean = false, key: String = "fast"): Builder {
            var builder = builders[key]
            if (builder == null) {
                builder = Builder()
                builders[key] = builder
            }
            dialog?.let { builder.addDialogCheck(it, autoRemove) }
            return builder
        }

        /**
         * 清除当前队列中的弹窗的对象
         */
        @JvmStatic
        fun clearDialogCheck(key: String = "fast"): Builder {
            var builder = builders[key]
            if (builder == null) {
                builder = Builder()
                builders[key] = builder
            }
            val list = builder.list
            if (list.size > 0) {
                list.clear()
            }
            return builder
        }

        /**
         * 继续检查显示弹窗
         */
        @JvmStatic
        fun continueCheckShow(activity: FragmentActivity?, key: String = "fast") {
            // Walks nextCheck links from the first element to the check whose headerCheck is set.
            // Does nothing if the key is unknown or the list is empty.
            builders[key]?.list?.firstOrNull()?.searchHeaderCheck()?.beforeCheckShow(activity)
        }

        /**
         * 创建弹窗队列并开始检查显示
         */
        @JvmStatic
        fun createDialogCheck(activity: FragmentActivity?, key: String = "fast", build: () -> Builder) {
            val builder = build()
            // Overwrites any Builder already stored under this key.
            builders[key] = builder
            builder.list.firstOrNull()?.beforeCheckShow(activity)
        }
    }

    class Builder internal constructor() {

        val list = mutableListOf<DialogCheck>()

        //将链表串起来
        fun addDialogCheck(dialog: DialogCheck, autoRemove: Boolean = false): Builder {
            // Only the first check added is marked as header. Each later check is linked from the
            // current last element, so list order matches chain order.
            when (list.size) {
                0 -> {
                    //如果是第一个，那么当前一定就是头条
                    dialog.isHeaderCheck()
                }
                else -> {
                    //把新的添加到最后
                    list.lastOrNull()?.nextCheck = dialog
                }
            }

            // With autoRemove, the check removes itself from this list each time its proceedToNext
            // runs.
            if (autoRemove) {
                //如果设置了自动移除，那么就会在时机弹出当前队列后把队列中的元素也进行移除操作
                dialog.handleNextCallback = {
                    list.remove(dialog)
                }
            }

            list.add(dialog)
            return this
        }
    }
}
