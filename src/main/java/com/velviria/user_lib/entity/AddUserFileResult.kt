/*
 * Response wrapper for adding a user file, holding a nullable payload, message and tips.
 */
package com.velviria.user_lib.entity

data class AddUserFileResult(
    val data: AddUserFileResultData?,
    val msg: String?,
    val tips: String?
)
