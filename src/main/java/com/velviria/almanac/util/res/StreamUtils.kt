/*
 * Closes streams without failing and reads a whole stream as UTF-8 text, leaving the closing to
 * the caller.
 */
package com.velviria.almanac.util.res

import java.io.Closeable
import java.io.IOException
import java.io.InputStream

/**
 * 流的读取与关闭
 */
object StreamUtils {

    /** 关闭，忽略关闭时的异常 */
    @JvmStatic
    fun close(closeable: Closeable?) {
        // A null is skipped, and only IOException is swallowed.
        try {
            closeable?.close()
        } catch (e: IOException) {
            // 已无法处理，忽略
        }
    }

    /** 按 UTF-8 读出全部内容，不关闭流 */
    @JvmStatic
    @Throws(IOException::class)
    fun toString(input: InputStream): String = input.bufferedReader(Charsets.UTF_8).readText()
}
