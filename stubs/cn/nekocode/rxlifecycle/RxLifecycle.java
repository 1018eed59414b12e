// Stand-in for RxLifecycle (cn.nekocode.rxlifecycle), which no registry serves: disposes an RxJava 2 stream when its Activity or Fragment reaches a given lifecycle event.
package cn.nekocode.rxlifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

public class RxLifecycle {

    public static final int ON_CREATE = 1;
    public static final int ON_START = 3;
    public static final int ON_RESUME = 4;
    public static final int ON_PAUSE = 5;
    public static final int ON_STOP = 6;
    public static final int ON_DESTROY = 8;

    /** The last lifecycle event seen. */
    private final BehaviorSubject<Integer> events = BehaviorSubject.create();

    private RxLifecycle() {
    }

    public static RxLifecycle bind(@NonNull Activity activity) {
        RxLifecycle binder = new RxLifecycle();
        if (activity.isDestroyed()) {
            binder.events.onNext(ON_DESTROY);
            return binder;
        }
        Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private void post(Activity a, int event) {
                if (a == activity) {
                    binder.events.onNext(event);
                    if (event == ON_DESTROY) {
                        application.unregisterActivityLifecycleCallbacks(this);
                    }
                }
            }

            @Override
            public void onActivityCreated(@NonNull Activity a, Bundle savedInstanceState) {
                post(a, ON_CREATE);
            }

            @Override
            public void onActivityStarted(@NonNull Activity a) {
                post(a, ON_START);
            }

            @Override
            public void onActivityResumed(@NonNull Activity a) {
                post(a, ON_RESUME);
            }

            @Override
            public void onActivityPaused(@NonNull Activity a) {
                post(a, ON_PAUSE);
            }

            @Override
            public void onActivityStopped(@NonNull Activity a) {
                post(a, ON_STOP);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity a) {
                post(a, ON_DESTROY);
            }
        });
        return binder;
    }

    public static RxLifecycle bind(@NonNull Fragment fragment) {
        RxLifecycle binder = new RxLifecycle();
        fragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_CREATE) {
                binder.events.onNext(ON_CREATE);
            } else if (event == Lifecycle.Event.ON_START) {
                binder.events.onNext(ON_START);
            } else if (event == Lifecycle.Event.ON_RESUME) {
                binder.events.onNext(ON_RESUME);
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                binder.events.onNext(ON_PAUSE);
            } else if (event == Lifecycle.Event.ON_STOP) {
                binder.events.onNext(ON_STOP);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                binder.events.onNext(ON_DESTROY);
            }
        });
        return binder;
    }

    public <T> ObservableTransformer<T, T> withObservable() {
        return withObservable(ON_DESTROY);
    }

    /**
     * The stream is disposed, without a terminal event, once the lifecycle reaches the event, or at
     * once if that was the last event seen.
     */
    public <T> ObservableTransformer<T, T> withObservable(int disposeEvent) {
        return upstream -> upstream.doOnSubscribe(disposable -> events.filter(event -> event == disposeEvent)
                .take(1)
                .subscribe(event -> disposable.dispose()));
    }
}
