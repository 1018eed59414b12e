/*
 * Response wrapper holding a code, a message and a nullable ZuoChanData.
 */
package mmc.qifumainview.bean

data class ZuoChanBean(
    val code: String,
    val data: ZuoChanData?,
    val msg: String
)
