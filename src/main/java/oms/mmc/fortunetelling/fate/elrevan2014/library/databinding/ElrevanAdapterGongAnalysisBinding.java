/*
 * Wraps the palace analysis item layout, a ConstraintLayout root holding a tag frame, five
 * TextViews and a MingPanView. bind resolves all seven children once and throws if any is missing,
 * so every public field is non-null afterwards.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;

/**
 * View binding for elrevan_adapter_gong_analysis. The root must be a ConstraintLayout that holds
 * flTag, four content TextViews, tvUnlockFree and the MingPanView vMingPan.
 */
public final class ElrevanAdapterGongAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlockFree;

  @NonNull
  public final MingPanView vMingPan;

  /**
   * Only bind calls this, once all seven lookups have succeeded.
   */
  private ElrevanAdapterGongAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTag, @NonNull TextView tvContent, @NonNull TextView tvFree,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvUnlockFree,
      @NonNull MingPanView vMingPan) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.tvContent = tvContent;
    this.tvFree = tvFree;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUnlockFree = tvUnlockFree;
    this.vMingPan = vMingPan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanAdapterGongAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanAdapterGongAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root itself instead of the parent, as bind
    // requires.
    View root = inflater.inflate(R.layout.elrevan_adapter_gong_analysis, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanAdapterGongAnalysisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in field order and stop at the first absent view, leaving its id in id.
      id = R.id.flTag;
      FrameLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnlockFree;
      TextView tvUnlockFree = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockFree == null) {
        break missingId;
      }

      id = R.id.vMingPan;
      // Assigning to MingPanView throws ClassCastException if the view under this id is of another
      // type.
      MingPanView vMingPan = ViewBindings.findChildViewById(rootView, id);
      if (vMingPan == null) {
        break missingId;
      }

      // Reached only after all seven lookups; the root cast fails with ClassCastException unless
      // it is a ConstraintLayout.
      return new ElrevanAdapterGongAnalysisBinding((ConstraintLayout) rootView, flTag, tvContent,
          tvFree, tvSubTitle, tvTitle, tvUnlockFree, vMingPan);
    }
    // id names the lookup that failed, and getResourceName turns it into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
