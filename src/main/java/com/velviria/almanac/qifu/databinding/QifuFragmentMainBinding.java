/*
 * Declares the data-binding class for the qifu_fragment_main layout: eighteen public view fields
 * set once by the constructor, plus static factories. Every inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.qifu_fragment_main, which builds the concrete subclass.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * class is abstract, so callers obtain instances through these factories.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;

public abstract class QifuFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout qifuBling1;

  @NonNull
  public final Button qifuButton01;

  @NonNull
  public final Button qifuButton02;

  @NonNull
  public final Button qifuButton03;

  @NonNull
  public final Button qifuButton04;

  @NonNull
  public final Button qifuButton05;

  @NonNull
  public final ImageView qifuGongfeng01;

  @NonNull
  public final ImageView qifuGongfeng02;

  @NonNull
  public final TextView qifuGongfengName;

  @NonNull
  public final ImageView qifuGongpin01;

  @NonNull
  public final ImageView qifuGongpin02;

  @NonNull
  public final ImageView qifuGuangquan01;

  @NonNull
  public final ImageView qifuGuangquan02;

  @NonNull
  public final ImageView qifuGuangquan03;

  @NonNull
  public final BaseTopView qifuTopview;

  @NonNull
  public final ImageView elraroBling1;

  @NonNull
  public final ImageView elraroBling2;

  @NonNull
  public final ImageView elraroBling3;

  /**
   * Protected, so only subclasses construct it. The first three arguments go straight to
   * ViewDataBinding; the other eighteen are stored in the fields in the order they are declared.
   */
  protected QifuFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCurrent,
      FrameLayout qifuBling1, Button qifuButton01, Button qifuButton02, Button qifuButton03,
      Button qifuButton04, Button qifuButton05, ImageView qifuGongfeng01, ImageView qifuGongfeng02,
      TextView qifuGongfengName, ImageView qifuGongpin01, ImageView qifuGongpin02,
      ImageView qifuGuangquan01, ImageView qifuGuangquan02, ImageView qifuGuangquan03,
      BaseTopView qifuTopview, ImageView elraroBling1, ImageView elraroBling2,
      ImageView elraroBling3) {
    super(_bindingComponent, _root, _localFieldCurrent);
    this.qifuBling1 = qifuBling1;
    this.qifuButton01 = qifuButton01;
    this.qifuButton02 = qifuButton02;
    this.qifuButton03 = qifuButton03;
    this.qifuButton04 = qifuButton04;
    this.qifuButton05 = qifuButton05;
    this.qifuGongfeng01 = qifuGongfeng01;
    this.qifuGongfeng02 = qifuGongfeng02;
    this.qifuGongfengName = qifuGongfengName;
    this.qifuGongpin01 = qifuGongpin01;
    this.qifuGongpin02 = qifuGongpin02;
    this.qifuGuangquan01 = qifuGuangquan01;
    this.qifuGuangquan02 = qifuGuangquan02;
    this.qifuGuangquan03 = qifuGuangquan03;
    this.qifuTopview = qifuTopview;
    this.elraroBling1 = elraroBling1;
    this.elraroBling2 = elraroBling2;
    this.elraroBling3 = elraroBling3;
  }

  @NonNull
  public static QifuFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form; when attachToRoot is
    // true, root receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QifuFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument component form
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QifuFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.qifu_fragment_main and returns the binding built for it,
    // typed as this class.
    return ViewDataBinding.<QifuFragmentMainBinding>inflateInternal(inflater, R.layout.qifu_fragment_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QifuFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with parent fixed to null and attachToRoot false, so the binding's root
    // stands alone until a caller adds it somewhere.
    return ViewDataBinding.<QifuFragmentMainBinding>inflateInternal(inflater, R.layout.qifu_fragment_main, null, false, component);
  }

  public static QifuFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QifuFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed tells ViewDataBinding.bind which binding to build over view; the result
    // is cast to this class.
    return (QifuFragmentMainBinding) ViewDataBinding.bind(component, view, R.layout.qifu_fragment_main);
  }
}
