/*
 * Declares the view fields and bindable variables for the chapter-list layout, plus the static
 * factories that inflate or bind it. The concrete subclass supplies setAdapter and setVm, which
 * store into mAdapter and mVm and request a rebind; the getters here only return those fields. The
 * non-deprecated overloads pass the default component to the deprecated ones, which hand the
 * layout resource to ViewDataBinding.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.course.vm.CourseBookChapterVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class CourseActivityBookChapterListBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null. The subclass constructor passes them in once, from its
   * mapped binding slots.
   */
  @NonNull
  public final ConstraintLayout clLast;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvChapter;

  @Bindable
  protected BaseMultiTypeAdapter mAdapter;

  @Bindable
  protected CourseBookChapterVm mVm;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes; the concrete class
   * passes 3.
   */
  protected CourseActivityBookChapterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLast, ImageView ivEnter, ImageView ivTag,
      RecyclerView rvList, MultipleStatusView stateView, AppThemeTitleBar titleBar,
      TextView tvBookName, TextView tvChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLast = clLast;
    this.ivEnter = ivEnter;
    this.ivTag = ivTag;
    this.rvList = rvList;
    this.stateView = stateView;
    this.titleBar = titleBar;
    this.tvBookName = tvBookName;
    this.tvChapter = tvChapter;
  }

  /**
   * The adapter is only stored here and reaches the RecyclerView when pending bindings execute.
   */
  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable CourseBookChapterVm vm);

  @Nullable
  public CourseBookChapterVm getVm() {
    return mVm;
  }

  @NonNull
  public static CourseActivityBookChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseActivityBookChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CourseActivityBookChapterListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The cast in the component overload assumes the view
    // came from course_activity_book_chapter_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseActivityBookChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout resource and returns the binding created for it.
    return ViewDataBinding.<CourseActivityBookChapterListBinding>inflateInternal(inflater, R.layout.course_activity_book_chapter_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseActivityBookChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseActivityBookChapterListBinding>inflateInternal(inflater, R.layout.course_activity_book_chapter_list, null, false, component);
  }

  @Deprecated
  public static CourseActivityBookChapterListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CourseActivityBookChapterListBinding)bind(component, view, R.layout.course_activity_book_chapter_list);
  }
}
