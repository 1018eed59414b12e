/*
 * Binds the alc_adapter_tongsheng layout, a LinearLayout root that is also exposed as llContainer,
 * together with six TextViews from tvDate through tvZodiac. inflate creates the tree, and bind
 * resolves the six text views by id in declaration order. bind throws on the first view that is
 * absent, so a returned binding never holds a null field.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcAdapterTongshengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView obtained by cast; it has no id lookup of its own.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGanZhi;

  @NonNull
  public final TextView tvJianXing;

  @NonNull
  public final TextView tvXingXiu;

  @NonNull
  public final TextView tvZhiShen;

  @NonNull
  public final TextView tvZodiac;

  /**
   * Private. bind is the only caller and passes the same LinearLayout as both rootView and
   * llContainer.
   */
  private AlcAdapterTongshengBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvDate, @NonNull TextView tvGanZhi,
      @NonNull TextView tvJianXing, @NonNull TextView tvXingXiu, @NonNull TextView tvZhiShen,
      @NonNull TextView tvZodiac) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvDate = tvDate;
    this.tvGanZhi = tvGanZhi;
    this.tvJianXing = tvJianXing;
    this.tvXingXiu = tvXingXiu;
    this.tvZhiShen = tvZhiShen;
    this.tvZodiac = tvZodiac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcAdapterTongshengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcAdapterTongshengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent only after inflating with attach set to false lets bind always receive the
    // layout root. When attachToParent is true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.alc_adapter_tongsheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcAdapterTongshengBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order, each storing its id first. If tvDate and tvZodiac are both
    // missing, the break at tvDate means only tvDate is reported.
    missingId: {
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGanZhi;
      TextView tvGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvGanZhi == null) {
        break missingId;
      }

      id = R.id.tvJianXing;
      TextView tvJianXing = ViewBindings.findChildViewById(rootView, id);
      if (tvJianXing == null) {
        break missingId;
      }

      id = R.id.tvXingXiu;
      TextView tvXingXiu = ViewBindings.findChildViewById(rootView, id);
      if (tvXingXiu == null) {
        break missingId;
      }

      id = R.id.tvZhiShen;
      TextView tvZhiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiShen == null) {
        break missingId;
      }

      id = R.id.tvZodiac;
      TextView tvZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiac == null) {
        break missingId;
      }

      return new AlcAdapterTongshengBinding((LinearLayout) rootView, llContainer, tvDate, tvGanZhi,
          tvJianXing, tvXingXiu, tvZhiShen, tvZodiac);
    }
    // Reached only by a break and never by falling through, since the block's normal exit is the
    // return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
