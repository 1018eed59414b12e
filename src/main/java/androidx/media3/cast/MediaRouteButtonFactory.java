package androidx.media3.cast;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.BackgroundExecutor;
import androidx.media3.common.util.UnstableApi;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.common.util.concurrent.ListenableFuture;

/** Factory for setting up {@linkplain MediaRouteButton media route buttons}. */
@UnstableApi
public final class MediaRouteButtonFactory {
  /**
   * Static-only factory; never instantiated.
   */
  private MediaRouteButtonFactory() {}

  /**
   * Sets up the given Menu Item with a {@link MediaRouteButton} that is then used to display the
   * device selection dialog.
   */
  public static ListenableFuture<MenuItem> setUpMediaRouteButton(
      Context context, Menu menu, int buttonMenuItemId) {
    // Bridges the Cast setup task to a ListenableFuture. The future succeeds with the menu item
    // the task reports, or fails with the task's exception. Nothing else completes it, so it stays
    // pending until the task finishes.
    return CallbackToFutureAdapter.getFuture(
        completer ->
            CastButtonFactory.setUpMediaRouteButton(
                    context, BackgroundExecutor.get(), menu, buttonMenuItemId)
                .addOnSuccessListener(completer::set)
                .addOnFailureListener(completer::setException));
  }

  /**
   * Sets up the given {@link MediaRouteButton} to display the device selection dialog.
   *
   * @param context The context.
   * @param mediaRouteButton The {@link MediaRouteButton} to set up.
   */
  public static ListenableFuture<Void> setUpMediaRouteButton(
      Context context, MediaRouteButton mediaRouteButton) {
    // Same bridge as above, but success carries no value, so the future completes with null.
    return CallbackToFutureAdapter.getFuture(
        completer ->
            CastButtonFactory.setUpMediaRouteButton(
                    context, BackgroundExecutor.get(), mediaRouteButton)
                .addOnSuccessListener(unused -> completer.set(/* result= */ null))
                .addOnFailureListener(completer::setException));
  }
}
