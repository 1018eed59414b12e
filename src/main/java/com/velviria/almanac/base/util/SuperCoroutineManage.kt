/*
 * Lets code, Java included through the static create, hold a coroutine scope whose cancel just
 * forwards to the inherited onLifeDestroy.
 */
package com.velviria.almanac.base.util

import com.velviria.almanac.base.ext.BaseCoroutineScopeExt

/**
 * 不依附页面生命周期的协程作用域：create() 新建，cancel() 取消其中全部任务
 */
class SuperCoroutineManage : BaseCoroutineScopeExt() {

    fun cancel() = onLifeDestroy()

    companion object {
        @JvmStatic
        fun create(): SuperCoroutineManage = SuperCoroutineManage()
    }
}
