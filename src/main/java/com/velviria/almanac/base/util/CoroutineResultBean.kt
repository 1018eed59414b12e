/*
 * Serializable pairing of a nullable result with a success flag, message and error code.
 */
package com.velviria.almanac.base.util

import java.io.Serializable

data class CoroutineResultBean<T>(
    val bean: T?,
    val isSuccess: Boolean,
    val msg: String? = null,
    val errorCode: Int = 0
) : Serializable
