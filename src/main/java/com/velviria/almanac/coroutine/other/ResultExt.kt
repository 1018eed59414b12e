/*
 * Wraps a suspending block's outcome in Result2 and sends Success and Failure to separate
 * consumers. checkResult feeds onCheckSuccess into onCheckError, so an exception thrown by the
 * success consumer also reaches the error consumer.
 */
package com.velviria.almanac.coroutine.other

import androidx.core.util.Consumer
import util.result.Result2
import kotlin.coroutines.cancellation.CancellationException

/**
 * 成功时把数据交给 success；success 抛出的异常与原本的失败都作为 Failure 返回，成功处理完返回 null
 */
fun <T : Any> Result2<T>.onCheckSuccess(success: Consumer<T>): Result2.Failure? = when (this) {
    is Result2.Success -> try {
        success.accept(data)
        null
    } catch (e: Exception) {
        Result2.Failure(e)
    }
    is Result2.Failure -> this
}

/**
 * 有失败时把异常交给 error；没有失败（null）时什么也不做，便于接在 onCheckSuccess 之后
 */
fun Result2.Failure?.onCheckError(error: Consumer<Throwable>) {
    this?.let { error.accept(it.exception) }
}

/**
 * 成功交给 success，失败（含 success 中抛出的异常）交给 error
 */
fun <T : Any> Result2<T>.checkResult(success: Consumer<T>, error: Consumer<Throwable>) {
    onCheckSuccess(success)?.onCheckError(error)
}

/**
 * 执行 block，结果或异常包成 Result2
 */
suspend fun <T : Any> doResult(block: suspend () -> T): Result2<T> = try {
    Result2.Success(block())
} catch (e: CancellationException) {
    // CancellationException is itself an Exception, so it is caught first and rethrown; otherwise
    // a cancelled coroutine would come back as a Failure instead of stopping.
    throw e
} catch (e: Exception) {
    Result2.Failure(e)
}
