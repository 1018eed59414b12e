/*
 * Caps a cache directory by file count: a count is within the limit while it does not exceed the
 * positive maximum given at construction.
 */
package cache;

import java.io.File;

/**
 * 通过文件的数量限制删除文件
 */
public class FileCountLimiter extends FileLimiter {
    private final int maxCount;

    /**
     * @param maxCount Maximum file count of a cache directory.
     */
    public FileCountLimiter(int maxCount) {
        if (maxCount <= 0) {
            throw new IllegalArgumentException("Max count must be positive number!");
        }
        this.maxCount = maxCount;
    }

    @Override
    protected boolean isWithinLimit(File file, long fileSize, int fileCount) {
        // With maxCount 3, a count of 3 passes and 4 fails.
        return fileCount <= maxCount;
    }

}
