/*
 * Binds a footer layout whose views are merged straight into a caller-supplied container, so the
 * binding's root is that container rather than a view of the layout. inflate adds the layout's
 * children to the parent and then binds the parent. bind looks up the loading image and the
 * message below the given root. It throws with the resource name of the first one it cannot find.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

/**
 * Holds the loading image and the message of R.layout.base_smartrefresh_footer_load_more, a
 * &lt;merge&gt; layout: inflate adds its views to the parent, which becomes the root.
 */
public final class BaseSmartrefreshFooterLoadMoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvMessage;

  private BaseSmartrefreshFooterLoadMoreBinding(@NonNull View rootView,
      @NonNull ImageView ivLoading, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSmartrefreshFooterLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because the merged children need a container to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which a merge layout requires.
    inflater.inflate(R.layout.base_smartrefresh_footer_load_more, parent);
    // Binds the container, so any later bind must also be given the view that holds the merged
    // children.
    return bind(parent);
  }

  @NonNull
  public static BaseSmartrefreshFooterLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view; ivLoading is
    // checked before tvMessage.
    missingId: {
      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root stays a plain View, since any container can host the merged children, and no cast
      // is made.
      return new BaseSmartrefreshFooterLoadMoreBinding(rootView, ivLoading, tvMessage);
    }
    // Reached only through a break, so id is the id of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
