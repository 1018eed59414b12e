/*
 * Abstract base for the year-tab binding. It holds the five views of fate_fragment_year_tab as
 * final fields, together with the bound BaziYearViewModel, and leaves setVm to a subclass. Every
 * static inflate and bind helper resolves to R.layout.fate_fragment_year_tab. The short overloads
 * pass the default component on to the component-taking ones.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.view.NestedRecyclerView;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.viewModel.fate.BaziYearViewModel;

public abstract class FateFragmentYearTabBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView rvContainer;

  @NonNull
  public final NestedRecyclerView rvFilter;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final RecyclerView vRvContent;

  /**
   * Written through the subclass's setVm and returned by getVm; it is null until the first setVm.
   */
  @Bindable
  protected BaziYearViewModel mVm;

  /**
   * The local field count tells ViewDataBinding how many observed slots the subclass uses. The
   * views arrive in the order the subclass unpacks them from its bindings array.
   */
  protected FateFragmentYearTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView rvContainer, NestedRecyclerView rvFilter, MultipleStatusView statusView,
      TextView tvToday, RecyclerView vRvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContainer = rvContainer;
    this.rvFilter = rvFilter;
    this.statusView = statusView;
    this.tvToday = tvToday;
    this.vRvContent = vRvContent;
  }

  /**
   * The subclass implementation stores the view model, sets a dirty bit and requests a rebind
   * rather than updating views at once.
   */
  public abstract void setVm(@Nullable BaziYearViewModel vm);

  @Nullable
  public BaziYearViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FateFragmentYearTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The parent supplies layout parameters, and with
    // attachToRoot true the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateFragmentYearTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FateFragmentYearTabBinding bind(@NonNull View view) {
    // Binds a view of this layout that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateFragmentYearTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateFragmentYearTabBinding>inflateInternal(inflater, R.layout.fate_fragment_year_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FateFragmentYearTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateFragmentYearTabBinding>inflateInternal(inflater, R.layout.fate_fragment_year_tab, null, false, component);
  }

  @Deprecated
  public static FateFragmentYearTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (FateFragmentYearTabBinding)bind(component, view, R.layout.fate_fragment_year_tab);
  }
}
