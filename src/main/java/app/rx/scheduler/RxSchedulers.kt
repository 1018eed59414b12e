/*
 * Hands out a new io-to-main-thread scheduler transformer on each call.
 */
package app.rx.scheduler

object RxSchedulers {
	fun <T> ioToMain(): IoMainTransformer<T> {
		return IoMainTransformer()
	}
}
