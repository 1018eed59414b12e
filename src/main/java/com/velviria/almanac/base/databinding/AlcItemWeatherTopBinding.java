/*
 * Wraps the view tree of the alc_item_weather_top layout so callers reach its nine named child
 * views through final fields instead of repeated lookups. Instances come only from inflate or
 * bind. inflate builds the tree and hands its root to bind. bind looks up each required child by
 * ID, wraps the two included line views in their own AlcWeatherItemVerticalLineBinding, and then
 * calls the private constructor. If any child is absent, bind throws rather than return a partly
 * filled binding, so every public field is non-null once an instance exists.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class AlcItemWeatherTopBinding implements ViewBinding {
  /**
   * Kept private and typed LinearLayout. bind casts the passed root to this type, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alcWeatherTopAd;

  @NonNull
  public final ImageView alcWeatherTopAdIcon;

  /**
   * Nested binding for an included layout. Its own bind has already run on the found view, so its
   * fields are resolved by the time this binding exists.
   */
  @NonNull
  public final AlcWeatherItemVerticalLineBinding alcWeatherTopAdLine;

  @NonNull
  public final TextView alcWeatherTopAdText;

  @NonNull
  public final TextView alcWeatherTopFengliTv;

  @NonNull
  public final TextView alcWeatherTopShiduTv;

  @NonNull
  public final LinearLayout alcWeatherTopXianxingContainer;

  @NonNull
  public final AlcWeatherItemVerticalLineBinding alcWeatherTopXianxingLine;

  @NonNull
  public final TextView alcWeatherTopXianxingTv;

  /**
   * Private, so the only path to an instance is bind, which has checked every argument for null
   * first.
   */
  private AlcItemWeatherTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alcWeatherTopAd, @NonNull ImageView alcWeatherTopAdIcon,
      @NonNull AlcWeatherItemVerticalLineBinding alcWeatherTopAdLine,
      @NonNull TextView alcWeatherTopAdText, @NonNull TextView alcWeatherTopFengliTv,
      @NonNull TextView alcWeatherTopShiduTv,
      @NonNull LinearLayout alcWeatherTopXianxingContainer,
      @NonNull AlcWeatherItemVerticalLineBinding alcWeatherTopXianxingLine,
      @NonNull TextView alcWeatherTopXianxingTv) {
    this.rootView = rootView;
    this.alcWeatherTopAd = alcWeatherTopAd;
    this.alcWeatherTopAdIcon = alcWeatherTopAdIcon;
    this.alcWeatherTopAdLine = alcWeatherTopAdLine;
    this.alcWeatherTopAdText = alcWeatherTopAdText;
    this.alcWeatherTopFengliTv = alcWeatherTopFengliTv;
    this.alcWeatherTopShiduTv = alcWeatherTopShiduTv;
    this.alcWeatherTopXianxingContainer = alcWeatherTopXianxingContainer;
    this.alcWeatherTopXianxingLine = alcWeatherTopXianxingLine;
    this.alcWeatherTopXianxingTv = alcWeatherTopXianxingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemWeatherTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemWeatherTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so bind receives the
    // layout's own top view rather than the parent. A given parent still supplies layout params.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.alc_item_weather_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemWeatherTopBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error path below. Reaching the return
    // inside means all nine views were found.
    missingId: {
      id = R.id.alc_weather_top_ad;
      LinearLayout alcWeatherTopAd = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTopAd == null) {
        break missingId;
      }

      id = R.id.alc_weather_top_ad_icon;
      ImageView alcWeatherTopAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTopAdIcon == null) {
        break missingId;
      }

      id = R.id.alc_weather_top_ad_line;
      // Looked up as a plain View because it is the root of an included layout. The nested bind
      // below checks that layout's own children and may throw its own missing-view exception.
      View alcWeatherTopAdLine = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTopAdLine == null) {
        break missingId;
      }
      AlcWeatherItemVerticalLineBinding binding_alcWeatherTopAdLine = AlcWeatherItemVerticalLineBinding.bind(alcWeatherTopAdLine);

      id = R.id.alc_weather_top_ad_text;
      TextView alcWeatherTopAdText = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTopAdText == null) {
        break missingId;
      }

      id = R.id.alc_weather_top_fengli_tv;
      TextView alcWeatherTopFengliTv = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTopFengliTv == null) {
        break missingId;
      }

      id = R.id.alc_weather_top_shidu_tv;
      TextView alcWeatherTopShiduTv = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTopShiduTv == null) {
        break missingId;
      }

      id = R.id.alc_weather_top_xianxing_container;
      LinearLayout alcWeatherTopXianxingContainer = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTopXianxingContainer == null) {
        break missingId;
      }

      id = R.id.alc_weather_top_xianxing_line;
      View alcWeatherTopXianxingLine = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTopXianxingLine == null) {
        break missingId;
      }
      AlcWeatherItemVerticalLineBinding binding_alcWeatherTopXianxingLine = AlcWeatherItemVerticalLineBinding.bind(alcWeatherTopXianxingLine);

      id = R.id.alc_weather_top_xianxing_tv;
      TextView alcWeatherTopXianxingTv = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTopXianxingTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new AlcItemWeatherTopBinding((LinearLayout) rootView, alcWeatherTopAd,
          alcWeatherTopAdIcon, binding_alcWeatherTopAdLine, alcWeatherTopAdText,
          alcWeatherTopFengliTv, alcWeatherTopShiduTv, alcWeatherTopXianxingContainer,
          binding_alcWeatherTopXianxingLine, alcWeatherTopXianxingTv);
    }
    // For example, if the first five lookups succeed and alc_weather_top_shidu_tv is absent, id
    // still holds that ID. getResourceName then returns its full name in package:id/entry form,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
