/*
 * Base64-decodes the input, decrypts it with AES/CBC/NoPadding using the given key and IV, and
 * returns the trimmed text, or null when decoding or decryption throws.
 */
package app.crypto

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesDecryptor {

    /**
     * 数据解密
     */
    fun decryptData(data: String?, pwd: String = "abcdefghijklmnop", iv: String = "abcdefghijklmnop"): String? {
        var secretData: String? = null
        try {
            val decoded = Base64Util.decode(data)
            val cipher: Cipher = Cipher.getInstance("AES/CBC/NoPadding")
            val keySpec = SecretKeySpec(pwd.toByteArray(), "AES")
            val ivSpec = IvParameterSpec(iv.toByteArray())
            //拿到秘钥进行解密
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            // Without padding, the decoded length must be a multiple of 16 bytes, or doFinal
            // throws and null is returned.
            val decrypted = cipher.doFinal(decoded)
            secretData = String(decrypted)
            // NoPadding leaves trailing control/NUL bytes, so strip everything up to ' '
            return secretData.trim { it <= ' ' }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
