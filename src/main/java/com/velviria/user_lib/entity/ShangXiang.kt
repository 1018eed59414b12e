package com.velviria.user_lib.entity

/**
 * Wraps a single ShangXiangResult so that it sits under ShangXiangData's data field.
 */
data class ShangXiang(
                val result: ShangXiangResult)
