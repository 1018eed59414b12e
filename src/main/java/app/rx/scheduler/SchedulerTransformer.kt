package app.rx.scheduler

import zf.a_2
import zf.e0_2
import zf.f0_2
import zf.g_2
import zf.h0_2
import zf.h_2
import zf.i0_2
import zf.j
import zf.o0_2
import zf.p0_2
import zf.p_2
import zf.q_2
import zf.w_2
import zf.x_2
import zf.z_2
import wm.b_2

/**
 * One instance can be applied to each upstream type below; every apply overload uses the same two
 * schedulers in the same order.
 */
abstract class SchedulerTransformer<T> protected constructor(
	private val subscribeOnScheduler: h0_2,
	private val observeOnScheduler: h0_2
) : f0_2<T, T>,
	p0_2<T, T>,
	x_2<T, T>,
	h_2, p_2<T, T> {


	override fun apply(upstream: a_2): g_2 {
		// subscribeOn comes before observeOn here, and every overload keeps that order.
		return upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
	}

	override fun apply(upstream: j<T>): b_2<T> {
		return upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
	}

	override fun apply(upstream: q_2<T>): w_2<T> {
		return upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
	}

	override fun apply(upstream: z_2<T>): e0_2<T> {
		return upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
	}

	override fun apply(upstream: i0_2<T>): o0_2<T> {
		return upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
	}
}
