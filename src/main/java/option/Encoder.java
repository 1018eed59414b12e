/*
 * Writes data of type T to a file and reports success as a boolean.
 */
package option;

import androidx.annotation.NonNull;

import java.io.File;

public interface Encoder<T> {
  boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
