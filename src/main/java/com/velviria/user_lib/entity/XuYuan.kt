package com.velviria.user_lib.entity

/**
 * Callers read the wish through result; an empty content means no wish has been made.
 */
data class XuYuan(
                val result: Result)
