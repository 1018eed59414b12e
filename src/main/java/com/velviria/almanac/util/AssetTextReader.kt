/*
 * Reads a text file from the app's assets into one string, giving an empty string when there is no
 * context or reading fails.
 */
package com.velviria.almanac.util

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * 读取assets文件的的辅助类，目前只提供读取文本，有需要可自行添加
 */
object AssetTextReader {

    /**
     * 获取asset文件中Text文件
     */
    fun getFileText(mContext: Context?, fileName: String): String {
        val stringBuilder = StringBuilder()
        mContext?.assets?.let { assets ->
            try {
                BufferedReader(
                    InputStreamReader(
                        assets.open(fileName)
                    )
                ).use { bf ->
                    var line: String? = ""
                    do {
                        line = bf.readLine()
                        if (line == null) break
                        stringBuilder.append(line)
                    } while (true)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // A failure partway through clears any lines already read, so the caller never
                // gets partial text.
                stringBuilder.delete(0, stringBuilder.length)
            }
            // Trimming removes leading and trailing whitespace and control characters, whose codes
            // are at most a space.
            return stringBuilder.toString().trim { it <= ' ' }
        }
        return ""
    }
}
