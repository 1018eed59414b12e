/*
 * Turns a resource into one for a target width and height and, as a Key, must feed its identity
 * into the disk-cache digest.
 */
package option;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public interface Transformation<T> extends Key {
  @NonNull
  Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource,
                        int outWidth, int outHeight);

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest);
}
