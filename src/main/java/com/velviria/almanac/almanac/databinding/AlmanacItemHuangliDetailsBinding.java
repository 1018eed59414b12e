/*
 * Exposes the RecyclerView of almanac_item_huangli_details and holds two bindable values: a
 * MultiTypeAdapter and a HuangLiDetailsData item. Each static inflate and bind overload ends in a
 * ViewDataBinding helper keyed by that layout id. The overloads without a component pass
 * DataBindingUtil's default. Both setters are abstract, so a subclass decides how the adapter and
 * the data reach rvContent. The getters only return the stored references.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.bean.HuangLiDetailsData;

public abstract class AlmanacItemHuangliDetailsBinding extends ViewDataBinding {
  /**
   * The only child view exposed, and the one both variables relate to.
   */
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Supplied from outside through setAdapter; the binding does not create its own adapter.
   */
  @Bindable
  protected MultiTypeAdapter mAdapter;

  /**
   * Null until setData is called.
   */
  @Bindable
  protected HuangLiDetailsData mData;

  /**
   * Only one view is passed in, so the subclass maps a single child besides the root.
   */
  protected AlmanacItemHuangliDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  @NonNull
  public static AlmanacItemHuangliDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemHuangliDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. The cast relies on the layout producing
    // this binding type.
    return (AlmanacItemHuangliDetailsBinding)inflateInternal(inflater, R.layout.almanac_item_huangli_details, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacItemHuangliDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemHuangliDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is created without a parent and is not attached.
    return (AlmanacItemHuangliDetailsBinding)inflateInternal(inflater, R.layout.almanac_item_huangli_details, null, false, component);
  }

  public static AlmanacItemHuangliDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemHuangliDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree that was already inflated from the same layout.
    return (AlmanacItemHuangliDetailsBinding)bind(component, view, R.layout.almanac_item_huangli_details);
  }

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract; the concrete subclass stores the adapter.
   */
  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public HuangLiDetailsData getData() {
    return mData;
  }

  /**
   * Abstract; the concrete subclass stores the item.
   */
  public abstract void setData(@Nullable HuangLiDetailsData data);

}
