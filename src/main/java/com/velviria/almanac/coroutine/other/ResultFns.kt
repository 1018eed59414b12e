/*
 * Forwards to the ResultExt extensions, passing the receiver as an ordinary first parameter;
 * results and exception routing are unchanged.
 */
package com.velviria.almanac.coroutine.other

import androidx.core.util.Consumer
import util.result.Result2

fun <T : Any> onCheckSuccess(result: Result2<T>, success: Consumer<T>): Result2.Failure? = result.onCheckSuccess(success)

fun onCheckError(failure: Result2.Failure?, error: Consumer<Throwable>) = failure.onCheckError(error)

fun <T : Any> checkResult(result: Result2<T>, success: Consumer<T>, error: Consumer<Throwable>) = result.checkResult(success, error)
