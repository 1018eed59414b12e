/*
 * Serializable holder of data or an error; it counts as successful whenever throwable is null,
 * even if data is null too.
 */
package oms.mmc.fast.vm.model

import java.io.Serializable

class Response<T>(data: T?, throwable: Throwable?) : Serializable {
    var data = data
    var throwable = throwable
    var core = 0
    var msg: String = ""

    fun isSuccessful(): Boolean {
        return throwable == null
    }
}
