/*
 * Thin instance wrappers over java.io.File for making a file from a path, checking existence and
 * reading size.
 */
package io;

import java.io.File;

/**
 * 文件操作相关功能
 */
class FileUtils {

    public boolean exists(File file) {
        return file.exists();
    }

    public File get(String url) {
        return new File(url);
    }

    public long length(File file) {
        return file.length();
    }
}
