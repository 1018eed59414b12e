/*
 * Gives ViewModels a shared coroutine scope and helpers for checking server responses. Launch
 * helpers start jobs in uiScope, which runs on Main under one SupervisorJob; suspend helpers
 * switch to IO, and some wrap the outcome in Result2. The consumer builders check a BaseBean's
 * code and data before passing the data on, throwing DataCheckException with code 1006 on
 * rejection. decryptData AES-decrypts a string payload and parses it with Gson.
 */
package com.velviria.almanac.mvvm

import androidx.core.util.Consumer
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.mvp.exception.DataCheckException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import oms.mmc.util.AesCryptoUtils

import util.result.Result2

/**
 * 名称：ViewModel 基类
 *
 */
open class BaseViewModel : ViewModel() {

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings or the scope itself.
     */
    private val viewModelJob = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    override fun onCleared() {
        // Cancelling the parent job means any later launch in uiScope starts already cancelled.
        super.onCleared()
        viewModelJob.cancel()
    }

    fun taskClear() {
        // Cancels only the running children and keeps the scope usable, unlike onCleared.
        uiScope.coroutineContext.cancelChildren()
    }

    suspend fun <T : Any> doIOResult(block: suspend CoroutineScope.() -> T): Result2<T> {
        return try {
            val await = doChildIO {
                this.block()
            }
            Result2.Success(await)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    /**
     * Runs the block on the caller's dispatcher, with no switch to IO.
     */
    suspend fun <T : Any> doResult(block: suspend () -> T): Result2<T> {
        return try {
            val await = block()
            Result2.Success(await)
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    suspend fun <T> doIOAwait(block: suspend CoroutineScope.() -> T): T {
        // Adding uiScope's context puts the block under viewModelJob, so onCleared cancels it even
        // if the caller is still alive.
        return withContext(uiScope.coroutineContext + Dispatchers.IO) {
            this.block()
        }
    }


    suspend fun <T> doIOAsync(block: suspend CoroutineScope.() -> T): Deferred<T> {
        // Returns the Deferred at once; any exception surfaces only when it is awaited.
        return uiScope.async(Dispatchers.IO) {
            this.block()
        }
    }

    /**
     * Keeps the caller's Job and changes only the dispatcher.
     */
    suspend fun <T> doChildIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO) {
        block()
    }

    fun doUILaunch(block: suspend CoroutineScope.(CoroutineContext) -> Unit): Job {
        return uiScope.launch(Dispatchers.Main) {
            this.block(this.coroutineContext)
        }
    }

    fun <T> doIOLaunch(block: suspend CoroutineScope.() -> T): Job {
        return uiScope.launch(Dispatchers.IO) {
            this.block()
        }
    }

    fun <B> dataConsumer(next: (B) -> Unit): Consumer<BaseBean<B>> {
        return Consumer { t ->
            val data = t?.data
            // A null bean and a null data field both fail; msg falls back to empty.
            if (data == null) {
                throw  DataCheckException(t?.msg
                        ?: "", 1006)
            } else {
                next(data)
            }
        }
    }

    fun <B> httpCheckConsumer(check: Boolean = false, next: (B?) -> Unit): Consumer<BaseBean<B>> {
        return Consumer { t ->
            if (t?.code != null && !t.httpCheck()) {
                //服务端处理异常 CODE
                throw  DataCheckException(t.msg
                        ?: "", 1006)
            } else {
                // With check true, null data is also rejected through dataConsumer; otherwise null
                // is passed to next.
                if (check) {
                    dataConsumer<B> {
                        next(it)
                    }.accept(t)
                } else {
                    next(t.data)
                }
            }
        }
    }

    /**
     * 校验返回数据，不合法时抛出 DataCheckException
     */
    fun <B> checkConsumer(check: Boolean = false, next: (B?) -> Unit): Consumer<BaseBean<B>> {
        return Consumer {
            // A null code skips the server-code check entirely.
            if (it.code != null && !it.httpCheck()) {
                //服务端处理异常 CODE
                throw  DataCheckException(it.msg
                        ?: "", 1006)
            }
            // For example, code passes but data is null with check true: this throws with an empty
            // message.
            if (check && it.data == null) {
                throw  DataCheckException(code = 1006)
            }
            next(it.data)
        }
    }

    /**
     * 解密 Bean 中的数据并解析为 T
     */
    inline fun <reified T> decryptData(baseData: BaseBean<String>): T {
        val decrypt = AesCryptoUtils.decrypt(baseData.data)
        var result: T?
        //尝试赋值
        try {
            result = if (null != decrypt && decrypt.isNotEmpty()) {
                // The reified T lets TypeToken capture the full generic type, such as a List of
                // beans.
                Gson().fromJson(decrypt, object : TypeToken<T>() {}.type)
            } else {
                null
            }
        } catch (ex: Exception) {
            // Parse failures become null, so they fall through to the DataCheckException below.
            result = null
        }

        if (null == result) {
            throw DataCheckException(baseData.msg
                    ?: "", 1006)
        } else {
            return result
        }
    }
}
