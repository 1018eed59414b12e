/*
 * Binds the huangli-details layout R.layout.almanac_fragment_tab_huangli_details to a typed object
 * that exposes its single RecyclerView. The non-deprecated bind and inflate overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding's bind or inflateInternal and cast the result to this
 * type.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.R;

/** * 黄历-详情 */
@SuppressWarnings("unchecked")
public abstract class AlmanacFragmentTabHuangliDetailsBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so callers read it directly after bind or inflate
   * without a view lookup.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Protected, so only a subclass can build this, and it supplies the list view it resolved from
   * the root; _localFieldCount goes straight to ViewDataBinding.
   */
  protected AlmanacFragmentTabHuangliDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  //  将黄历-详情 转换成ViewBinding以提供类型安全
  public static AlmanacFragmentTabHuangliDetailsBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the process-wide default component, which may be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  //  膨胀黄历-详情布局，返回能够访问布局中所有视图的绑定对象
  @NonNull
  public static AlmanacFragmentTabHuangliDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  //  将黄历-详情 转换成ViewBinding以提供类型安全
  @Deprecated
  public static AlmanacFragmentTabHuangliDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds because the binding is looked up by this layout's id, which maps to this
    // type or a subclass.
    return (AlmanacFragmentTabHuangliDetailsBinding)bind(component, view, R.layout.almanac_fragment_tab_huangli_details);
  }

  //  膨胀黄历-详情布局，返回能够访问布局中所有视图的绑定对象
  @Deprecated
  @NonNull
  public static AlmanacFragmentTabHuangliDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is honoured only together with a non-null root, as with LayoutInflater.inflate.
    return (AlmanacFragmentTabHuangliDetailsBinding)inflateInternal(inflater, R.layout.almanac_fragment_tab_huangli_details, root, attachToRoot, component);
  }

  //  膨胀黄历-详情布局，返回能够访问布局中所有视图的绑定对象
  @NonNull
  public static AlmanacFragmentTabHuangliDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  //  膨胀黄历-详情布局，返回能够访问布局中所有视图的绑定对象
  @Deprecated
  @NonNull
  public static AlmanacFragmentTabHuangliDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view detached and without parent layout params.
    return (AlmanacFragmentTabHuangliDetailsBinding)inflateInternal(inflater, R.layout.almanac_fragment_tab_huangli_details, null, false, component);
  }
}
