/*
 * Wraps a response code, typed payload and message, each settable only inside the class.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * 文件名：BaseBean
 * 描    述：返回值bean
 */
class BaseBean<T> : Serializable {
    var code: String? = null
        private set
    var data: T? = null
        private set
    var msg: String? = null
        private set

    /**
     * A null or any other code returns false.
     */
    fun httpCheck(): Boolean {
        return if ("200" == code) {
            true
        } else {
            false
        }
    }
}
