/*
 * Builds a Glide Key that combines the package version key with the night-mode bits of the current
 * configuration, so images cached in day mode are not reused in night mode, and the reverse.
 */
package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.Key;

/**
 * A {@link Key} implementation that can be used to invalidate caches when an application adjusts
 * its night mode settings.
 */
public final class UiModeSignature implements Key {

  private final int uiMode;
  private final Key versionKey;

  private UiModeSignature(int uiMode, Key versionKey) {
    this.uiMode = uiMode;
    this.versionKey = versionKey;
  }

  @NonNull
  public static Key obtain(@NonNull Context context) {
    Key signature = PackageSignatureCache.obtain(context);
    // Masking keeps only the night bits, so other uiMode changes such as device type leave the key
    // unchanged.
    int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return new UiModeSignature(uiMode, signature);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof UiModeSignature) {
      UiModeSignature other = (UiModeSignature) o;
      return uiMode == other.uiMode && versionKey.equals(other.versionKey);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Util.hashCode(versionKey, uiMode);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    versionKey.updateDiskCacheKey(messageDigest);
    // Writes the version key's bytes first, then uiMode as four big-endian bytes; for example,
    // UI_MODE_NIGHT_YES (0x20) adds 00 00 00 20.
    messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
  }
}
