package app.signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Key;

/**
 * A {@link Key} implementation that uses the hashcode and {@code equals}
 * implementation of the given object to produce a cache key.
 */
public final class ObjectSignature implements Key {
  private final Object value;

  public ObjectSignature(@NonNull Object value) {
    // Value must be non-null; equals, hashCode and the digest use it without checks.
    this.value = Preconditions.checkNotNull(value);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectSignature) {
      ObjectSignature other = (ObjectSignature) o;

      return value.equals(other.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + value + '}';
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // The disk key comes from toString, while memory lookups use equals, so equal values should
    // print identically.
    messageDigest.update(value.toString().getBytes(CHARSET));
  }
}
