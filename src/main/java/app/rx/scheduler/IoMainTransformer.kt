package app.rx.scheduler

import bg.a_2
import jg.b_2

/**
 * 在 io 线程订阅，在主线程观察
 */
class IoMainTransformer<T> : SchedulerTransformer<T>(b_2.io(), a_2.mainThread())
