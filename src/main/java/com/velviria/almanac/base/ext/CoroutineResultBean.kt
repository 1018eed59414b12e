/*
 * Serializable holder of a request result: the data value, a success flag, and an optional message
 * and code that default to null and 0.
 */
package com.velviria.almanac.base.ext

import java.io.Serializable

/**
 * 协程请求的结果：成功时 bean 为数据，失败时带 msg 与 code
 */
class CoroutineResultBean<T>(
    value: T?,
    val isSuccess: Boolean,
    val msg: String? = null,
    val code: Int = 0
) : Serializable {

    val bean: T? = value

    override fun toString(): String = "CoroutineResultBean(bean=$bean, isSuccess=$isSuccess, msg=$msg, code=$code)"
}
