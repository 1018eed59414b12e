package callback

/**
 * 无参数的回调
 */
typealias ActionCallback<R> = () -> R
