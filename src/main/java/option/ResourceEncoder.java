/*
 * Encodes a resource to a file over raw Object data, and names the encode strategy to use for
 * given options.
 */
package option;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

public interface ResourceEncoder<T> extends Encoder {
  @Override
  boolean encode(@NonNull Object data, @NonNull File file, @NonNull Options options);

  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
