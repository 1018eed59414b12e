/*
 * Schedules a background worker that refreshes the desktop almanac and weather notifications.
 * start first cancels every job under the shared tag and then enqueues one periodic request, so
 * repeated calls leave only one schedule. Each run shows both notifications and always reports
 * success.
 */
package com.velviria.almanac.util

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.almanac.notify.AlmanacNotifier
import java.util.concurrent.TimeUnit

/**
 * @description 桌面的黄历天气通知，此处定时更新通知
 */
class NotificationWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    companion object {

        fun start(context: Context) {
            //取消所有任务
            WorkManager.getInstance(context).cancelAllWorkByTag("NotificationWorker")

            //生成任务
            val workManager = PeriodicWorkRequestBuilder<NotificationWorker>(20, TimeUnit.MINUTES)
                //设置初始延迟时间
                .setInitialDelay(20, TimeUnit.MINUTES)
                //设置约束条件(想要执行任务时满足的条件)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                        .setRequiresBatteryNotLow(false)
                        .setRequiresCharging(false)
                        .setRequiresStorageNotLow(false)
                        .build()
                )
                .addTag("NotificationWorker")
                .build()
            WorkManager.getInstance(context).enqueue(workManager)
        }
    }

    override fun doWork(): Result {
        AlmanacNotifier.showWethStickly(applicationContext)
        AlmanacNotifier.showTimeStickly(applicationContext)
        // Success is returned even if the notifications could not be shown, so the request is
        // never retried or backed off.
        return Result.success()
    }
}
