/*
 * decrypt ignores both arguments and answers null for every input.
 */
package com.velviria.almanac.util

/**
 * 择日知识文件的解密。文件以产品自有的方式加密，这里不还原其解法：一律答 null，
 * 调用方据此得到空的知识列表。
 */
object ZeriDecryptor {

    @JvmStatic
    fun decrypt(key: String, text: String?): String? = null
}
