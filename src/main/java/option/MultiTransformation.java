/*
 * Chains several transformations into one, feeding each result into the next and returning the
 * last. Equality and hash delegate to the stored collection, and the disk-cache key feeds each
 * part into the digest in iteration order. Each intermediate resource is recycled once the next
 * step replaces it, while the caller's input resource is not recycled here.
 */
package option;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

public class MultiTransformation<T> implements Transformation<T> {

  private final Collection<? extends Transformation<T>> transformations;

  @SafeVarargs
  public MultiTransformation(@NonNull Transformation<T>... transformations) {
    if (transformations.length == 0) {
      throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
    }
    // Arrays.asList wraps the varargs array without copying, so equality here is list equality
    // over the parts in order.
    this.transformations = Arrays.asList(transformations);
  }

  public MultiTransformation(@NonNull Collection<? extends Transformation<T>> transformations) {
    if (transformations.isEmpty()) {
      throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
    }
    // The given collection is kept as is, so later changes to it alter this chain, its equality
    // and its hash.
    this.transformations = transformations;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof MultiTransformation) {
      MultiTransformation<?> other = (MultiTransformation<?>) o;
      return transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }

  @NonNull
  @Override
  public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource,
                               int outWidth, int outHeight) {
    Resource<T> previous = resource;

    for (Transformation<T> transformation : transformations) {
      Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
      // Example with parts A and B: A turns input R into R1, then B turns R1 into R2, and R1 is
      // recycled because it is neither R nor R2. A step that returns its input unchanged keeps
      // that resource alive.
      if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
        previous.recycle();
      }
      previous = transformed;
    }

    return previous;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    for (Transformation<T> transformation : transformations) {
      transformation.updateDiskCacheKey(messageDigest);
    }
  }
}
