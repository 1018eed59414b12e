/*
 * Serializable notification entry; icon, title and desc are required, while module may be null.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

data class MainNotification(val icon: Int, val title: String, val desc: String, val module: ModuleBean?) :Serializable
