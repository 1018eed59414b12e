/*
 * Binds the views of the alc_layout_weather_detail_item layout to typed final fields, so callers
 * reach them without their own lookups. The inflate methods build the view tree and pass its root
 * to bind. bind finds each required child by id, wraps two of them in nested
 * AlcWeatherItemVerticalLineGrayBinding objects, and calls the private constructor only once every
 * child is present. A missing child ends bind with a NullPointerException naming its resource id,
 * so an instance holds all nine child references.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.databinding.AlcWeatherItemVerticalLineGrayBinding;
import com.velviria.almanac.weather.R;

public final class AlcLayoutWeatherDetailItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alcWeatherDetailFengsuTv;

  @NonNull
  public final LinearLayout alcWeatherDetailNengjianduLl;

  @NonNull
  public final TextView alcWeatherDetailNengjianduTv;

  @NonNull
  public final TextView alcWeatherDetailQiyaTv;

  @NonNull
  public final TextView alcWeatherDetailTiganTv;

  /**
   * Holds what AlcWeatherItemVerticalLineGrayBinding.bind returned for the child with id
   * alc_weather_detail_yunliang_line, not that child view itself; alcWeatherFengsuLine is built
   * the same way.
   */
  @NonNull
  public final AlcWeatherItemVerticalLineGrayBinding alcWeatherDetailYunliangLine;

  @NonNull
  public final LinearLayout alcWeatherFengsuItemLl;

  @NonNull
  public final AlcWeatherItemVerticalLineGrayBinding alcWeatherFengsuLine;

  @NonNull
  public final LinearLayout alcWeatherTiganItemLl;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument unchanged.
   */
  private AlcLayoutWeatherDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcWeatherDetailFengsuTv,
      @NonNull LinearLayout alcWeatherDetailNengjianduLl,
      @NonNull TextView alcWeatherDetailNengjianduTv, @NonNull TextView alcWeatherDetailQiyaTv,
      @NonNull TextView alcWeatherDetailTiganTv,
      @NonNull AlcWeatherItemVerticalLineGrayBinding alcWeatherDetailYunliangLine,
      @NonNull LinearLayout alcWeatherFengsuItemLl,
      @NonNull AlcWeatherItemVerticalLineGrayBinding alcWeatherFengsuLine,
      @NonNull LinearLayout alcWeatherTiganItemLl) {
    this.rootView = rootView;
    this.alcWeatherDetailFengsuTv = alcWeatherDetailFengsuTv;
    this.alcWeatherDetailNengjianduLl = alcWeatherDetailNengjianduLl;
    this.alcWeatherDetailNengjianduTv = alcWeatherDetailNengjianduTv;
    this.alcWeatherDetailQiyaTv = alcWeatherDetailQiyaTv;
    this.alcWeatherDetailTiganTv = alcWeatherDetailTiganTv;
    this.alcWeatherDetailYunliangLine = alcWeatherDetailYunliangLine;
    this.alcWeatherFengsuItemLl = alcWeatherFengsuItemLl;
    this.alcWeatherFengsuLine = alcWeatherFengsuLine;
    this.alcWeatherTiganItemLl = alcWeatherTiganItemLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutWeatherDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it detached; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutWeatherDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, which is what bind
    // needs; a given parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.alc_layout_weather_detail_item, parent, false);
    // Attaching is done here by hand, so attachToParent set to true needs a non-null parent, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutWeatherDetailItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the thrown error.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was just found missing, for
    // the code after the block to use.
    missingId: {
      id = R.id.alc_weather_detail_fengsu_tv;
      // Lookups run in this fixed order and stop at the first null, so only one missing view is
      // reported: if both the qiya and tigan text views were absent, the message names
      // alc_weather_detail_qiya_tv.
      TextView alcWeatherDetailFengsuTv = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherDetailFengsuTv == null) {
        break missingId;
      }

      id = R.id.alc_weather_detail_nengjiandu_ll;
      LinearLayout alcWeatherDetailNengjianduLl = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherDetailNengjianduLl == null) {
        break missingId;
      }

      id = R.id.alc_weather_detail_nengjiandu_tv;
      TextView alcWeatherDetailNengjianduTv = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherDetailNengjianduTv == null) {
        break missingId;
      }

      id = R.id.alc_weather_detail_qiya_tv;
      TextView alcWeatherDetailQiyaTv = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherDetailQiyaTv == null) {
        break missingId;
      }

      id = R.id.alc_weather_detail_tigan_tv;
      TextView alcWeatherDetailTiganTv = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherDetailTiganTv == null) {
        break missingId;
      }

      id = R.id.alc_weather_detail_yunliang_line;
      View alcWeatherDetailYunliangLine = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherDetailYunliangLine == null) {
        break missingId;
      }
      // The nested binding is built as soon as its child is found, before the later lookups run.
      AlcWeatherItemVerticalLineGrayBinding binding_alcWeatherDetailYunliangLine = AlcWeatherItemVerticalLineGrayBinding.bind(alcWeatherDetailYunliangLine);

      id = R.id.alc_weather_fengsu_item_ll;
      LinearLayout alcWeatherFengsuItemLl = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherFengsuItemLl == null) {
        break missingId;
      }

      id = R.id.alc_weather_fengsu_line;
      View alcWeatherFengsuLine = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherFengsuLine == null) {
        break missingId;
      }
      AlcWeatherItemVerticalLineGrayBinding binding_alcWeatherFengsuLine = AlcWeatherItemVerticalLineGrayBinding.bind(alcWeatherFengsuLine);

      id = R.id.alc_weather_tigan_item_ll;
      LinearLayout alcWeatherTiganItemLl = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTiganItemLl == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a top view that is not a LinearLayout throws
      // ClassCastException here.
      return new AlcLayoutWeatherDetailItemBinding((LinearLayout) rootView, alcWeatherDetailFengsuTv,
          alcWeatherDetailNengjianduLl, alcWeatherDetailNengjianduTv, alcWeatherDetailQiyaTv,
          alcWeatherDetailTiganTv, binding_alcWeatherDetailYunliangLine, alcWeatherFengsuItemLl,
          binding_alcWeatherFengsuLine, alcWeatherTiganItemLl);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
