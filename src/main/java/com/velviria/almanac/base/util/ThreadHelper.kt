/*
 * Shares one set of executors through a single eagerly built instance, plus a main-looper handler
 * that moves work to the UI thread.
 */
package com.velviria.almanac.base.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * 后台线程池与切回主线程
 */
class ThreadHelper private constructor() {

    private val cachedThreadPool: ExecutorService = Executors.newCachedThreadPool()

    fun getCachedThreadPool(): ExecutorService = cachedThreadPool

    /** 固定大小线程池 */
    val fixedThreadPool: ExecutorService = Executors.newFixedThreadPool(3)

    /** 定时任务线程池 */
    val scheduledThreadPool: ScheduledExecutorService = Executors.newScheduledThreadPool(1)

    companion object {

        // Built when the companion is first touched, so all three pools exist from the first
        // getInstance call.
        private val instance = ThreadHelper()
        private val mainHandler = Handler(Looper.getMainLooper())

        @JvmStatic
        fun getInstance(): ThreadHelper = instance

        /** 在主线程执行 block，当前已是主线程时直接执行 */
        @JvmStatic
        fun runOnUiThread(context: Context?, block: Runnable) {
            // On the main thread the block runs before this returns; on any other thread it is
            // posted and runs later.
            if (Looper.myLooper() == Looper.getMainLooper()) block.run() else mainHandler.post(block)
        }
    }
}
