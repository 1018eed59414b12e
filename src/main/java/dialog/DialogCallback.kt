package dialog

import androidx.fragment.app.FragmentManager

/**
 * Each callback reports success; on failure the exception is passed, otherwise it defaults to
 * null.
 */
interface DialogCallback {
    /**
     * 显示回调
     *
     * @param manager      [FragmentManager]
     * @param tag          [DialogFragment]的tag
     * @param isSuccess    是否成功
     * @param exception    异常
     */
    fun onShow(manager: FragmentManager, tag: String?, isSuccess: Boolean, exception: Exception? = null)

    /**
     * 消失回调
     */
    fun onDismiss(isSuccess: Boolean, exception: Exception? = null)

    /**
     * 取消回调
     */
    fun onCancel(isSuccess: Boolean, exception: Exception? = null)
}
