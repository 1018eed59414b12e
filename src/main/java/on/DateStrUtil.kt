package on

/**
 * Result of unlocking the services of a paid order: onSuccess with the order id, or onFail.
 */
interface DateStrUtil {
    fun onSuccess(result: String?)

    fun onFail()
}
