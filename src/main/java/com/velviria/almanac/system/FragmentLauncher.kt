/*
 * Starts an activity through the Activity Result API and hands its result to the callback given
 * with that launch. The callback is read and cleared before it runs, so each result reaches one
 * callback once. A second launch before the first returns replaces the pending callback.
 */
package com.velviria.almanac.system

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 用 Activity Result API 启动页面。须在宿主（Fragment 或 Activity）STARTED 之前创建
 */
class FragmentLauncher(caller: ActivityResultCaller) : Launcher {

    private var callback: ActivityResultCallback<ActivityResult>? = null

    /**
     * Registering in the initializer means registration happens when the object is constructed.
     */
    private val launcher = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val current = callback
        callback = null
        current?.onActivityResult(result)
    }

    override fun launch(intent: Intent, callback: ActivityResultCallback<ActivityResult>) {
        this.callback = callback
        launcher.launch(intent)
    }
}
