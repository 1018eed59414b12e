/*
 * Base for widget background work that runs as coroutines under WorkManager. Subclasses get
 * helpers that run blocks on the IO dispatcher, either returning the value or wrapping any
 * exception in Result2, and a helper that unwraps BaseBean responses and throws DataCheckException
 * when data is null. It supplies the notification needed when the work runs in the foreground, and
 * it schedules follow-up work: a periodic WidgetUpdateWorker per id, or one-time work of any
 * worker class queued under one shared name.
 */
package com.velviria.almanac.base.service

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.util.Consumer
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.velviria.almanac.base.R
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.mvp.exception.DataCheckException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.almanac.notify.AlmanacNotifier
import util.result.Result2
import java.util.concurrent.TimeUnit

abstract class BaseWidgetWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * Returns a Consumer that passes non-null data to next; null data throws with the bean's msg,
     * or an empty message, and code 1006.
     */
    fun <B> dataConsumer(next: (B) -> Unit): Consumer<BaseBean<B>> {
        return Consumer {
            val data = it.data
            if(data == null){
                throw DataCheckException(it.msg ?: "", 1006)
            }else{
                next(data)
            }
        }
    }

    suspend fun <T> doChildIO(block: suspend CoroutineScope.() -> T): T {
        return withContext(Dispatchers.IO) {
            block()
        }
    }

    suspend fun <T : Any> doIOResult(block: suspend CoroutineScope.() -> T): Result2<T> {
        return try {
            // Any Exception from the block becomes Failure, while Errors still propagate.
            // CancellationException is rethrown so cancellation propagates.
            Result2.Success(doChildIO(block))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    /**
     * Needed when the work runs expedited or in the foreground; 10010 is the id given to the
     * notification.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val channelId = AlmanacNotifier.createNotificationChannel(applicationContext)
        val notification = NotificationCompat.Builder(applicationContext, channelId).apply {
            setChannelId("com.oms.almanac")
            setContentTitle("")
            setSmallIcon(R.drawable.almanac_ic_launcher)
        }.build()
        return ForegroundInfo(10010, notification)
    }

    /**
     * 发起定时更新
     */
    fun startPeriodicUpdateWork(id: Int, type: String?, hours: Long) {
        // Each id gets its own unique name, and the UPDATE policy changes the existing periodic
        // work for that id instead of adding a second one. The initial delay equals the period, so
        // with hours 6 the first run comes about 6 hours after scheduling.
        val workName = "widget_work_${id}"
        val request = PeriodicWorkRequest.Builder(WidgetUpdateWorker::class.java, hours, TimeUnit.HOURS)
                .setInitialDelay(hours, TimeUnit.HOURS)
                .setInputData(Data.Builder().putInt("ID", id).putString("TYPE", type).build())
                .build()
        WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(workName, ExistingPeriodicWorkPolicy.UPDATE, request)
    }

    companion object {

        fun startOneTimeWork(context: Context?, id: Int, widgetId: Int, clazz: Class<out ListenableWorker>, type: String? = null) {
            // A null context schedules nothing.
            context ?: return

            // Runs expedited when quota allows; otherwise it runs as ordinary work instead of
            // being dropped.
            val workerRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(clazz)
                    .setInputData(Data.Builder().putInt("ID", id).putInt("WIDGET_ID", widgetId).putString("TYPE", type).build())
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .build()
            // All one-time works share one unique name; APPEND_OR_REPLACE queues a new one after any
            // pending or running one, so no widget's work is cancelled by another's.
            WorkManager.getInstance(context).enqueueUniqueWork("WIDGET_WORKER_TAG", ExistingWorkPolicy.APPEND_OR_REPLACE, workerRequest)
        }
    }
}
