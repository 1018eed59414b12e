/*
 * Typed binding for R.layout.elrevan_home_liuyue_item that holds its image views, one text view
 * and its card views. A subclass builds it once from the inflated tree, since the class is
 * abstract and its constructor protected. The static inflate and bind methods route through
 * ViewDataBinding, using the default binding component unless one is passed.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Declares no variables of its own; instances come from inflate or bind, which look up the
 * subclass for this layout id through ViewDataBinding.
 */
public abstract class ElrevanHomeLiuyueItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivYearIcon;

  @NonNull
  public final CardView ivZiWeiHePan;

  @NonNull
  public final TextView liuyueCurrentTimeLimit;

  @NonNull
  public final CardView elrevanMainBzMingpan;

  @NonNull
  public final AppCompatImageView elrevanMainLiunianRightIcon;

  @NonNull
  public final CardView elrevanMainMingpanKan;

  @NonNull
  public final CardView elrevanMainMingpanLiunian;

  @NonNull
  public final CardView elrevanMainMingpanLiuyue;

  @NonNull
  public final CardView elrevanMainMingpanZhitianming;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the other arguments
   * are views found in the layout and stored once, so each field stays the same view for the
   * binding's life.
   */
  protected ElrevanHomeLiuyueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView imageView3, ImageView ivYearIcon, CardView ivZiWeiHePan,
      TextView liuyueCurrentTimeLimit, CardView elrevanMainBzMingpan,
      AppCompatImageView elrevanMainLiunianRightIcon, CardView elrevanMainMingpanKan,
      CardView elrevanMainMingpanLiunian, CardView elrevanMainMingpanLiuyue,
      CardView elrevanMainMingpanZhitianming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView3 = imageView3;
    this.ivYearIcon = ivYearIcon;
    this.ivZiWeiHePan = ivZiWeiHePan;
    this.liuyueCurrentTimeLimit = liuyueCurrentTimeLimit;
    this.elrevanMainBzMingpan = elrevanMainBzMingpan;
    this.elrevanMainLiunianRightIcon = elrevanMainLiunianRightIcon;
    this.elrevanMainMingpanKan = elrevanMainMingpanKan;
    this.elrevanMainMingpanLiunian = elrevanMainMingpanLiunian;
    this.elrevanMainMingpanLiuyue = elrevanMainMingpanLiuyue;
    this.elrevanMainMingpanZhitianming = elrevanMainMingpanZhitianming;
  }

  @NonNull
  public static ElrevanHomeLiuyueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set with DataBindingUtil.setDefaultComponent, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElrevanHomeLiuyueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates elrevan_home_liuyue_item and returns its binding; with attachToRoot
    // false the view gets root's layout params but is not added to it.
    return ViewDataBinding.<ElrevanHomeLiuyueItemBinding>inflateInternal(inflater, R.layout.elrevan_home_liuyue_item, root, attachToRoot, component);
  }

  @NonNull
  public static ElrevanHomeLiuyueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's own layout attributes are not turned
    // into layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElrevanHomeLiuyueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ElrevanHomeLiuyueItemBinding>inflateInternal(inflater, R.layout.elrevan_home_liuyue_item, null, false, component);
  }

  public static ElrevanHomeLiuyueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElrevanHomeLiuyueItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ElrevanHomeLiuyueItemBinding)bind(component, view, R.layout.elrevan_home_liuyue_item);
  }
}
