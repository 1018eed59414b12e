/*
 * Gives typed access to the fate_holder_health_analysis layout: ten view references under a
 * LinearLayout root and one bindable HealthData. FateHolderHealthAnalysisBindingImpl passes each
 * view from the inflated tree in the order of this constructor's parameters and fills the text
 * views from the bean on each rebind. The factories inflate or bind through ViewDataBinding using
 * the default binding component or one the caller supplies. The bean is then set through setBean
 * or setVariable.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;

/**
 * Binding for R.layout.fate_holder_health_analysis.
 */
public abstract class FateHolderHealthAnalysisBinding extends ViewDataBinding {
  /**
   * Receives the title of the bean's health analysis section during the binding pass.
   */
  @NonNull
  public final android.widget.TextView vTvTitle;

  /**
   * Never written by the binding pass, so its image comes from the layout or from callers.
   */
  @NonNull
  public final android.widget.ImageView vImageGender;

  /**
   * Also left untouched by the binding pass; callers drive this percentage view themselves.
   */
  @NonNull
  public final com.velviria.almanac.fate.widget.CirclePercentageView vCirclePerentage;

  /**
   * This binding never assigns an adapter here; the list shows nothing until callers set one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView vRvHealthWuXingValue;

  /**
   * Shows the bean's relation list, one entry per line.
   */
  @NonNull
  public final android.widget.TextView vTvRelation;

  @NonNull
  public final android.widget.TextView vTvAnalysisTitle;

  /**
   * Shows the analysis entries as paragraphs separated by blank lines.
   */
  @NonNull
  public final android.widget.TextView vTvAnalysis;

  @NonNull
  public final android.widget.TextView vTvSuggestionTitle;

  /**
   * Shows the suggestion entries as paragraphs separated by blank lines.
   */
  @NonNull
  public final android.widget.TextView vTvSuggestion;

  /**
   * Shows the getZhongYiLiLun entries, also separated by blank lines.
   */
  @NonNull
  public final android.widget.TextView vTvTheory;

  /**
   * Null until setBean runs; a pass with a null bean writes null text to every bound TextView.
   */
  @Bindable
  protected com.velviria.almanac.fate.bean.HealthData mBean;

  /**
   * Parameter order must match slots 1 to 10 of the subclass's bindings array; swapping two
   * TextViews would compile but show text in the wrong place.
   */
  protected FateHolderHealthAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView vTvTitle,
      android.widget.ImageView vImageGender,
      com.velviria.almanac.fate.widget.CirclePercentageView vCirclePerentage,
      androidx.recyclerview.widget.RecyclerView vRvHealthWuXingValue,
      android.widget.TextView vTvRelation,
      android.widget.TextView vTvAnalysisTitle,
      android.widget.TextView vTvAnalysis,
      android.widget.TextView vTvSuggestionTitle,
      android.widget.TextView vTvSuggestion,
      android.widget.TextView vTvTheory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTvTitle = vTvTitle;
    this.vImageGender = vImageGender;
    this.vCirclePerentage = vCirclePerentage;
    this.vRvHealthWuXingValue = vRvHealthWuXingValue;
    this.vTvRelation = vTvRelation;
    this.vTvAnalysisTitle = vTvAnalysisTitle;
    this.vTvAnalysis = vTvAnalysis;
    this.vTvSuggestionTitle = vTvSuggestionTitle;
    this.vTvSuggestion = vTvSuggestion;
    this.vTvTheory = vTvTheory;
  }

  /**
   * Stores the bean and schedules a rebind, so the text changes on the next pass and not during
   * this call.
   */
  public abstract void setBean(@Nullable com.velviria.almanac.fate.bean.HealthData bean);

  @Nullable
  public com.velviria.almanac.fate.bean.HealthData getBean() {
    return mBean;
  }

  /**
   * attachToRoot true adds the tree to root; otherwise root only shapes layout parameters.
   */
  @NonNull
  public static FateHolderHealthAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderHealthAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateHolderHealthAnalysisBinding>inflateInternal(inflater, R.layout.fate_holder_health_analysis, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the tree detached.
   */
  @NonNull
  public static FateHolderHealthAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderHealthAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FateHolderHealthAnalysisBinding>inflateInternal(inflater, R.layout.fate_holder_health_analysis, null, false, component);
  }

  public static FateHolderHealthAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the view, the component and this layout's ID to ViewDataBinding.bind and casts the
   * result.
   */
  @Deprecated
  public static FateHolderHealthAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    return (FateHolderHealthAnalysisBinding)bind(component, view, R.layout.fate_holder_health_analysis);
  }
}
