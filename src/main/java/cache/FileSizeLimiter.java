/*
 * Caps a cache by total size in bytes: a size is within the limit while it does not exceed the
 * positive maximum given at construction.
 */
package cache;

import java.io.File;

/**
 * 通过文件总体大小限制缓存文件删除
 */
public class FileSizeLimiter extends FileLimiter {

    private final long maxSize;

    /**
     * @param maxSize Maximum cache size in bytes.
     */
    public FileSizeLimiter(long maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("Max size must be positive number!");
        }
        this.maxSize = maxSize;
    }

    @Override
    protected boolean isWithinLimit(File file, long fileSize, int fileCount) {
        // With maxSize 1024, a size of 1024 passes and 1025 fails.
        return fileSize <= this.maxSize;
    }

}
