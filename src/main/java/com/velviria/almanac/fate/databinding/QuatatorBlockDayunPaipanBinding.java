/*
 * Declares the binding for the dayun paipan block layout: three RecyclerViews and three
 * AppCompatTextViews as final view fields, plus six bindable variables made of three
 * MultiTypeAdapters and three data objects. The static inflate and bind methods build an instance
 * through ViewDataBinding, using the default binding component unless one is given. The subclass's
 * setters write the protected fields, and the getters here read them back. The subclass's
 * executeBindings reads the same fields to fill the three lists.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.BzppDaYun;
import com.velviria.almanac.fate.bean.BzppData;
import com.velviria.almanac.fate.bean.BzppLiuNian;

/**
 * Abstract data-binding class for R.layout.quatator_block_dayun_paipan. It exposes three lists and
 * their three headers. The generated Impl supplies the setters; each getter returns the last value
 * passed to its setter, or null.
 */
public abstract class QuatatorBlockDayunPaipanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDaYun;

  @NonNull
  public final RecyclerView rvLiuNian;

  @NonNull
  public final RecyclerView rvLiuyue;

  @NonNull
  public final AppCompatTextView tvDaYun;

  @NonNull
  public final AppCompatTextView tvLiuNain;

  @NonNull
  public final AppCompatTextView tvLiuYue;

  /**
   * Adapter installed on rvDaYun together with the list taken from mDaYunData.
   */
  @Bindable
  protected MultiTypeAdapter mDaYunAdapter;

  /**
   * Despite the name, typed BzppDaYun; its getLiuNian() list is the one shown in rvLiuNian.
   */
  @Bindable
  protected BzppDaYun mLiuNainData;

  /**
   * Its getDaYun() list feeds rvDaYun, and that list's size is passed to rvDaYun as well.
   */
  @Bindable
  protected BzppData mDaYunData;

  @Bindable
  protected MultiTypeAdapter mLiuYueAdapter;

  @Bindable
  protected MultiTypeAdapter mLiuNainAdapter;

  /**
   * Typed BzppLiuNian; its getLiuYue() list is the one shown in rvLiuyue.
   */
  @Bindable
  protected BzppLiuNian mLiuYueData;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0, so no field listeners are registered.
   */
  protected QuatatorBlockDayunPaipanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDaYun, RecyclerView rvLiuNian, RecyclerView rvLiuyue, AppCompatTextView tvDaYun,
      AppCompatTextView tvLiuNain, AppCompatTextView tvLiuYue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDaYun = rvDaYun;
    this.rvLiuNian = rvLiuNian;
    this.rvLiuyue = rvLiuyue;
    this.tvDaYun = tvDaYun;
    this.tvLiuNain = tvLiuNain;
    this.tvLiuYue = tvLiuYue;
  }

  @NonNull
  public static QuatatorBlockDayunPaipanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorBlockDayunPaipanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.quatator_block_dayun_paipan and returns the binding built
    // for its root view.
    return ViewDataBinding.<QuatatorBlockDayunPaipanBinding>inflateInternal(inflater, R.layout.quatator_block_dayun_paipan, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorBlockDayunPaipanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorBlockDayunPaipanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view is returned unattached.
    return ViewDataBinding.<QuatatorBlockDayunPaipanBinding>inflateInternal(inflater, R.layout.quatator_block_dayun_paipan, null, false, component);
  }

  public static QuatatorBlockDayunPaipanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorBlockDayunPaipanBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout and casts it to
    // this type.
    return (QuatatorBlockDayunPaipanBinding)bind(component, view, R.layout.quatator_block_dayun_paipan);
  }

  /**
   * Each abstract setter is implemented to store the value, mark its dirty bit and schedule a
   * rebind; the view updates later, not during the call.
   */
  public abstract void setDaYunAdapter(@Nullable MultiTypeAdapter daYunAdapter);

  @Nullable
  public MultiTypeAdapter getDaYunAdapter() {
    return this.mDaYunAdapter;
  }

  public abstract void setLiuNainData(@Nullable BzppDaYun liuNainData);

  @Nullable
  public BzppDaYun getLiuNainData() {
    return this.mLiuNainData;
  }

  public abstract void setDaYunData(@Nullable BzppData daYunData);

  @Nullable
  public BzppData getDaYunData() {
    return this.mDaYunData;
  }

  public abstract void setLiuYueAdapter(@Nullable MultiTypeAdapter liuYueAdapter);

  @Nullable
  public MultiTypeAdapter getLiuYueAdapter() {
    return this.mLiuYueAdapter;
  }

  public abstract void setLiuNainAdapter(@Nullable MultiTypeAdapter liuNainAdapter);

  @Nullable
  public MultiTypeAdapter getLiuNainAdapter() {
    return this.mLiuNainAdapter;
  }

  public abstract void setLiuYueData(@Nullable BzppLiuNian liuYueData);

  @Nullable
  public BzppLiuNian getLiuYueData() {
    return this.mLiuYueData;
  }
}
