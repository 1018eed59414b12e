/*
 * Binds the main fragment layout: a ConstraintLayout root holding a horizontal scroller, a
 * RecyclerView, one TextView and nine ImageViews, all required. inflate inflates without
 * attaching, adds the root to parent itself when attachToParent is set, then calls bind. bind
 * looks up each child by id in a fixed order and builds the binding only when all twelve are
 * found. Otherwise it throws NullPointerException naming the first missing id in that order, so
 * fixing one missing view can reveal the next.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.torranix.R;

/**
 * Binding for R.layout.slg_main_fragment: hvContainer, ivGuide, ivQiFuDian, ivYingCaiShen, ivFangShengChi, rvBottom, ivBack, ivTop, ivDianDengGe, ivCalleRel, ivQingFuGe, tvFuDe required.
 */
public final class SlgMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A HorizontalScrollView; it is looked up first, so its absence is reported before any other.
   */
  @NonNull
  public final HorizontalScrollView hvContainer;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivQiFuDian;

  @NonNull
  public final ImageView ivYingCaiShen;

  @NonNull
  public final ImageView ivFangShengChi;

  /**
   * The one RecyclerView in this binding; if the view with this id is of another class, bind fails
   * with ClassCastException.
   */
  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivDianDengGe;

  @NonNull
  public final ImageView ivCalleRel;

  @NonNull
  public final ImageView ivQingFuGe;

  /**
   * The one TextView here, and the last lookup; it is reported missing only when the other eleven
   * were found.
   */
  @NonNull
  public final TextView tvFuDe;

  /**
   * Private: instances come only from bind, which guarantees that every argument is non-null.
   */
  private SlgMainFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull HorizontalScrollView hvContainer, @NonNull ImageView ivGuide, @NonNull ImageView ivQiFuDian, @NonNull ImageView ivYingCaiShen, @NonNull ImageView ivFangShengChi, @NonNull RecyclerView rvBottom, @NonNull ImageView ivBack, @NonNull ImageView ivTop, @NonNull ImageView ivDianDengGe, @NonNull ImageView ivCalleRel, @NonNull ImageView ivQingFuGe, @NonNull TextView tvFuDe) {
    this.rootView = rootView;
    this.hvContainer = hvContainer;
    this.ivGuide = ivGuide;
    this.ivQiFuDian = ivQiFuDian;
    this.ivYingCaiShen = ivYingCaiShen;
    this.ivFangShengChi = ivFangShengChi;
    this.rvBottom = rvBottom;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.ivDianDengGe = ivDianDengGe;
    this.ivCalleRel = ivCalleRel;
    this.ivQingFuGe = ivQingFuGe;
    this.tvFuDe = tvFuDe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false, so attaching stays under the
    // control of attachToParent.
    View root = inflater.inflate(R.layout.slg_main_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping construction; id then holds the id that
    // failed.
    missingId: {
      id = R.id.hvContainer;
      // findChildViewById is generic, so a view with this id but another class throws
      // ClassCastException at the assignment, not NullPointerException.
      HorizontalScrollView hvContainer = ViewBindings.findChildViewById(rootView, id);
      if (hvContainer == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ivQiFuDian;
      ImageView ivQiFuDian = ViewBindings.findChildViewById(rootView, id);
      if (ivQiFuDian == null) {
        break missingId;
      }

      id = R.id.ivYingCaiShen;
      ImageView ivYingCaiShen = ViewBindings.findChildViewById(rootView, id);
      if (ivYingCaiShen == null) {
        break missingId;
      }

      id = R.id.ivFangShengChi;
      ImageView ivFangShengChi = ViewBindings.findChildViewById(rootView, id);
      if (ivFangShengChi == null) {
        break missingId;
      }

      id = R.id.rvBottom;
      // The same check applies to the RecyclerView: a plain view with id rvBottom would fail on
      // assignment.
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivDianDengGe;
      ImageView ivDianDengGe = ViewBindings.findChildViewById(rootView, id);
      if (ivDianDengGe == null) {
        break missingId;
      }

      id = R.id.ivCalleRel;
      ImageView ivCalleRel = ViewBindings.findChildViewById(rootView, id);
      if (ivCalleRel == null) {
        break missingId;
      }

      id = R.id.ivQingFuGe;
      ImageView ivQingFuGe = ViewBindings.findChildViewById(rootView, id);
      if (ivQingFuGe == null) {
        break missingId;
      }

      id = R.id.tvFuDe;
      // Last lookup: if all twelve views are found, construction follows with no further checks.
      TextView tvFuDe = ViewBindings.findChildViewById(rootView, id);
      if (tvFuDe == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new SlgMainFragmentBinding((ConstraintLayout) rootView, hvContainer, ivGuide, ivQiFuDian, ivYingCaiShen, ivFangShengChi, rvBottom, ivBack, ivTop, ivDianDengGe, ivCalleRel, ivQingFuGe, tvFuDe);
    }
    // Converts the numeric id of the first missing view into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
