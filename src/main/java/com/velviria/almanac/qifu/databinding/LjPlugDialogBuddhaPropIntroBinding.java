/*
 * Binds an intro dialog layout with a LinearLayout root and four required children: an
 * IndicatorView, two TextViews and a ViewPager2. inflate builds the view tree and passes it to
 * bind, which looks the children up by id in a fixed order and fails on the first one it cannot
 * find.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.elraro.widget.IndicatorView;

public final class LjPlugDialogBuddhaPropIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorView vIndicatorView;

  @NonNull
  public final TextView vTvContent;

  @NonNull
  public final TextView vTvGo;

  @NonNull
  public final ViewPager2 vVp2;

  private LjPlugDialogBuddhaPropIntroBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView vIndicatorView, @NonNull TextView vTvContent, @NonNull TextView vTvGo,
      @NonNull ViewPager2 vVp2) {
    this.rootView = rootView;
    this.vIndicatorView = vIndicatorView;
    this.vTvContent = vTvContent;
    this.vTvGo = vTvGo;
    this.vVp2 = vVp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjPlugDialogBuddhaPropIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjPlugDialogBuddhaPropIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does that, so passing attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.lj_plug_dialog_buddha_prop_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjPlugDialogBuddhaPropIntroBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first miss, so when several views are
    // absent only the first one in this order is reported.
    missingId: {
      id = R.id.vIndicatorView;
      IndicatorView vIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorView == null) {
        break missingId;
      }

      id = R.id.vTvContent;
      TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      id = R.id.vTvGo;
      TextView vTvGo = ViewBindings.findChildViewById(rootView, id);
      if (vTvGo == null) {
        break missingId;
      }

      id = R.id.vVp2;
      // findChildViewById returns its result typed by the assignment, so a view that has this id
      // but another type fails with ClassCastException right here.
      ViewPager2 vVp2 = ViewBindings.findChildViewById(rootView, id);
      if (vVp2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws at this point.
      return new LjPlugDialogBuddhaPropIntroBinding((LinearLayout) rootView, vIndicatorView,
          vTvContent, vTvGo, vVp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id, as resolved through the
    // root's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
