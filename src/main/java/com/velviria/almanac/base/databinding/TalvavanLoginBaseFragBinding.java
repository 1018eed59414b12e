/*
 * Binds the talvavan_login_base_frag layout: a LinearLayout root holding a FrameLayout container
 * and a LoginTitleBar, each resolved by id in bind. Both inflate overloads inflate the layout and
 * pass its root to bind. bind throws naming the first missing id, and otherwise returns a holder
 * whose fields are all set.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;
import com.velviria.talvavan.login.base.LoginTitleBar;

public final class TalvavanLoginBaseFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout talvavanLoginFragContainer;

  @NonNull
  public final LoginTitleBar talvavanLoginTitle;

  private TalvavanLoginBaseFragBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout talvavanLoginFragContainer, @NonNull LoginTitleBar talvavanLoginTitle) {
    this.rootView = rootView;
    this.talvavanLoginFragContainer = talvavanLoginFragContainer;
    this.talvavanLoginTitle = talvavanLoginTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvavanLoginBaseFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvavanLoginBaseFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; inflate then returns the new root, which is
    // added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.talvavan_login_base_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvavanLoginBaseFragBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The container is checked before the title bar, so if both are absent the message names
    // talvavan_login_frag_container.
    missingId: {
      id = R.id.talvavan_login_frag_container;
      FrameLayout talvavanLoginFragContainer = ViewBindings.findChildViewById(rootView, id);
      if (talvavanLoginFragContainer == null) {
        break missingId;
      }

      id = R.id.talvavan_login_title;
      LoginTitleBar talvavanLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (talvavanLoginTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root fails with
      // ClassCastException after both lookups succeed.
      return new TalvavanLoginBaseFragBinding((LinearLayout) rootView, talvavanLoginFragContainer,
          talvavanLoginTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
