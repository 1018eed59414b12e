/*
 * Declares a key with value equality and hashing that feeds itself into a message digest; CHARSET
 * fixes UTF-8 for key bytes.
 */
package option;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {

    String STRING_CHARSET_NAME = "UTF-8";
    Charset CHARSET = Charset.forName(STRING_CHARSET_NAME);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();

    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);
}
