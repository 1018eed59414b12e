/*
 * Immutable holder tying a device_id and numeric id to one Fu, one God and one Lamp value.
 */
package com.velviria.user_lib.entity

data class GpData(val device_id: String,
                  val fu: Fu,
                  val god: God,
                  val id: Int,
                  val lamp: Lamp)
