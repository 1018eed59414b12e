/*
 * Declares the data-binding holder for the course_activity_course_details layout. It has the same
 * four views as the book-list screen (status view, tab layout, title bar and ViewPager2) but is
 * bound to a CourseDetailsVm. setVm is abstract and is implemented by a concrete subclass that
 * receives the view model, and getVm returns the stored protected field. Every inflate and bind
 * overload ends in ViewDataBinding with this layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;
import app.status.PullState;
import com.galravan.widget.multiple.MultipleStatusView;
import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.course.vm.CourseDetailsVm;
import com.velviria.almanac.widget.AppThemeTitleBar;
import java.util.List;

public abstract class CourseActivityCourseDetailsBinding extends ViewDataBinding {

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until assigned, and getVm returns this reference directly rather than a copy.
   */
  @Bindable
  protected CourseDetailsVm mVm;

  protected CourseActivityCourseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView stateView,
      TabLayout tabLayout,
      AppThemeTitleBar titleBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateView = stateView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable CourseDetailsVm vm);

  @Nullable
  public CourseDetailsVm getVm() {
    return mVm;
  }

  @NonNull
  public static CourseActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and false, the root gets no layout params from a container, and the
    // caller must attach it, for example with setContentView.
    return (CourseActivityCourseDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_activity_course_details, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CourseActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (CourseActivityCourseDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_activity_course_details, root, attachToRoot, _bindingComponent);
  }

  public static CourseActivityCourseDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree. Use the deprecated overload only when a custom
    // component object is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivityCourseDetailsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id selects the binding type the lookup creates for this view, which is what makes
    // the cast valid.
    return (CourseActivityCourseDetailsBinding)bind(_bindingComponent, view, R.layout.course_activity_course_details);
  }
}
