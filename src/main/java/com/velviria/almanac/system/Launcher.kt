/*
 * The contract FragmentLauncher implements: start an activity and deliver its ActivityResult to a
 * callback.
 */
package com.velviria.almanac.system

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * 启动页面并接收其返回结果
 */
interface Launcher {

    fun launch(intent: Intent, callback: ActivityResultCallback<ActivityResult>)
}
