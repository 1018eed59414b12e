package callback

/**
 * 两个参数的回调
 */
typealias BiCallback<A, B, R> = (A, B) -> R
