// Stand-in for OkGo (com.lzy.okgo), which no registry serves: how far a download has got.
package com.lzy.okgo.model;

public class Progress {
    public static final int LOADING = 2;

    public String tag;
    public String url;
    public String filePath;
    public String fileName;
    public int status;
    public long totalSize = -1;
    public long currentSize;
    public float fraction;
    private long lastCall;

    public interface Action {
        void call(Progress progress);
    }

    /** Adds writeSize bytes and tells the action, at most every 300 ms and once at the end. */
    public static Progress changeProgress(Progress progress, long writeSize, Action action) {
        progress.currentSize += writeSize;
        if (progress.totalSize > 0) progress.fraction = progress.currentSize * 1f / progress.totalSize;
        long now = System.currentTimeMillis();
        if (now - progress.lastCall >= 300 || progress.currentSize == progress.totalSize) {
            progress.lastCall = now;
            action.call(progress);
        }
        return progress;
    }
}
