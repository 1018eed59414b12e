package oms.mmc.fast.base.util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs several tasks and calls the listener's onFinish on the main thread once every task has
 * called finishTask; onTimeOut comes instead when they have not all finished in time.
 * ASYNC starts all tasks at once, SYNC starts each one when the one before it has finished.
 */
public class MultiAsyncTask {

    public enum InvokeMode {
        ASYNC, SYNC
    }

    public interface OnFinishListener {
        void onFinish();

        void onTimeOut();
    }

    /**
     * A task: taskRun does its work and calls finishTask when it is done (from a callback too).
     */
    public abstract static class Task {
        private MultiAsyncTask owner;
        private boolean finished;

        public abstract void taskRun();

        public void finishTask() {
            if (owner != null) {
                owner.onTaskFinished(this);
            }
        }
    }

    /** How long the tasks may take together before onTimeOut. */
    public static final long DEFAULT_TIME_OUT = 15_000L;

    private final InvokeMode mode;
    private final OnFinishListener listener;
    private final List<Task> tasks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long timeOut;
    private int finishedCount;
    private boolean done;
    private final Runnable timeOutRunnable = new Runnable() {
        @Override
        public void run() {
            if (done) {
                return;
            }
            done = true;
            if (listener != null) {
                listener.onTimeOut();
            }
        }
    };

    public MultiAsyncTask(InvokeMode mode, OnFinishListener listener) {
        this(mode, listener, DEFAULT_TIME_OUT);
    }

    public MultiAsyncTask(InvokeMode mode, OnFinishListener listener, long timeOut) {
        this.mode = mode;
        this.listener = listener;
        this.timeOut = timeOut;
    }

    public void addTask(Task task) {
        task.owner = this;
        tasks.add(task);
    }

    public void execute() {
        finishedCount = 0;
        done = false;
        for (Task task : tasks) {
            task.finished = false;
        }
        if (tasks.isEmpty()) {
            finish();
            return;
        }
        handler.postDelayed(timeOutRunnable, timeOut);
        if (mode == InvokeMode.SYNC) {
            tasks.get(0).taskRun();
        } else {
            for (Task task : new ArrayList<>(tasks)) {
                task.taskRun();
            }
        }
    }

    private synchronized void onTaskFinished(Task task) {
        if (task.finished || done) {
            return;
        }
        task.finished = true;
        finishedCount++;
        if (finishedCount >= tasks.size()) {
            handler.removeCallbacks(timeOutRunnable);
            handler.post(this::finish);
        } else if (mode == InvokeMode.SYNC) {
            Task next = tasks.get(finishedCount);
            handler.post(next::taskRun);
        }
    }

    private void finish() {
        if (done) {
            return;
        }
        done = true;
        if (listener != null) {
            listener.onFinish();
        }
    }
}
