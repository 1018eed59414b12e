/*
 * Wraps the views of layout_disabuse_hot so callers reach the card, the image and three text views
 * as typed fields instead of looking them up by id. Both inflate overloads end in bind, which can
 * also wrap a tree inflated elsewhere. bind resolves each child in a fixed order and builds the
 * binding only when all of them are found.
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

public final class LayoutDisabuseHotBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, since bind fills it by casting the root itself rather than looking up
   * a child.
   */
  @NonNull
  public final CardView cvItemTab;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private LayoutDisabuseHotBinding(@NonNull CardView rootView, @NonNull CardView cvItemTab,
      @NonNull ImageView ivImage, @NonNull TextView tvLine, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvItemTab = cvItemTab;
    this.ivImage = ivImage;
    this.tvLine = tvLine;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisabuseHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisabuseHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout params. The view is added by
    // hand below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_disabuse_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisabuseHotBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be named in the exception.
    int id;
    missingId: {
      // This cast comes before the lookups, so a root that is not a CardView fails with
      // ClassCastException rather than a missing-id error.
      CardView cvItemTab = (CardView) rootView;

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDisabuseHotBinding((CardView) rootView, cvItemTab, ivImage, tvLine, tvTip,
          tvTitle);
    }
    // Reached only by a break, with id still set to the first missing view. For example, if tv_tip
    // is absent, tv_title is never checked and the message names tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
