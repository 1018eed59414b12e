/*
 * Declares the data-binding view type for the fate_holder_question_emotion layout, exposing eight
 * child views as final fields: two LinearLayouts, four TextViews, a SuperTextView and a
 * RecyclerView. Every factory ends in ViewDataBinding.inflateInternal or the inherited bind with
 * this layout id, which pick the concrete subclass, FateHolderQuestionEmotionBindingImpl.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), while those taking one
 * are deprecated. The fields are set once in the constructor, so the views stay fixed for the
 * binding's lifetime.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.fate.R;
import com.textutils.textview.view.SuperTextView;

public abstract class FateHolderQuestionEmotionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final SuperTextView tvTitle;

  @NonNull
  public final RecyclerView vRvContentList;

  /**
   * Parameters come in alphabetical field order, not layout order; a subclass must pass each view
   * in the matching position or fields end up holding the wrong views.
   */
  protected FateHolderQuestionEmotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, LinearLayout llScore, TextView tvContent,
      TextView tvContentTitle, TextView tvScore, TextView tvSubTitle, SuperTextView tvTitle,
      RecyclerView vRvContentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llScore = llScore;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvScore = tvScore;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vRvContentList = vRvContentList;
  }

  @NonNull
  public static FateHolderQuestionEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderQuestionEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the layout is added to parent, but the returned binding's root
    // remains the inflated layout.
    return ViewDataBinding.<FateHolderQuestionEmotionBinding>inflateInternal(inflater, R.layout.fate_holder_question_emotion, parent, attachToParent, component);
  }

  @NonNull
  public static FateHolderQuestionEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderQuestionEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so root layout params from the XML are not resolved until the view
    // joins a container.
    return ViewDataBinding.<FateHolderQuestionEmotionBinding>inflateInternal(inflater, R.layout.fate_holder_question_emotion, null, false, component);
  }

  public static FateHolderQuestionEmotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderQuestionEmotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the subclass from the layout id, and the cast assumes view came
    // from this layout.
    return (FateHolderQuestionEmotionBinding)bind(component, view, R.layout.fate_holder_question_emotion);
  }
}
