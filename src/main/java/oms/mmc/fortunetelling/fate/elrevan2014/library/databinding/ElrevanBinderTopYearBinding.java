/*
 * Binds elrevan_binder_top_year, a RelativeLayout header with ivPrev and ivNext images around the
 * tvYear text. inflate() creates the tree and passes its root to bind(), which finds ivNext,
 * ivPrev and tvYear by id in that order and throws a NullPointerException naming the first one
 * missing. The root is stored twice, as rootView for getRoot() and as rlYear, so both fields refer
 * to the same object.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for elrevan_binder_top_year. The year header's root view is also exposed as rlYear.
 */
public final class ElrevanBinderTopYearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final RelativeLayout rlYear;

  @NonNull
  public final TextView tvYear;

  private ElrevanBinderTopYearBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrev, @NonNull RelativeLayout rlYear, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.rlYear = rlYear;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanBinderTopYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanBinderTopYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root of this layout comes back rather than parent; parent must
    // be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.elrevan_binder_top_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanBinderTopYearBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the id of the missing view for the
    // message after the block.
    missingId: {
      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      // rlYear needs no lookup because it is the root itself; the cast cannot yield null, and a
      // root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlYear = (RelativeLayout) rootView;

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new ElrevanBinderTopYearBinding((RelativeLayout) rootView, ivNext, ivPrev, rlYear,
          tvYear);
    }
    // Only reached on a break; the resource name makes the missing view readable in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
