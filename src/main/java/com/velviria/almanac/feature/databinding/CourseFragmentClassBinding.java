/*
 * Gives typed access to the views of the course_fragment_class layout and holds its two data
 * variables, a CourseMainVm and a BaseMultiTypeAdapter. Callers get an instance through one of the
 * inflate or bind factories, all of which end in ViewDataBinding with this layout's resource id.
 * They then hand in the two variables through setVm and setAdapter, which the concrete subclass
 * implements to store the value and schedule a rebind. The six view fields are set once in the
 * constructor and never reassigned.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

public abstract class CourseFragmentClassBinding extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLast;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh;

  @NonNull
  public final com.galravan.widget.multiple.MultipleStatusView stateView;

  @NonNull
  public final android.widget.TextView tvBookName;

  @NonNull
  public final android.widget.TextView tvChapter;

  /**
   * Read through getVm and written by the subclass's setVm, which also marks the binding dirty;
   * assigning the field directly would store the value without scheduling a pass.
   */
  @Bindable
  protected com.velviria.almanac.feature.course.vm.CourseMainVm mVm;

  @Bindable
  protected com.velviria.almanac.base.adapter.BaseMultiTypeAdapter mAdapter;

  protected CourseFragmentClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clLast,
      androidx.recyclerview.widget.RecyclerView rvList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh,
      com.galravan.widget.multiple.MultipleStatusView stateView,
      android.widget.TextView tvBookName,
      android.widget.TextView tvChapter) {
    // _localFieldCount tells the base class how many observable slots to allot; the subclass
    // passes 2, one for each LiveData it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLast = clLast;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.stateView = stateView;
    this.tvBookName = tvBookName;
    this.tvChapter = tvChapter;
  }

  public abstract void setVm(@Nullable com.velviria.almanac.feature.course.vm.CourseMainVm vm);

  @Nullable
  public com.velviria.almanac.feature.course.vm.CourseMainVm getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter);

  @Nullable
  public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static CourseFragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null, which the four-argument
    // form accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseFragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseFragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and no attach, the root's layout_* attributes get no parent to apply to,
    // and the caller must add the root to a container itself.
    return (CourseFragmentClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_class, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CourseFragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (CourseFragmentClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_class, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from course_fragment_class instead of inflating a new one; the
   * cast assumes the binding found is of this type.
   */
  public static CourseFragmentClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFragmentClassBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (CourseFragmentClassBinding)bind(_bindingComponent, view, R.layout.course_fragment_class);
  }
}
