/*
 * Stores sensitive device strings in DataStore only after AesCryptoUtils encryption, under fixed
 * key names, and decrypts them on the way out. A null encryption result skips the write and leaves
 * any earlier value in place.
 */
package oms.mmc.util;

import android.text.TextUtils;

/**
 * 用于保存一些重要的敏感设备信息
 */
public class EncryptedDeviceStore extends DataStore {

    private static final String KEY_PRIVACY = "cA5oZE96yEaHhFaXKZItLA==";
    private static final String KEY_ANDROID_INFO = "68wBK3EPrfrXWwxFrKRo0g==";
    private static final String KEY_UNIQUE_ID = "F69iqpNgzid8/VqAJdx3Zw==";


    public static void saveUniqueId(String uniqueId) {
        String encrypt = AesCryptoUtils.encrypt(uniqueId);
        if (encrypt != null) {
            saveData(KEY_UNIQUE_ID, encrypt);
        }
    }

    public static String getUniqueId() {
        // Unlike the other getters, this one has no absent-key check and passes the "" default
        // straight to decrypt.
        return AesCryptoUtils.decrypt(getData(KEY_UNIQUE_ID, ""));
    }


    public static void savePrivacyDevI(String json) {
        String encrypt = AesCryptoUtils.encrypt(json);
        if (encrypt != null) {
            saveData(KEY_PRIVACY, encrypt);
        }
    }


    public static void saveAndroidInfo(String json) {
        String encrypt = AesCryptoUtils.encrypt(json);
        if (encrypt != null) {
            saveData(KEY_ANDROID_INFO, encrypt);
        }
    }

    /**
     * The "empty" default tells an absent key (returned as null) apart from a stored empty string
     * (returned as ""); only other values are decrypted.
     */
    public static String getPrivacyDevI() {
        String data = getData(KEY_PRIVACY, "empty");
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        if ("empty".equals(data)) {
            return null;
        }
        return AesCryptoUtils.decrypt(data);
    }

    public static String getAndroidInfo() {
        String data = getData(KEY_ANDROID_INFO, "empty");
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        if ("empty".equals(data)) {
            return null;
        }
        return AesCryptoUtils.decrypt(data);
    }
}
