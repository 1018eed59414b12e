/*
 * Wraps the alc_item_special_day layout: a ConstraintLayout root with thirteen TextViews,
 * including four tvNaYin fields numbered 1 to 4. Both inflate overloads create the tree and hand
 * it to bind. bind resolves all thirteen by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. bind also accepts a tree inflated elsewhere.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;

public final class AlcItemSpecialDayBinding implements ViewBinding {
  /**
   * The root of the layout, typed as ConstraintLayout because bind casts the view it is passed to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLunarDay;

  /**
   * tvNaYin1 to tvNaYin4 are four separate ids, each looked up and checked on its own. They are
   * not gathered into an array, so code reaches each one through its own field.
   */
  @NonNull
  public final TextView tvNaYin1;

  @NonNull
  public final TextView tvNaYin2;

  @NonNull
  public final TextView tvNaYin3;

  @NonNull
  public final TextView tvNaYin4;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNianBa;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShiErShen;

  @NonNull
  public final TextView tvXiangChong;

  @NonNull
  public final TextView tvXingShen;

  /**
   * Private, so instances come only from bind after every child has been found. This is why every
   * field is non-null.
   */
  private AlcItemSpecialDayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvLunarDay, @NonNull TextView tvNaYin1, @NonNull TextView tvNaYin2, @NonNull TextView tvNaYin3, @NonNull TextView tvNaYin4, @NonNull TextView tvName, @NonNull TextView tvNianBa, @NonNull TextView tvNum, @NonNull TextView tvShiErShen, @NonNull TextView tvXiangChong, @NonNull TextView tvXingShen) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvLunarDay = tvLunarDay;
    this.tvNaYin1 = tvNaYin1;
    this.tvNaYin2 = tvNaYin2;
    this.tvNaYin3 = tvNaYin3;
    this.tvNaYin4 = tvNaYin4;
    this.tvName = tvName;
    this.tvNianBa = tvNianBa;
    this.tvNum = tvNum;
    this.tvShiErShen = tvShiErShen;
    this.tvXiangChong = tvXiangChong;
    this.tvXingShen = tvXingShen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemSpecialDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemSpecialDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root, not parent, is returned. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.alc_item_special_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemSpecialDayBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first. A break then leaves id on the failing view, so the throw
    // below reports that view by name.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvLunarDay;
      TextView tvLunarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDay == null) {
        break missingId;
      }

      // The tvNaYin group is looked up in order from 1 to 4. If the layout lacks both tvNaYin2 and
      // tvNaYin3, only tvNaYin2 is reported.
      id = R.id.tvNaYin1;
      TextView tvNaYin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNaYin1 == null) {
        break missingId;
      }

      id = R.id.tvNaYin2;
      TextView tvNaYin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNaYin2 == null) {
        break missingId;
      }

      id = R.id.tvNaYin3;
      TextView tvNaYin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNaYin3 == null) {
        break missingId;
      }

      id = R.id.tvNaYin4;
      TextView tvNaYin4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNaYin4 == null) {
        break missingId;
      }

      // findChildViewById searches the subtree under rootView, so these views may sit at any depth
      // inside the ConstraintLayout, not only as direct children.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNianBa;
      TextView tvNianBa = ViewBindings.findChildViewById(rootView, id);
      if (tvNianBa == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvShiErShen;
      TextView tvShiErShen = ViewBindings.findChildViewById(rootView, id);
      if (tvShiErShen == null) {
        break missingId;
      }

      id = R.id.tvXiangChong;
      TextView tvXiangChong = ViewBindings.findChildViewById(rootView, id);
      if (tvXiangChong == null) {
        break missingId;
      }

      id = R.id.tvXingShen;
      TextView tvXingShen = ViewBindings.findChildViewById(rootView, id);
      if (tvXingShen == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. By this point
      // all thirteen lookups have succeeded.
      return new AlcItemSpecialDayBinding((ConstraintLayout) rootView, tvDate, tvDay, tvLunarDay, tvNaYin1, tvNaYin2, tvNaYin3, tvNaYin4, tvName, tvNianBa, tvNum, tvShiErShen, tvXiangChong, tvXingShen);
    }
    // Reached only through a break. getResourceName turns the int id into the view's resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
