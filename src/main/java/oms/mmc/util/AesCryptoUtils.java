/*
 * Encrypts text with AES and returns it as single-line Base64, and reverses that, optionally
 * URL-decoding the ciphertext first. Every encrypt and decrypt overload ends in the three-argument
 * encrypt or decrypt, with the built-in key and the CBC/PKCS5 transformation filled in when a
 * caller leaves them out. On the URL path, decoding repeats until no percent sign remains. Spaces
 * are then turned back into plus signs when the result looks like Base64 or still-escaped text,
 * because URL decoding maps '+' to a space. Encryption and decryption failures are printed and
 * give null rather than an exception.
 */
package oms.mmc.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES编码工具类 支持AES加解密
 */
public class AesCryptoUtils {
    /**
     * 默认的 key/iv, 必须为16位字符长度
     */
    public static final String DEC_KEY = "abcdefghijklmnop";

    /**
     * 默认的加解密全局编码
     */
    private static final Charset utf8 = StandardCharsets.UTF_8;

    /**
     * Input that is not valid Base64 makes Android's decoder throw IllegalArgumentException, which
     * the decrypt caller catches and turns into null.
     */
    private static byte[] base64Decode(String decHolder) {
        final int flags = Base64.NO_WRAP;
            return Base64.decode(decHolder, flags);
    }

    /**
     * NO_WRAP keeps the output on a single line with no line breaks.
     */
    private static String base64Encode(byte[] input) {
        final int flags = Base64.NO_WRAP;
        return Base64.encodeToString(input,flags);
    }

    private static boolean isHexDigit(char c) {
        return (c >= '0' && c <= '9') ||
                (c >= 'a' && c <= 'f') ||
                (c >= 'A' && c <= 'F');
    }

    /**
     * Accepts one or more Base64 alphabet characters followed by at most two '=' signs. It does
     * not check that the length is a multiple of four, and an empty string fails.
     */
    private static boolean isBase64(String s) {
        return s.matches("^[A-Za-z0-9+/]+={0,2}$");
    }

    /**
     * 传入一个base64编码的密文，用AES/CBC/PKCS5Padding算法解密
     * 如果解密出的数据本身就是乱码，仍然能得到乱码字符串
     */
    public static String decrypt(String s) {
        return decrypt("AES/CBC/PKCS5Padding", DEC_KEY, s);
    }

    /**
     * 传入一个base64编码的密文，用AES/CBC/PKCS5Padding算法解密
     * 如果解密出的数据本身就是乱码，仍然能得到乱码字符串
     */
    public static String decryptWithKey(String key, String s) {
        return decrypt("AES/CBC/PKCS5Padding", key, s);
    }

    /**
     * 判断字符串中 %XX 形式的转义数量是否超过长度的十分之一
     */
    private static boolean looksUrlEncoded(String str) {
        // Fewer than three characters cannot hold a %XX escape.
        if (str.length() < 3) {
            return false;
        }
        int count = 0;
        // Stops two short of the end so that charAt(i + 2) stays in range.
        for (int i = 0; i < str.length() - 2; ++i) {
            if (str.charAt(i) == '%' && isHexDigit(str.charAt(i + 1)) && isHexDigit(str.charAt(i + 2))) {
                count++;
            }
        }
        // Integer division: for 'a%2Fb%3D' (length 8) count is 2 and 8 / 10 is 0, so the result is
        // true. Any string shorter than ten characters needs only one escape.
        return count > str.length() / 10;
    }


    /**
     * 传入一个字符串，用AES/CBC/PKCS5Padding算法加密，并base64encode
     * (key/iv从内置DEC_KEY获得)
     */
    public static String encrypt(String src) {
        return encrypt("AES/CBC/PKCS5Padding", DEC_KEY, src);
    }

    /**
     * 传入一个字符串，用AES/CBC/PKCS5Padding算法加密，并base64encode
     * (key/iv从传参数key获取)
     */
    public static String encryptWithKey(String key, String src) {
        return encrypt("AES/CBC/PKCS5Padding", key, src);
    }

    /**
     * 递归urlDecode
     * 解码失败的数据 默认为 ${originStr}
     */
    private static String urlDecodeRepeatedly(String str) {
        String decodedStr = str;
        try {
            // Recursion ends once no '%' remains: 'a%2520b' decodes to 'a%20b' and then to 'a b'.
            // Each pass also turns '+' into a space.
            if (str.contains("%")) {
                // If a deeper pass throws, that pass returns its own input, so the result is the
                // last string that decoded without error.
                decodedStr = urlDecodeRepeatedly(URLDecoder.decode(decodedStr, "UTF-8"));
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // 转义格式非法时返回原串
            return str;
        }
        return decodedStr;
    }

    /**
     * 判断字符串是否像是 + 被 urldecode 成空格后的结果
     */
    public static boolean isPossiblyMangledUrlDecodedString(String src) {
        // Only strings with a space qualify. Each space is tried as a '+', and the string passes
        // if that candidate is Base64 or still carries enough %XX escapes.
        if (src.contains(" ")) {
            String testB64 = src.replace(" ", "+");
            if (isBase64(testB64)) {
                return true;
            }
            if (looksUrlEncoded(testB64)) {
                return true;
            }

        }
        return false;
    }

    /**
     * 使用 "%25"来代替单个 % (Single %)
     * 使用 "%2B"来代替+符号, 避免+被解码为空格
     * 解码失败的数据 默认为 ${originStr}
     *
     * @param originStr str
     * @return decode 后的String
     */
    public static String urlDecode(String originStr) {
        return urlDecode(originStr, "UTF-8");
    }

    /**
     * 使用 "%25"来代替单个 % (Single %)
     * 使用 "%2B"来代替+符号, 避免+被解码为空格
     * 解码失败的数据默认为 ${originStr}
     *
     * @param originStr str
     * @param UTF_8     encode
     * @return decode 后的String
     */
    public static String urlDecode(String originStr, String UTF_8) {
        // Both null and empty input give an empty string, not null.
        if (originStr == null || originStr.isEmpty()) {
            return "";
        }
        try {
            // The first replace escapes any '%' not followed by two hex digits and the second
            // escapes '+', so both survive decoding: '50%+off' becomes '50%25%2Boff' and decodes
            // back to '50%+off'.
            return URLDecoder.decode(originStr.replaceAll("%(?![0-9a-fA-F]{2})", "%25").replaceAll("\\+", "%2B"), UTF_8);
        } catch (UnsupportedEncodingException e) {
            // Reached for an unsupported charset name; the input is then returned unchanged.
            return originStr;
        }

    }

    /**
     * 递归urlDecode密文, 并还原被转换成空格的+
     *
     * @param s s
     * @return str
     */
    public static String urlDecodeCiphertext(String s) {
        String result = urlDecodeRepeatedly(s);
        // Restores '+' only when the space-replaced text looks like Base64 or URL-encoded text, so
        // plain text with spaces is left alone.
        if (isPossiblyMangledUrlDecodedString(result)) {
            return result.replace(" ", "+");
        }
        return result;
    }

    /**
     * 解密字符串
     *
     * @param s           待解密字符串
     * @param isUrlDecode 密文是否经过urlencode
     * @return 解密后得到的字符串
     */
    public static String decrypt(String s, boolean isUrlDecode) {
        return decrypt("AES/CBC/PKCS5Padding", DEC_KEY, s, isUrlDecode);
    }

    /**
     * 解密字符串
     *
     * @param key         解密key
     * @param s           待解密字符串
     * @param isUrlDecode 密文是否经过urlencode
     * @return 解密后得到的字符串
     */
    public static String decryptWithKey(String key, String s, boolean isUrlDecode) {
        return decrypt("AES/CBC/PKCS5Padding", key, s, isUrlDecode);
    }


    /**
     * 传入一个字符串，用$transformation算法加密，并base64encode
     * (key/iv从内置DEC_KEY获得)
     */
    public static String encrypt(String transformation, String src) {
        return encrypt(transformation, DEC_KEY, src);
    }

    /**
     * 加密字符串
     * (key/iv从传参数key获取)
     */
    public static String encrypt(String transformation, String key, String src) {
        try {
            // The same UTF-8 bytes of key serve as the AES key and as the IV. CBC needs a 16-byte
            // IV, so key must encode to exactly 16 bytes, or init throws and null is returned.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(utf8), "AES");
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(key.getBytes(utf8)));
            byte[] encrypted = cipher.doFinal(src.getBytes(utf8));
            return base64Encode(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a null key or src, is printed and gives null, so callers must
            // check the result.
            return null;
        }
    }

    /**
     * 使用内置DEC_KEY解密字符串
     *
     * @param transformation 解密算法
     * @param s 待解密字符串
     * @return 解密后得到的字符串
     */
    public static String decrypt(String transformation, String s) {
        // Takes the transformation first, not a key; use decryptWithKey to pass a key with the
        // default transformation.
        return decrypt(transformation, DEC_KEY, s, false);
    }

    /**
     * 解密字符串
     *
     * @param transformation 解密算法
     * @param s              待解密字符串
     * @param isUrlDecode    密文是否经过urlencode
     * @return 解密后得到的字符串
     */
    public static String decrypt(String transformation, String s, boolean isUrlDecode) {
        return decrypt(transformation, DEC_KEY, s, isUrlDecode);
    }


    /**
     * 解密字符串
     * (key/iv获取从 传参key/iv获取)
     * @param transformation 解密算法
     * @param key            解密key
     * @param s              待解密字符串
     * @param isUrlDecode    密文是否经过urlencode
     * @return 解密后得到的字符串
     */
    public static String decrypt(String transformation, String key, String s, boolean isUrlDecode) {
        // 判断是否需要先对密文做urlDecode
        s = isUrlDecode ? urlDecodeCiphertext(s) : s;
        return decrypt(transformation,key,s);
    }

    /**
     * 解密字符串
     * (key/iv获取从 传参key/iv获取)
     * @param transformation 解密算法
     * @param key            解密key
     * @param srcStr         待解密字符串 (base64编码的密文)
     * @return 解密后得到的字符串
     */
    public static String decrypt(String transformation, String key, String srcStr) {
        try {
            byte[] srcBase64Decode = base64Decode(srcStr);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(utf8), "AES");
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(key.getBytes(utf8)));
            // With the default PKCS5 transformation, doFinal throws when the length is not a
            // multiple of 16 bytes or the padding is wrong, and that ends in null.
            byte[] decrypted = cipher.doFinal(srcBase64Decode);
            return new String(decrypted,utf8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
