/*
 * Schedules a repeating WorkManager job that starts RemindService each time it runs. start()
 * builds the request, cancels earlier work under the same tag, and enqueues the request as unique
 * work that replaces any existing one. It then saves the new request id through WidgetPrefs.
 */
package com.velviria.almanac.service

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.helper.WidgetPrefs
import java.util.concurrent.TimeUnit

/**
 * @desc 定时任务,定时启动[RemindService]
 */
class PeriodicDetachWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        RemindService.start(applicationContext)
        return Result.success()
    }

    companion object {
        fun start(context: Context) {
            // Repeats every 20 minutes, and the first run is delayed 10 minutes after scheduling.
            val build = PeriodicWorkRequest.Builder(PeriodicDetachWorker::class.java, 20, TimeUnit.MINUTES)
                .setInitialDelay(10, TimeUnit.MINUTES)
                .addTag("RemindDetachWorker")
                .build()
            val instance = WorkManager.getInstance(context)
            // Cancelling by tag first also clears tagged work that was enqueued under a different
            // unique name.
            instance.cancelAllWorkByTag("RemindDetachWorker")
            instance.enqueueUniquePeriodicWork("RemindDetachWorker", ExistingPeriodicWorkPolicy.REPLACE, build)
            // The new request id is stored under key 999998.
            WidgetPrefs.saveWorkId(999998, build.id)
        }
    }
}
