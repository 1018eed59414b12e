/*
 * Gives each package one Glide cache Key derived from its installed version code, kept in a static
 * map by package name, so cached images stop matching when the version changes.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

/**
 * Creates and caches signatures for each package name unless the version changes.
 */
public final class PackageSignatureCache {
  private static final ConcurrentMap<String, Key> signatureCache =
      new ConcurrentHashMap<>();

  @Nullable
  private static PackageInfo findPackageInfo(@NonNull Context context) {
    try {
      PackageManager packageManager = context.getPackageManager();
      return packageManager.getPackageInfo(context.getPackageName(), 0 /*flags*/);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }

  @NonNull
  private static String versionString(@Nullable PackageInfo packageInfo) {
    // Example: versionCode 42 gives "42". With no package info a random UUID is used, which the
    // map then keeps for the rest of the process, so entries from earlier runs no longer match.
    return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
  }

  @NonNull
  private static Key createSignature(@NonNull Context context) {
    PackageInfo packageInfo = findPackageInfo(context);
    String versionString = versionString(packageInfo);

    return new ObjectSignature(versionString);
  }

  @NonNull
  public static Key obtain(@NonNull Context context) {
    String packageName = context.getPackageName();

    Key signature = signatureCache.get(packageName);
    if (signature == null) {
      signature = createSignature(context);

      // Two threads may both build a key after a miss; putIfAbsent keeps whichever was stored
      // first, and the other thread adopts it, so every caller gets the same instance.
      Key existing = signatureCache.putIfAbsent(packageName, signature);
      if (existing != null) {
        signature = existing;
      }
    }

    return signature;
  }
}
