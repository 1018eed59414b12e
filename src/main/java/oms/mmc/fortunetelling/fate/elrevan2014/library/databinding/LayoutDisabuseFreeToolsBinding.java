/*
 * Binds the free-tool card layout, whose CardView root holds an ImageView and a title TextView.
 * inflate creates the card detached, attaches it on request, and passes it to bind. bind exposes
 * the root twice, as the root and as cvItemTab. It then requires iv_image and tv_title and throws
 * on the first one absent.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class LayoutDisabuseFreeToolsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not found by ID: bind assigns the root itself, so any change made through this field also
   * changes the view that getRoot returns.
   */
  @NonNull
  public final CardView cvItemTab;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  private LayoutDisabuseFreeToolsBinding(@NonNull CardView rootView, @NonNull CardView cvItemTab,
      @NonNull ImageView ivImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvItemTab = cvItemTab;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisabuseFreeToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisabuseFreeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_disabuse_free_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisabuseFreeToolsBinding bind(@NonNull View rootView) {
    int id;
    // The cast runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException before any ID is checked.
    missingId: {
      // The root card doubles as the item tab view.
      CardView cvItemTab = (CardView) rootView;

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field, so both fields reference the
      // same CardView instance.
      return new LayoutDisabuseFreeToolsBinding((CardView) rootView, cvItemTab, ivImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
