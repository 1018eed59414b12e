/*
 * Declares the data-binding holder for the course_activity_book_list layout: a status view, a tab
 * layout, a title bar and a ViewPager2, plus one bindable CourseBooksVm. The abstract setVm leaves
 * storing and applying the view model to a concrete subclass, and getVm just returns the protected
 * field. Inflation and binding are delegated to ViewDataBinding with this layout id. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class CourseActivityBookListBinding extends ViewDataBinding {

  @NonNull
  public final com.galravan.widget.multiple.MultipleStatusView stateView;

  /**
   * Exposed separately from viewPager, and nothing here links the two. Any pairing of tabs to
   * pages has to be set up by the code that uses this binding.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.velviria.almanac.widget.AppThemeTitleBar titleBar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @Bindable
  protected com.velviria.almanac.feature.course.vm.CourseBooksVm mVm;

  protected CourseActivityBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galravan.widget.multiple.MultipleStatusView stateView,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.velviria.almanac.widget.AppThemeTitleBar titleBar,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateView = stateView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable com.velviria.almanac.feature.course.vm.CourseBooksVm vm);

  @Nullable
  public com.velviria.almanac.feature.course.vm.CourseBooksVm getVm() {
    return mVm;
  }

  @NonNull
  public static CourseActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (CourseActivityBookListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_activity_book_list, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CourseActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // attachToRoot is passed straight to the inflation. With true and a non-null root, the new
    // view is already a child of root when this returns.
    return (CourseActivityBookListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_activity_book_list, root, attachToRoot, _bindingComponent);
  }

  public static CourseActivityBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivityBookListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an existing view tree instead of inflating one. The layout id tells the lookup which
    // binding type to build, so the cast holds.
    return (CourseActivityBookListBinding)bind(_bindingComponent, view, R.layout.course_activity_book_list);
  }
}
