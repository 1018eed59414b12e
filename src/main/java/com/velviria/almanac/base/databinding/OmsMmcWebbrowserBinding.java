/*
 * Binds the oms_mmc_webbrowser layout: an error panel, a text view and a progress bar found by id,
 * plus a container field that is the LinearLayout root itself. Both inflate overloads pass the
 * freshly inflated root to bind. bind throws on the first missing child, naming its id.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class OmsMmcWebbrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alcWebviewErrorView;

  @NonNull
  public final TextView alcQuatatorLogin;

  @NonNull
  public final LinearLayout layoutWebviewContainer;

  @NonNull
  public final ProgressBar webProgressbar;

  private OmsMmcWebbrowserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alcWebviewErrorView, @NonNull TextView alcQuatatorLogin,
      @NonNull LinearLayout layoutWebviewContainer, @NonNull ProgressBar webProgressbar) {
    this.rootView = rootView;
    this.alcWebviewErrorView = alcWebviewErrorView;
    this.alcQuatatorLogin = alcQuatatorLogin;
    this.layoutWebviewContainer = layoutWebviewContainer;
    this.webProgressbar = webProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmsMmcWebbrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmsMmcWebbrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; attaching is done afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.oms_mmc_webbrowser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmsMmcWebbrowserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alc_webview_error_view;
      LinearLayout alcWebviewErrorView = ViewBindings.findChildViewById(rootView, id);
      if (alcWebviewErrorView == null) {
        break missingId;
      }

      id = R.id.alc_quatator_login;
      TextView alcQuatatorLogin = ViewBindings.findChildViewById(rootView, id);
      if (alcQuatatorLogin == null) {
        break missingId;
      }

      // No lookup is done for the container, because it is the root cast to LinearLayout, so this
      // field and getRoot return the same object; id is not reassigned here, and the next step
      // sets it before looking up the progress bar.
      LinearLayout layoutWebviewContainer = (LinearLayout) rootView;

      id = R.id.web_progressbar;
      ProgressBar webProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressbar == null) {
        break missingId;
      }

      // The root is cast twice to the same type, once here and once for the container, so a
      // non-LinearLayout root would already have failed above.
      return new OmsMmcWebbrowserBinding((LinearLayout) rootView, alcWebviewErrorView, alcQuatatorLogin,
          layoutWebviewContainer, webProgressbar);
    }
    // Only the three looked-up children can reach this point, since the container step can never
    // break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
