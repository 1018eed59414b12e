/*
 * Gives callers a typed handle on the quatator_item_dymp_year_analyse layout through the same
 * inflate and bind paths, keyed by R.layout.quatator_item_dymp_year_analyse. A caller supplies a
 * MultiTypeAdapter, a LiuYearAnalyse and an unlock flag through the abstract setters. The subclass
 * feeds the adapter and the data's value list to the list view, and shows either blockLock or the
 * list depending on the flag. The getters return whatever the setters last stored.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.LiuYearAnalyse;

/**
 * Abstract binding for layout quatator_item_dymp_year_analyse. It holds the adapter, data and
 * isUnLock variables. blockLock is the only view exposed publicly; the other views are private to
 * the Impl subclass.
 */
public abstract class QuatatorItemDympYearAnalyseBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's view array and never reassigned, so callers
   * can reach this view directly.
   */
  @NonNull
  public final LinearLayout blockLock;

  /**
   * The subclass reads this only together with data's value list, so replacing it without new data
   * still rebinds the list.
   */
  @Bindable
  protected MultiTypeAdapter mAdapter;

  @Bindable
  protected LiuYearAnalyse mData;

  /**
   * A null value counts as locked, because the subclass unboxes it with safeUnbox.
   */
  @Bindable
  protected Boolean mIsUnLock;

  /**
   * blockLock must be the LinearLayout from the same inflated layout; this constructor only stores
   * the reference.
   */
  protected QuatatorItemDympYearAnalyseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout blockLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockLock = blockLock;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  public abstract void setData(@Nullable LiuYearAnalyse data);

  public abstract void setIsUnLock(@Nullable Boolean isUnLock);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public LiuYearAnalyse getData() {
    return mData;
  }

  @Nullable
  public Boolean getIsUnLock() {
    return mIsUnLock;
  }

  @NonNull
  public static QuatatorItemDympYearAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemDympYearAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemDympYearAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemDympYearAnalyseBinding>inflateInternal(inflater, R.layout.quatator_item_dymp_year_analyse, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorItemDympYearAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemDympYearAnalyseBinding>inflateInternal(inflater, R.layout.quatator_item_dymp_year_analyse, null, false, component);
  }

  public static QuatatorItemDympYearAnalyseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemDympYearAnalyseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a quatator_item_dymp_year_analyse layout, or the cast fails.
    return (QuatatorItemDympYearAnalyseBinding)bind(component, view, R.layout.quatator_item_dymp_year_analyse);
  }
}
