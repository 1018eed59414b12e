/*
 * Supplies a media route button for a parent view: the button is inflated from a layout, set up by
 * the Cast button factory on the background executor, and returned through a future that completes
 * once setup succeeds or fails.
 */
package androidx.media3.cast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.ViewProvider;
import androidx.media3.common.util.BackgroundExecutor;
import androidx.media3.common.util.UnstableApi;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.common.util.concurrent.ListenableFuture;

/** {@link ViewProvider} that inflates a media route button view. */
@UnstableApi
public final class MediaRouteButtonViewProvider implements ViewProvider {
  @Override
  public ListenableFuture<View> getView(ViewGroup parent) {
    Context context = parent.getContext();
    // Passing false leaves attaching the button to the parent up to the caller.
    MediaRouteButton mediaRouteButton =
        (MediaRouteButton)
            LayoutInflater.from(context).inflate(R.layout.media_route_button_view, parent, false);
    // The future yields the button only after setup succeeds; on failure it carries the setup
    // exception.
    return CallbackToFutureAdapter.getFuture(
        completer ->
            CastButtonFactory.setUpMediaRouteButton(
                    context, BackgroundExecutor.get(), mediaRouteButton)
                .addOnSuccessListener(unused -> completer.set(mediaRouteButton))
                .addOnFailureListener(completer::setException));
  }
}
