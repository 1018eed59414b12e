/*
 * Declares the typed view fields and the bean property for the quatator_card_bazi data-binding
 * layout. It holds twenty views: a content container, a score row, five VerticalProgressView bars
 * each paired with a TextView label and a DanceNumberView score, a SemiCircleProgressView, and tag
 * and total texts. The bean is stored in mBean and exposed through getBean. Every inflate and bind
 * overload hands the layout id to ViewDataBinding, using DataBindingUtil's default component
 * unless a component is passed.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.bean.QuatatorToday;
import com.velviria.almanac.widget.DanceNumberView;
import com.velviria.almanac.widget.SemiCircleProgressView;
import com.velviria.almanac.widget.VerticalProgressView;

/**
 * Data binding for the bazi fortune card. Views are wired by ViewDataBinding rather than looked up
 * here, and a QuatatorToday bean can be bound to the layout.
 */
public abstract class QuatatorCardBaziBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final VerticalProgressView pbCaiYun;

  @NonNull
  public final VerticalProgressView pbChuXing;

  @NonNull
  public final VerticalProgressView pbGanQing;

  @NonNull
  public final VerticalProgressView pbJianKang;

  @NonNull
  public final VerticalProgressView pbShiYe;

  @NonNull
  public final SemiCircleProgressView pbTotal;

  @NonNull
  public final TextView tvCaiYun;

  @NonNull
  public final DanceNumberView tvCaiYunScore;

  @NonNull
  public final TextView tvChuXing;

  @NonNull
  public final DanceNumberView tvChuXingScore;

  @NonNull
  public final TextView tvGanQing;

  @NonNull
  public final DanceNumberView tvGanQingScore;

  @NonNull
  public final TextView tvJianKang;

  @NonNull
  public final DanceNumberView tvJianKangScore;

  @NonNull
  public final TextView tvShiYe;

  @NonNull
  public final DanceNumberView tvShiYeScore;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTotal;

  /**
   * getBean returns this field directly, so it reads null until a subclass assigns a bean.
   */
  @Bindable
  protected QuatatorToday mBean;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to the ViewDataBinding constructor;
   * the view arguments are stored unchanged, and each one is assigned exactly once here.
   */
  protected QuatatorCardBaziBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, LinearLayout llScore, VerticalProgressView pbCaiYun,
      VerticalProgressView pbChuXing, VerticalProgressView pbGanQing,
      VerticalProgressView pbJianKang, VerticalProgressView pbShiYe,
      SemiCircleProgressView pbTotal, TextView tvCaiYun, DanceNumberView tvCaiYunScore,
      TextView tvChuXing, DanceNumberView tvChuXingScore, TextView tvGanQing,
      DanceNumberView tvGanQingScore, TextView tvJianKang, DanceNumberView tvJianKangScore,
      TextView tvShiYe, DanceNumberView tvShiYeScore, TextView tvTag, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.llScore = llScore;
    this.pbCaiYun = pbCaiYun;
    this.pbChuXing = pbChuXing;
    this.pbGanQing = pbGanQing;
    this.pbJianKang = pbJianKang;
    this.pbShiYe = pbShiYe;
    this.pbTotal = pbTotal;
    this.tvCaiYun = tvCaiYun;
    this.tvCaiYunScore = tvCaiYunScore;
    this.tvChuXing = tvChuXing;
    this.tvChuXingScore = tvChuXingScore;
    this.tvGanQing = tvGanQing;
    this.tvGanQingScore = tvGanQingScore;
    this.tvJianKang = tvJianKang;
    this.tvJianKangScore = tvJianKangScore;
    this.tvShiYe = tvShiYe;
    this.tvShiYeScore = tvShiYeScore;
    this.tvTag = tvTag;
    this.tvTotal = tvTotal;
  }

  /**
   * Left abstract so the concrete binding decides how the bean is stored and applied to the views;
   * null is accepted.
   */
  public abstract void setBean(@Nullable QuatatorToday bean);

  @Nullable
  public QuatatorToday getBean() {
    // Returns whatever is currently held in mBean, with no copy and no fallback value.
    return mBean;
  }

  @NonNull
  public static QuatatorCardBaziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorCardBaziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates quatator_card_bazi with no root and attachToRoot false, so the returned binding's
    // view is detached.
    return ViewDataBinding.<QuatatorCardBaziBinding>inflateInternal(inflater, R.layout.quatator_card_bazi, null, false, component);
  }

  @NonNull
  public static QuatatorCardBaziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorCardBaziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given, so with attachToRoot true the inflated view is
    // placed under root.
    return ViewDataBinding.<QuatatorCardBaziBinding>inflateInternal(inflater, R.layout.quatator_card_bazi, root, attachToRoot, component);
  }

  public static QuatatorCardBaziBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorCardBaziBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base class binds against quatator_card_bazi. The cast assumes
    // the view was inflated from that layout.
    return (QuatatorCardBaziBinding)bind(component, view, R.layout.quatator_card_bazi);
  }
}
