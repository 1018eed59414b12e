/*
 * Gives typed access to the zeri-high layout: 33 views and five bindable variables, four
 * BaseMultiTypeAdapter instances and a ZeRiHighVm. The views include three RecyclerViews, two
 * TabLayouts, a ViewPager2, a ConstraintLayout Group, a SwitchView and a DrawableTextView. The
 * constructor takes every view in the same sorted order as the fields and stores each one in a
 * final field, so code using the binding never calls findViewById. The static bind and inflate
 * overloads follow the same delegation pattern as the other bindings in this package and target
 * R.layout.almanac_fragment_zeri_high. Each bindable has a concrete getter that returns the stored
 * field and an abstract setter with no body here.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.util.view.SwitchView;
import com.velviria.almanac.widget.DrawableTextView;

/**
 * Abstract because the five variable setters have no body here; instances come from the static
 * bind and inflate methods, which cast ViewDataBinding's result.
 */
@SuppressWarnings("unchecked")
public abstract class AlmanacFragmentZeriHighBinding extends ViewDataBinding {
  /**
   * Each view field below is final and set once from the constructor argument of the same name.
   */
  @NonNull
  public final ConstraintLayout blockFemale;

  /**
   * A ConstraintLayout Group holds no children itself; setting its visibility applies to every
   * view it references, so changing this one reference shows or hides several views together.
   */
  @NonNull
  public final Group blockFilters;

  @NonNull
  public final ConstraintLayout blockMale;

  @NonNull
  public final LinearLayoutCompat blockMarry;

  @NonNull
  public final ConstraintLayout blockVip;

  @NonNull
  public final AppCompatTextView btnSearch;

  /**
   * Typed as the project's SwitchView, so only that class's methods are reachable through this
   * reference.
   */
  @NonNull
  public final SwitchView cbPingji;

  @NonNull
  public final AppCompatImageView ivFemale;

  @NonNull
  public final AppCompatImageView ivMale;

  @NonNull
  public final AppCompatImageView ivVipLock;

  @NonNull
  public final FrameLayout resultParent;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvHolidayOptions;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvBirthdayTitle;

  @NonNull
  public final AppCompatTextView tvDateEnd;

  @NonNull
  public final AppCompatTextView tvDateStart;

  @NonNull
  public final AppCompatTextView tvFemaleBaZi;

  @NonNull
  public final AppCompatTextView tvFemaleBirthday;

  @NonNull
  public final AppCompatTextView tvHolidayTitle;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvHourTitle;

  @NonNull
  public final AppCompatTextView tvMaleBaZi;

  @NonNull
  public final AppCompatTextView tvMaleBirthday;

  @NonNull
  public final AppCompatTextView tvOpenVip;

  @NonNull
  public final AppCompatTextView tvRangeTitle;

  /**
   * Typed as the project's DrawableTextView rather than an AppCompat text view.
   */
  @NonNull
  public final DrawableTextView tvZeRiYuanLi;

  /**
   * Unlike the neighbouring text fields, this one is a plain platform TextView, so
   * AppCompat-specific methods are not reachable through this reference.
   */
  @NonNull
  public final TextView tvZeriPingji;

  @NonNull
  public final AppCompatTextView tvZodiac;

  @NonNull
  public final AppCompatTextView tvZodiacTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Four adapter variables share the BaseMultiTypeAdapter type, so passing one to the wrong setter
   * still compiles; only the setter name tells them apart.
   */
  @Bindable
  protected BaseMultiTypeAdapter mGroupAdapter;

  @Bindable
  protected BaseMultiTypeAdapter mHolidayAdapter;

  @Bindable
  protected BaseMultiTypeAdapter mRecordsAdapter;

  /**
   * Protected so a subclass's setVm can store it; read back through getVm.
   */
  @Bindable
  protected ZeRiHighVm mVm;

  @Bindable
  protected BaseMultiTypeAdapter mZeriAdapter;

  /**
   * The argument order must match the sorted field list. Swapping two views of the same type, such
   * as tvDateStart and tvDateEnd, would compile but bind the wrong view.
   */
  protected AlmanacFragmentZeriHighBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout blockFemale, Group blockFilters,
      ConstraintLayout blockMale, LinearLayoutCompat blockMarry, ConstraintLayout blockVip,
      AppCompatTextView btnSearch, SwitchView cbPingji, AppCompatImageView ivFemale,
      AppCompatImageView ivMale, AppCompatImageView ivVipLock, FrameLayout resultParent,
      RecyclerView rvGroup, RecyclerView rvHolidayOptions, RecyclerView rvRecords,
      TabLayout tabIndicator, TabLayout tabLayout, AppCompatTextView tvBirthdayTitle,
      AppCompatTextView tvDateEnd, AppCompatTextView tvDateStart, AppCompatTextView tvFemaleBaZi,
      AppCompatTextView tvFemaleBirthday, AppCompatTextView tvHolidayTitle,
      AppCompatTextView tvHour, AppCompatTextView tvHourTitle, AppCompatTextView tvMaleBaZi,
      AppCompatTextView tvMaleBirthday, AppCompatTextView tvOpenVip, AppCompatTextView tvRangeTitle,
      DrawableTextView tvZeRiYuanLi, TextView tvZeriPingji, AppCompatTextView tvZodiac,
      AppCompatTextView tvZodiacTitle, ViewPager2 viewpager) {
    // ViewDataBinding receives _localFieldCount before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockFemale = blockFemale;
    this.blockFilters = blockFilters;
    this.blockMale = blockMale;
    this.blockMarry = blockMarry;
    this.blockVip = blockVip;
    this.btnSearch = btnSearch;
    this.cbPingji = cbPingji;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivVipLock = ivVipLock;
    this.resultParent = resultParent;
    this.rvGroup = rvGroup;
    this.rvHolidayOptions = rvHolidayOptions;
    this.rvRecords = rvRecords;
    this.tabIndicator = tabIndicator;
    this.tabLayout = tabLayout;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvFemaleBaZi = tvFemaleBaZi;
    this.tvFemaleBirthday = tvFemaleBirthday;
    this.tvHolidayTitle = tvHolidayTitle;
    this.tvHour = tvHour;
    this.tvHourTitle = tvHourTitle;
    this.tvMaleBaZi = tvMaleBaZi;
    this.tvMaleBirthday = tvMaleBirthday;
    this.tvOpenVip = tvOpenVip;
    this.tvRangeTitle = tvRangeTitle;
    this.tvZeRiYuanLi = tvZeRiYuanLi;
    this.tvZeriPingji = tvZeriPingji;
    this.tvZodiac = tvZodiac;
    this.tvZodiacTitle = tvZodiacTitle;
    this.viewpager = viewpager;
  }

  //  将黄历-高级择日 转换成ViewBinding以提供类型安全
  public static AlmanacFragmentZeriHighBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  //  膨胀黄历-高级择日布局，返回能够访问布局中所有视图的绑定对象
  @NonNull
  public static AlmanacFragmentZeriHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  //  将黄历-高级择日 转换成ViewBinding以提供类型安全
  @Deprecated
  public static AlmanacFragmentZeriHighBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is resolved by this layout's id.
    return (AlmanacFragmentZeriHighBinding)bind(component, view, R.layout.almanac_fragment_zeri_high);
  }

  //  膨胀黄历-高级择日布局，返回能够访问布局中所有视图的绑定对象
  @Deprecated
  @NonNull
  public static AlmanacFragmentZeriHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant, so the layout id appears
    // only in these deprecated methods.
    return (AlmanacFragmentZeriHighBinding)inflateInternal(inflater, R.layout.almanac_fragment_zeri_high, root, attachToRoot, component);
  }

  //  膨胀黄历-高级择日布局，返回能够访问布局中所有视图的绑定对象
  @NonNull
  public static AlmanacFragmentZeriHighBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  //  膨胀黄历-高级择日布局，返回能够访问布局中所有视图的绑定对象
  @Deprecated
  @NonNull
  public static AlmanacFragmentZeriHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root returned is detached and has no parent layout params.
    return (AlmanacFragmentZeriHighBinding)inflateInternal(inflater, R.layout.almanac_fragment_zeri_high, null, false, component);
  }

  //  @return @Bindable mGroupAdapter.
  @Nullable
  public BaseMultiTypeAdapter getGroupAdapter() {
    // Null until setGroupAdapter has been called.
    return mGroupAdapter;
  }

  /**
   * A subclass must store the value in mGroupAdapter for getGroupAdapter to return it.
   */
  public abstract void setGroupAdapter(@Nullable BaseMultiTypeAdapter groupAdapter);

  //  @return @Bindable mHolidayAdapter.
  @Nullable
  public BaseMultiTypeAdapter getHolidayAdapter() {
    // Null until setHolidayAdapter has been called.
    return mHolidayAdapter;
  }

  public abstract void setHolidayAdapter(@Nullable BaseMultiTypeAdapter holidayAdapter);

  //  @return @Bindable mRecordsAdapter.
  @Nullable
  public BaseMultiTypeAdapter getRecordsAdapter() {
    // Null until setRecordsAdapter has been called.
    return mRecordsAdapter;
  }

  public abstract void setRecordsAdapter(@Nullable BaseMultiTypeAdapter recordsAdapter);

  //  @return @Bindable mVm.
  @Nullable
  public ZeRiHighVm getVm() {
    // Null until setVm has been called.
    return mVm;
  }

  public abstract void setVm(@Nullable ZeRiHighVm vm);

  //  @return @Bindable mZeriAdapter.
  @Nullable
  public BaseMultiTypeAdapter getZeriAdapter() {
    // Null until setZeriAdapter has been called.
    return mZeriAdapter;
  }

  /**
   * As with the other setters, a subclass must store the value in mZeriAdapter for getZeriAdapter
   * to see it.
   */
  public abstract void setZeriAdapter(@Nullable BaseMultiTypeAdapter zeriAdapter);
}
