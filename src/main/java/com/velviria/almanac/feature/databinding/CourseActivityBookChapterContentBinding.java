/*
 * Declares the data-binding holder for the course_activity_book_chapter_content layout. It gives
 * typed access to the status view, the title bar and the content text view, and holds one bindable
 * CourseBookChapterVm. setVm is abstract, so a concrete subclass receives the view model and
 * decides how it reaches the views, while getVm only returns the stored field. The inflate and
 * bind overloads all end in ViewDataBinding calls keyed by this layout id, filling in
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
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

public abstract class CourseActivityBookChapterContentBinding extends ViewDataBinding {

  @NonNull
  public final com.galravan.widget.multiple.MultipleStatusView stateView;

  @NonNull
  public final com.velviria.almanac.widget.AppThemeTitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContent;

  /**
   * getVm returns this field unchanged, so it reads null while nothing has been assigned.
   */
  @Bindable
  protected com.velviria.almanac.feature.course.vm.CourseBookChapterVm mVm;

  protected CourseActivityBookChapterContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galravan.widget.multiple.MultipleStatusView stateView,
      com.velviria.almanac.widget.AppThemeTitleBar titleBar,
      androidx.appcompat.widget.AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateView = stateView;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
  }

  public abstract void setVm(@Nullable com.velviria.almanac.feature.course.vm.CourseBookChapterVm vm);

  @Nullable
  public com.velviria.almanac.feature.course.vm.CourseBookChapterVm getVm() {
    return mVm;
  }

  @NonNull
  public static CourseActivityBookChapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component and keeps the caller's
    // root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseActivityBookChapterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseActivityBookChapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent and no attaching, the root gets no layout params from a container, and the
    // caller must place the returned view itself.
    return (CourseActivityBookChapterContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_activity_book_chapter_content, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CourseActivityBookChapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (CourseActivityBookChapterContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_activity_book_chapter_content, root, attachToRoot, _bindingComponent);
  }

  public static CourseActivityBookChapterContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivityBookChapterContentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id tells the binding lookup which binding type to build for the view, which is
    // why the cast to this class holds.
    return (CourseActivityBookChapterContentBinding)bind(_bindingComponent, view, R.layout.course_activity_book_chapter_content);
  }
}
