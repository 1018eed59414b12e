/*
 * Process-wide holder of four executor pools (fixed, single, cached, scheduled), chosen by the
 * integer type constants. getInstance lazily builds the single instance, whose constructor creates
 * all four pools at once. execute, submit and the getters are synchronized, and each replaces a
 * pool that has been shut down with a new one before using it, so shutdown or shutdownNow ends
 * only the current pool, not the type. runOnUiThread is a static helper that does not touch the
 * pools.
 */
package oms.mmc.app.utils;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

public class ThreadPoolManager {
    /**
     * 线程池类型：固定大小线程池
     */
    public static final int THREAD_POOL_TYPE_FIXED = 0x01;

    /**
     * 线程池类型：存在唯一工作线程，按提交顺序执行任务
     */
    public static final int THREAD_POOL_TYPE_SINGLE = 0x02;

    /**
     * 线程池类型：根据需要创建线程，空闲线程可复用
     */
    public static final int THREAD_POOL_TYPE_CACHED = 0x03;

    /**
     * 线程池类型：安排延迟时间，多少秒后执行线程等
     */
    public static final int THREAD_POOL_TYPE_SCHEDULED = 0x04;

    /**
     * Volatile, so a thread that reads it outside the lock in getInstance sees a fully constructed
     * object.
     */
    private static volatile ThreadPoolManager instance;
    /**
     * Each pool field can be swapped for a fresh executor when it is found shut down; callers
     * still holding an earlier reference keep the old pool.
     */
    private ExecutorService fixedThreadPool;
    private ExecutorService singleThreadPool;
    private ExecutorService cachedThreadPool;
    private ScheduledExecutorService scheduledThreadPool;

    /**
     * Builds all four executors eagerly, so the first getInstance call creates every pool even if
     * only one type is ever used.
     */
    private ThreadPoolManager() {
        fixedThreadPool = createFixedThreadPool();
        singleThreadPool = createSingleThreadPool();
        cachedThreadPool = createCachedThreadPool();
        scheduledThreadPool = createScheduledThreadPool();

    }

    private ExecutorService createCachedThreadPool() {
        // Creates threads on demand and reuses idle ones, with no upper bound on the thread count.
        return Executors.newCachedThreadPool();
    }

    private ExecutorService createFixedThreadPool() {
        // At most five threads; further tasks wait in the pool's unbounded queue.
        return Executors.newFixedThreadPool(5);
    }

    private ScheduledExecutorService createScheduledThreadPool() {
        // Four core threads for delayed or periodic work, reached through getScheduledThreadPool.
        return Executors.newScheduledThreadPool(4);
    }

    private ExecutorService createSingleThreadPool() {
        // One worker, so tasks run one at a time in submission order.
        return Executors.newSingleThreadExecutor();
    }

    public static ThreadPoolManager getInstance() {
        // The unlocked first check avoids synchronizing on every call; the second check inside the
        // lock stops two racing threads from each building an instance.
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }

        return instance;
    }


    /**
     * 执行任务，运行在UI 线程（仅当 context 为未结束的 Activity 时）
     */
    public static void runOnUiThread(Context mContext, Runnable runnable) {
        // Any other Context, or an Activity that is finishing, means the runnable is dropped
        // without being posted or reported.
        if (mContext instanceof Activity) {
            Activity mActivity = (Activity) mContext;
            if (!mActivity.isFinishing()) {
                mActivity.runOnUiThread(runnable);
            }
        }
    }

    /**
     * 执行任务
     *
     * @param type 线程池类型
     */
    public synchronized void execute(int type, Runnable runnable) {
        // An unknown type falls through to default, and the runnable is neither run nor reported.
        switch (type) {
            case THREAD_POOL_TYPE_FIXED: {
                if (fixedThreadPool != null && !fixedThreadPool.isShutdown()) {
                    fixedThreadPool.execute(runnable);
                } else {
                    // A null or shut-down pool is replaced before use, so tasks sent after
                    // shutdown(type) go to a new pool instead of being rejected.
                    fixedThreadPool = createFixedThreadPool();
                    fixedThreadPool.execute(runnable);
                }
            }
            break;
            case THREAD_POOL_TYPE_SINGLE: {
                if (singleThreadPool != null && !singleThreadPool.isShutdown()) {
                    singleThreadPool.execute(runnable);
                } else {
                    singleThreadPool = createSingleThreadPool();
                    singleThreadPool.execute(runnable);
                }
            }
            break;
            case THREAD_POOL_TYPE_CACHED: {
                if (cachedThreadPool != null && !cachedThreadPool.isShutdown()) {
                    cachedThreadPool.execute(runnable);
                } else {
                    cachedThreadPool = createCachedThreadPool();
                    cachedThreadPool.execute(runnable);
                }
            }
            break;
            case THREAD_POOL_TYPE_SCHEDULED: {
                if (scheduledThreadPool != null && !scheduledThreadPool.isShutdown()) {
                    // On the scheduled pool, execute runs the task with zero delay, the same as
                    // the other pools.
                    scheduledThreadPool.execute(runnable);
                } else {
                    scheduledThreadPool = createScheduledThreadPool();
                    scheduledThreadPool.execute(runnable);
                }
            }
            break;

            default:
                break;
        }
    }

    /**
     * @return 获取可缓存线程执行任务池
     */
    @NonNull
    public synchronized ExecutorService getCachedThreadPool() {
        // Returns the live pool, recreating it if it was shut down; because the field may be
        // swapped later, call this again rather than keeping the result across shutdowns.
        if (cachedThreadPool != null && !cachedThreadPool.isShutdown()) {
            return cachedThreadPool;
        } else {
            cachedThreadPool = createCachedThreadPool();
            return cachedThreadPool;
        }

    }

    /**
     * @return 获得固定线程数量执行任务池
     */
    @NonNull
    public synchronized ExecutorService getFixedThreadPool() {
        if (fixedThreadPool != null && !fixedThreadPool.isShutdown()) {
            return fixedThreadPool;
        } else {
            fixedThreadPool = createFixedThreadPool();
            return fixedThreadPool;
        }
    }


    /**
     * @return 获取可延迟时间执行任务池
     */
    @NonNull
    public synchronized ScheduledExecutorService getScheduledThreadPool() {
        // For delays, use the returned executor's schedule methods; execute with
        // THREAD_POOL_TYPE_SCHEDULED gives no delay.
        if (scheduledThreadPool != null && !scheduledThreadPool.isShutdown()) {
            return scheduledThreadPool;
        } else {
            scheduledThreadPool = createScheduledThreadPool();
            return scheduledThreadPool;
        }
    }


    /**
     * @return 获取单个工作线程执行任务池
     */
    @NonNull
    public synchronized ExecutorService getSingleThreadPool() {
        if (singleThreadPool != null && !singleThreadPool.isShutdown()) {
            return singleThreadPool;
        } else {
            singleThreadPool = createSingleThreadPool();
            return singleThreadPool;
        }
    }

    /**
     * 启动有序关闭，执行以前提交的任务，并且不接受任何新任务。
     *
     * @param type 线程池类型
     */
    public void shutdown(int type) {
        // Calls shutdown on the current pool, so tasks already queued still finish; the field
        // keeps pointing at that pool until the next execute, submit or getter call puts a new one
        // in its place.
        switch (type) {
            case THREAD_POOL_TYPE_FIXED: {
                if (fixedThreadPool != null && !fixedThreadPool.isShutdown()) {
                    fixedThreadPool.shutdown();
                }
            }
            break;
            case THREAD_POOL_TYPE_SINGLE: {
                if (singleThreadPool != null && !singleThreadPool.isShutdown()) {
                    singleThreadPool.shutdown();
                }
            }
            break;
            case THREAD_POOL_TYPE_CACHED: {
                if (cachedThreadPool != null && !cachedThreadPool.isShutdown()) {
                    cachedThreadPool.shutdown();
                }
            }
            break;
            case THREAD_POOL_TYPE_SCHEDULED: {
                if (scheduledThreadPool != null && !scheduledThreadPool.isShutdown()) {
                    scheduledThreadPool.shutdown();
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * 关闭所有的线程池
     */
    public void shutdownAllThreadPool() {
        // The order of these calls has no effect: each one touches only its own pool, and pools
        // already shut down are skipped by the isShutdown check.
        shutdown(THREAD_POOL_TYPE_FIXED);
        shutdown(THREAD_POOL_TYPE_SINGLE);
        shutdown(THREAD_POOL_TYPE_CACHED);
        shutdown(THREAD_POOL_TYPE_SCHEDULED);

    }

    /**
     * 尝试停止所有正在执行的任务，停止等待任务的处理。
     *
     * @param type 线程池类型
     */
    public void shutdownNow(int type) {

        // shutdownNow interrupts running workers and returns the tasks still queued; that list is
        // discarded here, so those tasks never run.
        switch (type) {
            case THREAD_POOL_TYPE_FIXED: {
                if (fixedThreadPool != null && !fixedThreadPool.isShutdown()) {
                    fixedThreadPool.shutdownNow();
                }
            }
            break;
            case THREAD_POOL_TYPE_SINGLE: {
                if (singleThreadPool != null && !singleThreadPool.isShutdown()) {
                    singleThreadPool.shutdownNow();
                }
            }
            break;
            case THREAD_POOL_TYPE_CACHED: {
                if (cachedThreadPool != null && !cachedThreadPool.isShutdown()) {
                    cachedThreadPool.shutdownNow();
                }
            }
            break;
            case THREAD_POOL_TYPE_SCHEDULED: {
                if (scheduledThreadPool != null && !scheduledThreadPool.isShutdown()) {
                    scheduledThreadPool.shutdownNow();
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * 尝试停止所有线程池中正在执行的任务，停止等待任务的处理。
     */
    public void shutdownNowAllThreadPool() {
        // Like shutdownAllThreadPool, except that pending tasks are dropped instead of finished.
        shutdownNow(THREAD_POOL_TYPE_FIXED);
        shutdownNow(THREAD_POOL_TYPE_SINGLE);
        shutdownNow(THREAD_POOL_TYPE_CACHED);
        shutdownNow(THREAD_POOL_TYPE_SCHEDULED);
    }

    /**
     * 提交一个任务以执行，并返回一个表示该任务的 Future；类型未知时返回 null。
     *
     * @param type 线程池类型
     */
    @Nullable
    public synchronized Future<?> submit(int type, Runnable runnable) {
        // Every case returns, so no break is needed, and only an unknown type reaches the null
        // below. The returned Future's get yields null once the Runnable completes.
        switch (type) {
            case THREAD_POOL_TYPE_FIXED: {
                if (fixedThreadPool != null && !fixedThreadPool.isShutdown()) {
                    return fixedThreadPool.submit(runnable);
                } else {
                    fixedThreadPool = createFixedThreadPool();
                    return fixedThreadPool.submit(runnable);
                }
            }
            case THREAD_POOL_TYPE_SINGLE: {
                if (singleThreadPool != null && !singleThreadPool.isShutdown()) {
                    return singleThreadPool.submit(runnable);
                } else {
                    singleThreadPool = createSingleThreadPool();
                    return singleThreadPool.submit(runnable);
                }
            }
            case THREAD_POOL_TYPE_CACHED: {
                if (cachedThreadPool != null && !cachedThreadPool.isShutdown()) {
                    return cachedThreadPool.submit(runnable);
                } else {
                    cachedThreadPool = createCachedThreadPool();
                    return cachedThreadPool.submit(runnable);
                }
            }
            case THREAD_POOL_TYPE_SCHEDULED: {
                if (scheduledThreadPool != null && !scheduledThreadPool.isShutdown()) {
                    return scheduledThreadPool.submit(runnable);
                } else {
                    scheduledThreadPool = createScheduledThreadPool();
                    return scheduledThreadPool.submit(runnable);
                }
            }

        }
        // Reached only when the type is none of the four constants, so callers must check the
        // result for null.
        return null;
    }
}
