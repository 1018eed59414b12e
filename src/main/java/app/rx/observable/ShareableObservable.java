package app.rx.observable;

import io.reactivex.functions.Consumer;

import io.reactivex.annotations.CheckReturnValue;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.SchedulerSupport;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableAutoConnect;
import io.reactivex.internal.operators.observable.ObservablePublishAlt;
import io.reactivex.internal.operators.observable.ObservablePublishClassic;
import io.reactivex.internal.operators.observable.ObservableRefCount;
import io.reactivex.internal.util.ConnectConsumer;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.Observable;

/**
 * Base class for {@link Observable} subclasses that share a single connection to a source
 * among all of their subscribers.
 * <p>The connection is made explicitly by {@link #connect()}, automatically by
 * {@link #autoConnect} once enough observers have subscribed, or by {@link #refCount},
 * which also disconnects again when the subscribers are gone.
 *
 * @param <T> the value type of the Observable sequence
 */
public abstract class ShareableObservable<T> extends Observable<T> {

    /**
     * If this {@link ShareableObservable} is an {@link ObservablePublishClassic},
     * its {@link ObservablePublishClassic#publishSource()} is wrapped into a new
     * {@link ObservablePublishAlt}; else this {@link ShareableObservable} is returned as is.
     *
     * @return the live-shareable Observable instance
     */
    private ShareableObservable<T> asPublishAlt() {
        // Only a classic publish is swapped for an alt publish over the same publishSource().
        // refCount is built on the result, while autoConnect and connect use this instance
        // directly.
        if (this instanceof ObservablePublishClassic) {
            return io.reactivex.plugins.RxJavaPlugins.onAssembly(new ObservablePublishAlt<T>(((ObservablePublishClassic<T>) this).publishSource()));
        }
        return this;
    }

    /**
     * Connects to the source once the first observer subscribes.
     * <p>Note that this will not disconnect the connection later.
     *
     * @return the new Observable instance
     * @see #autoConnect(int)
     */
    @NonNull
    public Observable<T> autoConnect() {
        // Same as autoConnect(1): connects when the first observer subscribes.
        return autoConnect(1);
    }

    /**
     * Connect to the source Observable immediately and return connection handler.
     *
     * @return a {@link Disposable} that can be disposed to disconnect immediately.
     */
    public final Disposable connect() {
        // connect(consumer) has to hand the Disposable to the consumer before it returns.
        // Otherwise c.disposable is still null here and null is returned.
        ConnectConsumer c = new ConnectConsumer();
        connect(c);
        return c.disposable;
    }

    /**
     * Returns an Observable that stays connected to this live Observable as long
     * as there is at least one subscription to this Observable.
     *
     * @return the new Observable instance
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    @NonNull
    public Observable<T> refCount() {
        // Goes through asPublishAlt() like the other refCount overloads, using
        // ObservableRefCount's default settings.
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new ObservableRefCount<T>(asPublishAlt()));
    }

    /**
     * Connects to the source once {@code n} observers have subscribed to this Observable
     * overall.
     * <p>Note that this will not disconnect the shared connection when the number
     * of connected Observables goes below {@code n} subsequently.
     *
     * @param n how many observers need to subscribe until the actual connection is made
     * @return the new Observable instance
     * @see #autoConnect()
     */
    @NonNull
    public Observable<T> autoConnect(int n) {
        // The connection Disposable is discarded, so this path gives the caller no way to
        // disconnect.
        return autoConnect(n, Functions.emptyConsumer());
    }

    /**
     * Connects to the source once the given number of observers have subscribed,
     * without any delay on disconnecting.
     *
     * @param subscriberCount the number of subscribers that need to be present
     *                      for the actual connection to happen, positive
     * @return the new Observable instance
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    public final Observable<T> refCount(int subscriberCount) {
        // A zero timeout means disconnecting is not delayed, so the trampoline scheduler never has
        // to wait.
        return refCount(subscriberCount, 0, TimeUnit.NANOSECONDS, io.reactivex.schedulers.Schedulers.trampoline());
    }

    /**
     * Connects to the source once {@code n} observers have subscribed and hands the
     * {@link Disposable} of the connection to {@code connection}.
     * <p>If {@code n} is not positive, the source is connected immediately and this
     * instance is returned.
     *
     * @param n how many observers need to subscribe until the actual connection is made
     * @param connection the callback that receives the connection's {@code Disposable}
     * @return the new Observable instance
     */
    @NonNull
    public Observable<T> autoConnect(
            int n,
            @NonNull Consumer<? super Disposable> connection) {
        // Zero or negative n connects at once and hands the Disposable to connection now. This
        // instance is returned, so later subscribers join the running connection; for example,
        // autoConnect(0) acts like connect() followed by plain subscription.
        if (n <= 0) {
            connect(connection);
            return io.reactivex.plugins.RxJavaPlugins.onAssembly(this);
        }
        // With n = 2 the connection is made when the second observer subscribes, and it stays up
        // after observers leave.
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new ObservableAutoConnect<T>(this, n, connection));
    }

    /**
     * Connects to the source when the first subscriber subscribes and disconnects after
     * the given time once the subscribers are gone.
     * <p>This overload uses the {@code computation} scheduler to measure time interval.
     *
     * @param timeout the time to await before disconnecting the shared connection
     * @param unit the time unit of the timeout
     * @return the new Observable instance
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.COMPUTATION)
    public final Observable<T> refCount(long timeout, TimeUnit unit) {
        // One subscriber is enough to connect.
        return refCount(1, timeout, unit, io.reactivex.schedulers.Schedulers.computation());
    }

    /**
     * Connects to the source when the first subscriber subscribes and disconnects after
     * the given time once the subscribers are gone.
     * <p>This overload uses the provided scheduler to measure time interval.
     *
     * @param timeout the time to await before disconnecting the shared connection
     * @param unit the time unit of the timeout
     * @param scheduler the scheduler where waiting happens
     * @return the new Observable instance
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.CUSTOM)
    public final Observable<T> refCount(
            long timeout, TimeUnit unit, Scheduler scheduler) {
        return refCount(1, timeout, unit, scheduler);
    }

    /**
     * Connects to the source upon subscription of the specified amount of subscribers and
     * disconnects after the given time once the subscribers are gone.
     * <p>This overload uses the {@code computation} scheduler to measure time interval.
     *
     * @param subscriberCount the number of subscribers that need to be present
     *                      for the actual connection to happen, positive
     * @param timeout the time to await before disconnecting the shared connection
     * @param unit the time unit of the timeout
     * @return the new Observable instance
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.COMPUTATION)
    public final Observable<T> refCount(int subscriberCount, long timeout, TimeUnit unit) {
        return refCount(subscriberCount, timeout, unit, io.reactivex.schedulers.Schedulers.computation());
    }

    /**
     * Connects to the source when the specified amount of subscribers arrive and
     * disconnects after the given time once the subscribers are gone.
     * <p>This overload uses the provided {@link Scheduler} to measure time interval.
     *
     * @param subscriberCount the number of subscribers that need to be present
     *                      for the actual connection to happen, positive
     * @param timeout the time to await before disconnecting the shared connection
     * @param unit the time unit of the timeout
     * @param scheduler the scheduler where waiting happens
     * @return the new Observable instance
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.CUSTOM)
    public final Observable<T> refCount(int subscriberCount, long timeout, TimeUnit unit, Scheduler scheduler) {
        // A subscriberCount of 0 or less throws IllegalArgumentException here. timeout is not
        // checked, and unit and scheduler must be non-null.
        ObjectHelper.verifyPositive(subscriberCount, "subscriberCount");
        ObjectHelper.requireNonNull(unit, "unit is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        // Validation above runs before any wrapping, so bad arguments fail at call time rather
        // than on subscription.
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new ObservableRefCount<T>(asPublishAlt(), subscriberCount, timeout, unit, scheduler));
    }

    /**
     * Subscribes the consumer to the upstream immediately, giving access to the upstream
     * {@link Disposable} to allow disconnecting.
     *
     * @param connection the callback that will receive the {@code Disposable} representing the
     *                   established connection
     */
    public abstract void connect(@NonNull Consumer<? super Disposable> connection);
}
