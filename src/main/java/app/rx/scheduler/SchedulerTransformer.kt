/*
 * Moves subscription work onto one scheduler and delivery of results onto another, for each RxJava
 * stream type, so a single instance can be passed to compose() on an Observable, Flowable, Single,
 * Maybe or Completable. Subclasses fix the two schedulers through the protected constructor, and
 * each apply call only chains subscribeOn and then observeOn, keeping no other state.
 */
package app.rx.scheduler

import io.reactivex.Completable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.CompletableSource
import io.reactivex.Scheduler
import io.reactivex.CompletableTransformer
import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import org.reactivestreams.Publisher

/**
 * Completable carries no values, so its transformer interface takes no type parameter; T only
 * types the other four streams.
 */
abstract class SchedulerTransformer<T> protected constructor(
	private val subscribeOnScheduler: Scheduler,
	private val observeOnScheduler: Scheduler
) : ObservableTransformer<T, T>,
	SingleTransformer<T, T>,
	MaybeTransformer<T, T>,
	CompletableTransformer, FlowableTransformer<T, T> {


	override fun apply(upstream: Completable): CompletableSource {
		return upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
	}

	override fun apply(upstream: Flowable<T>): Publisher<T> {
		return upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
	}

	override fun apply(upstream: Maybe<T>): MaybeSource<T> {
		return upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
	}

	override fun apply(upstream: Observable<T>): ObservableSource<T> {
		return upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
	}

	override fun apply(upstream: Single<T>): SingleSource<T> {
		return upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
	}
}
