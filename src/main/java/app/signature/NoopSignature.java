/*
 * Supplies one shared Glide Key whose updateDiskCacheKey adds nothing, so using it leaves a cache
 * key as it would be without a signature.
 */
package app.signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * A no-op implementation of the {@link option.Key} interface.
 */
public final class NoopSignature implements Key {
  private static final NoopSignature INSTANCE = new NoopSignature();

  private NoopSignature() {

  }

  @NonNull
  public static NoopSignature obtain() {
    return INSTANCE;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
