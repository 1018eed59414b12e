/*
 * Pairs a GData payload with a msg string; equality compares both.
 */
package com.velviria.user_lib.entity

data class GodData(
    val data: GData,
    val msg: String
)
