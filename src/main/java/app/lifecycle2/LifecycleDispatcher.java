/*
 * Tracks created, started and resumed flags and forwards each lifecycle call to every registered
 * listener in insertion order. Each on-method updates its flag first, then loops over the
 * copy-on-write list, so listeners added or removed during a callback do not disturb the running
 * loop. addListener replays the current flags to a newcomer so it catches up on calls it missed.
 */
package app.lifecycle2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import listener.LifecycleListener;

public class LifecycleDispatcher implements ListenerRegistry<LifecycleListener> {

    //回调集合
    private final CopyOnWriteArrayList<LifecycleListener> listeners = new CopyOnWriteArrayList<>();
    //是否已创建
    private boolean created;
    //是否已开始
    private boolean started;
    //是否已恢复
    private boolean resumed;
    //是否在有效页面
    private boolean active = true;

    @Override
    public List<LifecycleListener> getAllListener() {
        // Returns the live list itself, not a copy, so changes made through it alter registrations
        // directly.
        return listeners;
    }

    public void onCreate() {
        // The flag is set before the loop, so a listener added from inside a callback is already
        // replayed as created.
        created = true;
        for (LifecycleListener listener : listeners) {
            listener.onCreate();
        }
    }
    public void onDestroy() {
        created = false;
        for (LifecycleListener listener : listeners) {
            listener.onDestroy();
        }
    }
    public void onPause() {
        resumed = false;
        // Clearing active here is the only place it goes false; addListener reads it to decide on
        // replaying stop and pause.
        active = false;
        for (LifecycleListener listener : listeners) {
            listener.onPause();
        }
    }
    public void onResume() {
        resumed = true;
        active = true;
        for (LifecycleListener listener : listeners) {
            listener.onResume();
        }
    }
    public void onStart() {
        started = true;
        for (LifecycleListener listener : listeners) {
            listener.onStart();
        }
    }
    public void onStop() {
        started = false;
        for (LifecycleListener listener : listeners) {
            listener.onStop();
        }
    }

    @Override
    public void removeAllListener() {
        if (listeners.size()>0) {
            listeners.clear();
        }
    }

    @Override
    public void addListener(LifecycleListener listener) {
        // Uses equals, so each listener is registered once and never gets the same event twice.
        if (listeners.contains(listener)) {
            //如果在的 则退出
            return;
        }
        listeners.add(listener);
        //按当前状态向新监听器补发回调
        if (created) {
            //已创建
            listener.onCreate();
        }
        // Before the first onCreate, or after onDestroy, a newcomer receives onDestroy instead of
        // onCreate.
        if (!created) {
            //未创建
            listener.onDestroy();
        }
        // Example: after onCreate, onStart and onResume, a new listener receives onCreate,
        // onStart, onResume in that order.
        if (started) {
            //已启动
            listener.onStart();
        }
        // active starts true and only onPause clears it, so stop and pause replay only between a
        // pause and the next resume, and resume replays while resumed.
        if (!active || resumed) {
            //非活跃 暂停和停止在此合并处理
            if (!started) {
                //未启动
                listener.onStop();
            }
            if (resumed) {
                //已恢复
                listener.onResume();
            }
            if (!resumed) {
                //未恢复
                listener.onPause();
            }
        }
    }

    @Override
    public boolean containListener(LifecycleListener listener) {
        // An empty list answers false without a lookup.
        if (listeners.size()<=0) {
            return false;
        }
        return listeners.contains(listener);
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        if (listeners.size()<=0) {
            return;
        }
        if (listeners.contains(listener)) {
            // Removal is by equals, matching the duplicate check in addListener.
            listeners.remove(listener);
        }
    }
}
