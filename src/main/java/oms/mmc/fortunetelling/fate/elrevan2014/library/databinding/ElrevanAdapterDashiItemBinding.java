/*
 * Wraps the item layout of a list row, a LinearLayout root holding three inner LinearLayouts, a
 * ElreVanLockBoxView and four TextViews. bind resolves all eight children once and throws if any
 * is missing, so every public field is non-null after construction.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.elrevan.lib.system.ui.view.ElreVanLockBoxView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * View binding for elrevan_adapter_dashi_item. The root must be a LinearLayout that holds all eight
 * child views below, including the ElreVanLockBoxView llUnlock.
 */
public final class ElrevanAdapterDashiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJiXiong;

  @NonNull
  public final LinearLayout llMingSpecial;

  @NonNull
  public final LinearLayout llSuggest;

  @NonNull
  public final ElreVanLockBoxView llUnlock;

  @NonNull
  public final TextView tvJiXiong;

  @NonNull
  public final TextView tvMingSpecial;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ElrevanAdapterDashiItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llJiXiong, @NonNull LinearLayout llMingSpecial,
      @NonNull LinearLayout llSuggest, @NonNull ElreVanLockBoxView llUnlock,
      @NonNull TextView tvJiXiong, @NonNull TextView tvMingSpecial, @NonNull TextView tvSuggest,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llJiXiong = llJiXiong;
    this.llMingSpecial = llMingSpecial;
    this.llSuggest = llSuggest;
    this.llUnlock = llUnlock;
    this.tvJiXiong = tvJiXiong;
    this.tvMingSpecial = tvMingSpecial;
    this.tvSuggest = tvSuggest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanAdapterDashiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanAdapterDashiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root itself, which bind needs.
    View root = inflater.inflate(R.layout.elrevan_adapter_dashi_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanAdapterDashiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are checked in field order; the first one missing ends the block with id set to it.
      id = R.id.llJiXiong;
      LinearLayout llJiXiong = ViewBindings.findChildViewById(rootView, id);
      if (llJiXiong == null) {
        break missingId;
      }

      id = R.id.llMingSpecial;
      LinearLayout llMingSpecial = ViewBindings.findChildViewById(rootView, id);
      if (llMingSpecial == null) {
        break missingId;
      }

      id = R.id.llSuggest;
      LinearLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      id = R.id.llUnlock;
      // The generic lookup is cast to ElreVanLockBoxView on assignment, so a view of another type
      // under this id throws ClassCastException.
      ElreVanLockBoxView llUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llUnlock == null) {
        break missingId;
      }

      id = R.id.tvJiXiong;
      TextView tvJiXiong = ViewBindings.findChildViewById(rootView, id);
      if (tvJiXiong == null) {
        break missingId;
      }

      id = R.id.tvMingSpecial;
      TextView tvMingSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvMingSpecial == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      // tvTitle is the last check; reaching the constructor means all eight lookups succeeded.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ElrevanAdapterDashiItemBinding((LinearLayout) rootView, llJiXiong, llMingSpecial,
          llSuggest, llUnlock, tvJiXiong, tvMingSpecial, tvSuggest, tvTitle);
    }
    // Resolves the failing id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
