/*
 * Concrete header binding that turns the view model's LiveData into pager content and a month
 * title. setPagerAdapter, setVm and any observed LiveData change all set the one dirty bit and
 * schedule a rebind; executeBindings then swaps out the flags under the lock, re-registers
 * observers on the month list and the current month, and pushes both into the views. Because one
 * bit covers every input, each pass recomputes all expressions.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velviria.almanac.almanac.BindingIds;
import com.velviria.almanac.almanac.R;

public class AlmanacBinderZeriHighMonthHeaderBindingImpl extends AlmanacBinderZeriHighMonthHeaderBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 hold the two buttons, the pager and the label in the order the base constructor
    // takes them; slot 0 is the root LinearLayout, giving an array size of 5.
    sViewsWithIds.put(R.id.btnNext, 1);
    sViewsWithIds.put(R.id.btnPrevious, 2);
    sViewsWithIds.put(R.id.monthPager, 3);
    sViewsWithIds.put(R.id.tvDate, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AlmanacBinderZeriHighMonthHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AlmanacBinderZeriHighMonthHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observer slots: 0 for the month list and 1 for the current month, matching the
    // updateLiveDataRegistration calls in executeBindings.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Routes a generic variable ID to its typed setter; an unknown ID returns false and changes
    // nothing, and a value of the wrong type fails the cast with ClassCastException.
    if (BindingIds.pagerAdapter == variableId) {
      setPagerAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
    }
    else if (BindingIds.vm == variableId) {
      setVm((com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm) variable);
    }
    else {
      return false;
    }

    return true;
  }

  @Override
  public void setPagerAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter pagerAdapter) {
    this.mPagerAdapter = pagerAdapter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners the adapter changed; requestRebind then schedules executeBindings
    // instead of running it at once.
    notifyPropertyChanged(BindingIds.pagerAdapter);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Same order as setPagerAdapter: set the dirty bit, notify, then schedule the rebind.
    notifyPropertyChanged(BindingIds.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change of an observed LiveData rebinds the whole layout.
    if (fieldId == BindingIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and zeroing the flags under the lock means a setter running mid-pass leaves its bit
    // for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags == 0) {
      return;
    }
    com.velviria.almanac.base.adapter.BaseMultiTypeAdapter pagerAdapter = mPagerAdapter;
    com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm vm = mVm;
    // A null view model gives null LiveData and null values down the chain instead of throwing.
    androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm.MonthData>> monthsLive = vm != null ? vm.getMonthPageList() : null;
    // Registering slot 0 again each pass moves the observer to a new LiveData when the view model
    // changes and drops it when the view model is null; later emissions reach onFieldChange.
    updateLiveDataRegistration(0, monthsLive);
    java.util.List<com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm.MonthData> months = monthsLive != null ? monthsLive.getValue() : null;
    androidx.lifecycle.LiveData<com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm.MonthData> monthLive = vm != null ? vm.getMonthData() : null;
    // Slot 1 follows the current month, so changing it rebinds both the label and the pager.
    updateLiveDataRegistration(1, monthLive);
    com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm.MonthData month = monthLive != null ? monthLive.getValue() : null;
    // Passes the pager, adapter and month list to the app's adapter helper on every pass,
    // including when any of them is null.
    com.velviria.almanac.expansion.BindingAdapters.setVpAdapter(monthPager, pagerAdapter, months, null);
    // Formats the month's timestamp as yyyy年MM月 under Locale.CHINA, so a time in the third month
    // of year Y shows as Y年03月; with no month the label is set to null.
    tvDate.setText(month != null ? new java.text.SimpleDateFormat("yyyy年MM月", java.util.Locale.CHINA).format(new java.util.Date(month.getTimeInMillis())) : null);
  }

  /**
   * All bits set at construction keep the binding pending until invalidateAll narrows the flags to
   * 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
