/*
 * Wraps the view tree inflated from alc_activity_wood_fish and holds eighteen descendants: sound
 * and colour pickers as RecyclerViews with their labels, a tips EditText, style containers,
 * preview images, a count label, reset and save controls, a title bar and the preview container.
 * Both inflate overloads feed bind, which resolves every id in a fixed order and constructs the
 * binding only when each view exists; otherwise it throws a NullPointerException naming the first
 * id that was missing. Nothing here changes the views; the binding only gives typed access to
 * them.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.R;

/** Binds the FrameLayout root of alc_activity_wood_fish: tvSound, rvSound, tvName, etTips, tvTips, ivBg, llStyle, ivIcon, tvCount, rvBgColor, tvBgColor, rvTextColor, tvTextColor, llStyleTitle, ivReset, titleBar, btnSave, rlPreview. */
public final class AlcActivityWoodFishBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final RecyclerView rvSound;

  @NonNull
  public final TextView tvName;

  /**
   * Looked up as EditText, so if the layout declares a non-EditText view under this id, the
   * assignment fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final EditText etTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RecyclerView rvBgColor;

  @NonNull
  public final TextView tvBgColor;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final TextView tvTextColor;

  @NonNull
  public final LinearLayout llStyleTitle;

  /**
   * Only typed as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View ivReset;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final Button btnSave;

  /**
   * Kept as the RelativeLayout itself, not wrapped in a nested binding, so its children must be
   * found through it.
   */
  @NonNull
  public final RelativeLayout rlPreview;

  private AlcActivityWoodFishBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSound, @NonNull RecyclerView rvSound, @NonNull TextView tvName, @NonNull EditText etTips, @NonNull TextView tvTips, @NonNull ImageView ivBg, @NonNull LinearLayout llStyle, @NonNull ImageView ivIcon, @NonNull TextView tvCount, @NonNull RecyclerView rvBgColor, @NonNull TextView tvBgColor, @NonNull RecyclerView rvTextColor, @NonNull TextView tvTextColor, @NonNull LinearLayout llStyleTitle, @NonNull View ivReset, @NonNull AppThemeTitleBar titleBar, @NonNull Button btnSave, @NonNull RelativeLayout rlPreview) {
    this.rootView = rootView;
    this.tvSound = tvSound;
    this.rvSound = rvSound;
    this.tvName = tvName;
    this.etTips = etTips;
    this.tvTips = tvTips;
    this.ivBg = ivBg;
    this.llStyle = llStyle;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.rvBgColor = rvBgColor;
    this.tvBgColor = tvBgColor;
    this.rvTextColor = rvTextColor;
    this.tvTextColor = tvTextColor;
    this.llStyleTitle = llStyleTitle;
    this.ivReset = ivReset;
    this.titleBar = titleBar;
    this.btnSave = btnSave;
    this.rlPreview = rlPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityWoodFishBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root receives no LayoutParams from its XML until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityWoodFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, letting a non-null parent supply LayoutParams only; attaching
    // happens below and requires a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alc_activity_wood_fish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityWoodFishBinding bind(@NonNull View rootView) {
    int id;
    // All eighteen lookups share one exit: id is reassigned before each search, so a break leaves
    // it naming the first view in this order that was not found, and later views are not searched.
    missingId: {
      id = R.id.tvSound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.rvSound;
      RecyclerView rvSound = ViewBindings.findChildViewById(rootView, id);
      if (rvSound == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.etTips;
      EditText etTips = ViewBindings.findChildViewById(rootView, id);
      if (etTips == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llStyle;
      LinearLayout llStyle = ViewBindings.findChildViewById(rootView, id);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.rvBgColor;
      RecyclerView rvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (rvBgColor == null) {
        break missingId;
      }

      id = R.id.tvBgColor;
      TextView tvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (tvBgColor == null) {
        break missingId;
      }

      id = R.id.rvTextColor;
      RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.tvTextColor;
      TextView tvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTextColor == null) {
        break missingId;
      }

      id = R.id.llStyleTitle;
      LinearLayout llStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (llStyleTitle == null) {
        break missingId;
      }

      id = R.id.ivReset;
      View ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rlPreview;
      // Last lookup; if only this view is absent, every earlier search has already run and the
      // exception names rlPreview.
      RelativeLayout rlPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only here, so a root of another type fails after all
      // eighteen lookups succeeded.
      return new AlcActivityWoodFishBinding((FrameLayout) rootView, tvSound, rvSound, tvName, etTips, tvTips, ivBg, llStyle, ivIcon, tvCount, rvBgColor, tvBgColor, rvTextColor, tvTextColor, llStyleTitle, ivReset, titleBar, btnSave, rlPreview);
    }
    // getResourceName yields a package:id/entry string, for example one ending in id/etTips if the
    // tips field was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
