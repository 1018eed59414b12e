/*
 * Describes one reminder sound. BaseRemindActivity.playMusic treats id -1 as vibrate-only and id
 * -2 as silent.
 */
package com.velviria.almanac.main.data

import java.io.Serializable

data class NotifyVoice(
    var id: Int = 0, var name: String? = null, var url: String? = null, var file: String? = null,
) : Serializable
