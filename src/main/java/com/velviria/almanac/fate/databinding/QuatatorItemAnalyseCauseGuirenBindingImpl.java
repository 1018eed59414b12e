/*
 * Binds one list item from an AnalyseCauseData, an AnalyseCauseVm and two MultiTypeAdapter inputs:
 * a section title, then two image groups (guiRen and xiaoRen), each with a title, a lock box, an
 * image list and joined description text. Each setter, and the observed vm.isUnLock LiveData, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose inputs changed. The unlock state decides whether the lock boxes
 * or the descriptions get a true visibility value, and an image list is shown only when unlocked
 * and holding at least one image. Setters, invalidateAll and executeBindings change mDirtyFlags
 * only inside synchronized(this).
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.DataBindingIds;

public class QuatatorItemAnalyseCauseGuirenBindingImpl extends QuatatorItemAnalyseCauseGuirenBinding {

  /**
   * There are no included layouts and no views found by id alone, so every view field comes from
   * the tagged bindings array.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  /**
   * The ten view fields are filled from bindings[0] to bindings[9] in this declaration order, with
   * the root LinearLayout at index 0.
   */
  @NonNull
  private final android.widget.LinearLayout root;
  @NonNull
  private final android.widget.TextView shiYeTitle;
  @NonNull
  private final android.widget.TextView guiRenTitle;
  @NonNull
  private final com.velviria.almanac.fate.widget.FateLockBoxView guiRenLock;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView guiRenRv;
  @NonNull
  private final android.widget.TextView guiRenDec;
  @NonNull
  private final android.widget.TextView xiaoRenTitle;
  @NonNull
  private final com.velviria.almanac.fate.widget.FateLockBoxView xiaoRenLock;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView xiaoRenRv;
  @NonNull
  private final android.widget.TextView xiaoRenDec;

  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.isUnLock
      flag 1 (0x2L): guiRenImgAdapter
      flag 2 (0x4L): vm
      flag 3 (0x8L): data
      flag 4 (0x10L): xiaoRenImgAdapter
      flag 5 (0x20L): null
      flag 6 (0x40L): vm.isUnLock is false
      flag 7 (0x80L): vm.isUnLock is true, xiaoRen images are checked
      flag 8 (0x100L): vm.isUnLock is false
      flag 9 (0x200L): vm.isUnLock is true, guiRen images are checked

      flag mapping end*/
  // end dirty flags

  public QuatatorItemAnalyseCauseGuirenBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten is the number of tagged views mapBindings must collect. It must match the indices read
    // in the private constructor if the layout's bound views change.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private QuatatorItemAnalyseCauseGuirenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument reserves one observable slot, local field 0. executeBindings fills it
    // with vm.isUnLock through updateLiveDataRegistration.
    super(bindingComponent, root, 1
        );
    this.root = (android.widget.LinearLayout) bindings[0];
    // Tags serve only to locate views for mapBindings, so each is reset to null once the view is
    // stored.
    this.root.setTag(null);
    this.shiYeTitle = (android.widget.TextView) bindings[1];
    this.shiYeTitle.setTag(null);
    this.guiRenTitle = (android.widget.TextView) bindings[2];
    this.guiRenTitle.setTag(null);
    this.guiRenLock = (com.velviria.almanac.fate.widget.FateLockBoxView) bindings[3];
    this.guiRenLock.setTag(null);
    this.guiRenRv = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    this.guiRenRv.setTag(null);
    this.guiRenDec = (android.widget.TextView) bindings[5];
    this.guiRenDec.setTag(null);
    this.xiaoRenTitle = (android.widget.TextView) bindings[6];
    this.xiaoRenTitle.setTag(null);
    this.xiaoRenLock = (com.velviria.almanac.fate.widget.FateLockBoxView) bindings[7];
    this.xiaoRenLock.setTag(null);
    this.xiaoRenRv = (androidx.recyclerview.widget.RecyclerView) bindings[8];
    this.xiaoRenRv.setTag(null);
    this.xiaoRenDec = (android.widget.TextView) bindings[9];
    this.xiaoRenDec.setTag(null);
    // setRootTag links this binding to the root view, so a later lookup of the binding for that
    // view finds this instance.
    setRootTag(root);
    // Replaces the all-ones initial flags with the invalidate bit 0x20 alone and requests the
    // first pass. Every mask tested in executeBindings except the unlock-derived 0x280, 0x200 and
    // 0x80 contains 0x20, so that pass refreshes all views.
    invalidateAll();
  }

  /**
   * @return true if the flag for the fields / field is set or if the binding itself is dirty.
   */
  private boolean onChangeVmIsUnLock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InputMutableLiveDataBoolean, int fieldId) {
    switch (fieldId) {
      // Only a whole-value change (_all) of the LiveData marks bit 0x1 and reports a change. Any
      // other field id returns false, so onFieldChange reports no change for it.
      case DataBindingIds._all: {
        // The lock keeps this OR from racing with executeBindings, which reads and zeroes the same
        // field.
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the invalidate bit 0x20, means a pass is still pending. This layout
      // has no included child bindings to check as well.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids this layout does not use, so a caller can tell whether the variable
    // belongs here. A value of the wrong type fails on the cast.
    boolean variableSet = true;
    if (DataBindingIds.guiRenImgAdapter == variableId) {
      setGuiRenImgAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
    }
    else if (DataBindingIds.vm == variableId) {
      setVm((com.velviria.almanac.fate.viewModel.AnalyseCauseVm) variable);
    }
    else if (DataBindingIds.data == variableId) {
      setData((com.velviria.almanac.fate.bean.AnalyseCauseData) variable);
    }
    else if (DataBindingIds.xiaoRenImgAdapter == variableId) {
      setXiaoRenImgAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGuiRenImgAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter GuiRenImgAdapter) {
    // Every setter follows the same order: store the value, set its own dirty bit under the lock,
    // notify property observers, then request a rebind. requestRebind schedules the pass rather
    // than running executeBindings here.
    this.mGuiRenImgAdapter = GuiRenImgAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(DataBindingIds.guiRenImgAdapter);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseCauseVm Vm) {
    // Changing vm sets 0x4, so the next pass re-reads vm.isUnLock and moves the observer to the
    // new vm's LiveData.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(DataBindingIds.vm);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseCauseData Data) {
    // Bit 0x8 matches every data-driven mask and also 0x2d, so list visibility is recomputed
    // against the new image counts.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(DataBindingIds.data);
    super.requestRebind();
  }
  @Override
  public void setXiaoRenImgAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter XiaoRenImgAdapter) {
    // Bit 0x10 alone refreshes only the xiaoRen list. It matches 0x3a, 0x38 and the xiaoRen
    // adapter block but not 0x28, so no text is reset.
    this.mXiaoRenImgAdapter = XiaoRenImgAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(DataBindingIds.xiaoRenImgAdapter);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping any pending bits 0x1 to 0x10. 0x20 alone selects every
        // branch those bits would, because each mask containing them also contains 0x20.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed field, the vm.isUnLock LiveData. Any other local id
    // returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeVmIsUnLock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }



  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen in one locked step. A setter that runs during this pass sets a
    // fresh bit and gets its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Inputs are copied to locals once, so every read in this pass uses the same values even if a
    // setter runs meanwhile.
    com.drakeet.multitype.MultiTypeAdapter guiRenImgAdapter = mGuiRenImgAdapter;
    com.velviria.almanac.fate.viewModel.AnalyseCauseVm vm = mVm;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmUnLock = null;
    com.velviria.almanac.fate.bean.AnalyseCauseData data = mData;
    com.velviria.almanac.fate.bean.AnalyseCauseData.GuiRen dataShiYeGuiRenGuiRen = null;
    com.drakeet.multitype.MultiTypeAdapter xiaoRenImgAdapter = mXiaoRenImgAdapter;
    java.lang.String dataShiYeGuiRenTitle = null;
    java.lang.String dataShiYeGuiRenGuiRenTitle = null;
    com.velviria.almanac.fate.bean.AnalyseCauseData.XiaoRen dataShiYeGuiRenXiaoRen = null;
    java.util.List<java.lang.String> dataShiYeGuiRenGuiRenDec = null;
    java.util.List<com.velviria.almanac.fate.bean.AnalyseCauseData.Img> dataShiYeGuiRenGuiRenImg = null;
    java.util.List<com.velviria.almanac.fate.bean.AnalyseCauseData.Img> dataShiYeGuiRenXiaoRenImg = null;
    boolean vmUnLockDataBoolean = false;
    com.velviria.almanac.fate.bean.AnalyseCauseData.ShiYeGuiRen dataShiYeGuiRen = null;
    java.lang.String dataShiYeGuiRenXiaoRenTitle = null;
    int guiRenImgDataSize = 0;
    java.util.List<java.lang.String> dataShiYeGuiRenXiaoRenDec = null;
    boolean showGuiRenVmUnLockDataInt = false;
    java.lang.String dataShiYeGuiRenXiaoRenTitleDataShiYeGuiRenXiaoRenDec = null;
    boolean vmUnLockBaseValueBoolean = false;
    int xiaoRenImgDataSize = 0;
    java.lang.String dataShiYeGuiRenTitleDataShiYeGuiRenGuiRenDec = null;
    boolean isVmUnLock = false;
    boolean isShowXiaoRen = false;
    boolean hasGuiRenImg = false;
    boolean hasXiaoRenImg = false;

    // Mask 0x2d covers invalidate, data, vm and vm.isUnLock. data is included because list
    // visibility below depends on image counts from data as well as on the lock state.
    if ((dirtyFlags & 0x2dL) != 0) {

            if (vm != null) {
                // read vm.isUnLock
                vmUnLock = vm.isUnLock();
            }
            // Registering on each such pass moves the observer to the current vm's LiveData. With
            // a null vm the slot is given null and nothing is observed.
            updateLiveDataRegistration(0, vmUnLock);

            // read vm.isUnLock.getValue()
            isVmUnLock = androidx.databinding.ViewDataBinding.safeUnbox(vmUnLock != null ? vmUnLock.getValue() : null);
        // isVmUnLock is false when vm, the LiveData or its value is null, so missing state counts
        // as locked. The inverse is computed only for invalidate, vm or isUnLock changes (0x25),
        // since a data change does not alter lock-box visibility.
        if ((dirtyFlags & 0x25L) != 0) {
                // the lock boxes show while the content is still locked
                vmUnLockBaseValueBoolean = !isVmUnLock;
        }
            vmUnLockDataBoolean = isVmUnLock;
        // Sets per-pass bits in the local copy only. When unlocked, 0x200 and 0x80 make the block
        // below count guiRen and xiaoRen images. When locked, 0x280 stays clear, so both counts
        // stay 0.
        if (vmUnLockDataBoolean) {
                dirtyFlags |= 0x280L;
        }
        else {
                dirtyFlags |= 0x140L;
        }
    }
    // Mask 0x3a covers invalidate, data and both adapters, because each list's adapter call needs
    // the image list read here.
    if ((dirtyFlags & 0x3aL) != 0) {



            if (data != null) {
                // read data.shiYeGuiRen
                dataShiYeGuiRen = data.getShiYeGuiRen();
            }
        // Titles and descriptions depend only on data and invalidate (0x28), so an adapter-only
        // change skips these reads.
        if ((dirtyFlags & 0x28L) != 0) {

                if (dataShiYeGuiRen != null) {
                    // read data.shiYeGuiRen.title
                    dataShiYeGuiRenTitle = dataShiYeGuiRen.getTitle();
                }
        }
        // 0x2a adds the guiRen adapter bit, because the guiRen adapter block needs
        // dataShiYeGuiRenGuiRenImg even when data is unchanged.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (dataShiYeGuiRen != null) {
                    // read data.shiYeGuiRen.guiRen
                    dataShiYeGuiRenGuiRen = dataShiYeGuiRen.getGuiRen();
                }

            if ((dirtyFlags & 0x28L) != 0) {

                if (dataShiYeGuiRenGuiRen != null) {
                    // read data.shiYeGuiRen.guiRen.title
                    dataShiYeGuiRenGuiRenTitle = dataShiYeGuiRenGuiRen.getTitle();
                    // read data.shiYeGuiRen.guiRen.dec
                    dataShiYeGuiRenGuiRenDec = dataShiYeGuiRenGuiRen.getDec();
                }

                // read data.shiYeGuiRen.guiRen.dec joined with blank lines
                dataShiYeGuiRenTitleDataShiYeGuiRenGuiRenDec = com.velviria.almanac.expansion.CollectionExtKt.joinToString(dataShiYeGuiRenGuiRenDec, "\n\n");
            }
                // The image list is read whenever 0x2a matches, while title and dec are read only
                // under 0x28.
                if (dataShiYeGuiRenGuiRen != null) {
                    // read data.shiYeGuiRen.guiRen.img
                    dataShiYeGuiRenGuiRenImg = dataShiYeGuiRenGuiRen.getImg();
                }


        }
        // Same pattern for xiaoRen, keyed on 0x38, so the xiaoRen adapter bit, not the guiRen one,
        // forces this image read.
        if ((dirtyFlags & 0x38L) != 0) {



                if (dataShiYeGuiRen != null) {
                    // read data.shiYeGuiRen.xiaoRen
                    dataShiYeGuiRenXiaoRen = dataShiYeGuiRen.getXiaoRen();
                }

            if ((dirtyFlags & 0x28L) != 0) {

                if (dataShiYeGuiRenXiaoRen != null) {
                    // read data.shiYeGuiRen.xiaoRen.title
                    dataShiYeGuiRenXiaoRenTitle = dataShiYeGuiRenXiaoRen.getTitle();
                    // read data.shiYeGuiRen.xiaoRen.dec
                    dataShiYeGuiRenXiaoRenDec = dataShiYeGuiRenXiaoRen.getDec();
                }

                // read data.shiYeGuiRen.xiaoRen.dec joined with blank lines
                dataShiYeGuiRenXiaoRenTitleDataShiYeGuiRenXiaoRenDec = com.velviria.almanac.expansion.CollectionExtKt.joinToString(dataShiYeGuiRenXiaoRenDec, "\n\n");
            }
                if (dataShiYeGuiRenXiaoRen != null) {
                    // read data.shiYeGuiRen.xiaoRen.img
                    dataShiYeGuiRenXiaoRenImg = dataShiYeGuiRenXiaoRen.getImg();
                }


        }
    }
    // Runs only when unlocked. data.shiYeGuiRen is read again because this pass may have skipped
    // the block above. For example, when only vm.isUnLock turned true (dirty 0x1), 0x3a does not
    // match, yet the counts are needed.
    if ((dirtyFlags & 0x280L) != 0) {

            if (data != null) {
                // read data.shiYeGuiRen
                dataShiYeGuiRen = data.getShiYeGuiRen();
            }
        if ((dirtyFlags & 0x200L) != 0) {

                if (dataShiYeGuiRen != null) {
                    // read data.shiYeGuiRen.guiRen
                    dataShiYeGuiRenGuiRen = dataShiYeGuiRen.getGuiRen();
                }
                if (dataShiYeGuiRenGuiRen != null) {
                    // read data.shiYeGuiRen.guiRen.img
                    dataShiYeGuiRenGuiRenImg = dataShiYeGuiRenGuiRen.getImg();
                }
                // A null list counts as 0 images. Three images give size 3, so hasGuiRenImg is
                // true.
                guiRenImgDataSize = dataShiYeGuiRenGuiRenImg != null ? dataShiYeGuiRenGuiRenImg.size() : 0;
                hasGuiRenImg = guiRenImgDataSize > 0;
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (dataShiYeGuiRen != null) {
                    // read data.shiYeGuiRen.xiaoRen
                    dataShiYeGuiRenXiaoRen = dataShiYeGuiRen.getXiaoRen();
                }
                if (dataShiYeGuiRenXiaoRen != null) {
                    // read data.shiYeGuiRen.xiaoRen.img
                    dataShiYeGuiRenXiaoRenImg = dataShiYeGuiRenXiaoRen.getImg();
                }
                // Same count for xiaoRen. A null or empty list leaves hasXiaoRenImg false.
                xiaoRenImgDataSize = dataShiYeGuiRenXiaoRenImg != null ? dataShiYeGuiRenXiaoRenImg.size() : 0;
                hasXiaoRenImg = xiaoRenImgDataSize > 0;
        }
    }
    // Example: unlocked with 3 guiRen and 0 xiaoRen images gives guiRenRv true and xiaoRenRv
    // false. Locked gives false to both, whatever the counts.
    if ((dirtyFlags & 0x2dL) != 0) {

            // the image lists show only when unlocked and not empty
            isShowXiaoRen = vmUnLockDataBoolean ? hasXiaoRenImg : false;
            showGuiRenVmUnLockDataInt = vmUnLockDataBoolean ? hasGuiRenImg : false;
    }
    // Lock boxes get the inverse of the unlock state and descriptions get the state itself, so
    // each lock box and its description receive opposite values.
    if ((dirtyFlags & 0x25L) != 0) {

        com.velviria.almanac.expansion.BindingAdapters.visible(this.guiRenLock, androidx.databinding.ViewDataBinding.safeUnbox(vmUnLockBaseValueBoolean));
        com.velviria.almanac.expansion.BindingAdapters.visible(this.guiRenDec, androidx.databinding.ViewDataBinding.safeUnbox(vmUnLockDataBoolean));
        com.velviria.almanac.expansion.BindingAdapters.visible(this.xiaoRenLock, androidx.databinding.ViewDataBinding.safeUnbox(vmUnLockBaseValueBoolean));
        com.velviria.almanac.expansion.BindingAdapters.visible(this.xiaoRenDec, androidx.databinding.ViewDataBinding.safeUnbox(vmUnLockDataBoolean));
    }
    // On invalidate or a data change the five texts are set, with null passed for any part of the
    // data that is missing.
    if ((dirtyFlags & 0x28L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiYeTitle, dataShiYeGuiRenTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guiRenTitle, dataShiYeGuiRenGuiRenTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guiRenDec, dataShiYeGuiRenTitleDataShiYeGuiRenGuiRenDec);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xiaoRenTitle, dataShiYeGuiRenXiaoRenTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xiaoRenDec, dataShiYeGuiRenXiaoRenTitleDataShiYeGuiRenXiaoRenDec);
    }
    // Only a full invalidation (0x20) passes a null item animator to both lists. Variable changes
    // do not repeat this call.
    if ((dirtyFlags & 0x20L) != 0) {

        com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.guiRenRv, null);
        com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.xiaoRenRv, null);
    }
    // Uses the same 0x2d mask as the computation above, so visibility is pushed whenever its
    // inputs may have changed.
    if ((dirtyFlags & 0x2dL) != 0) {

        com.velviria.almanac.expansion.BindingAdapters.visible(this.guiRenRv, showGuiRenVmUnLockDataInt);
        com.velviria.almanac.expansion.BindingAdapters.visible(this.xiaoRenRv, isShowXiaoRen);
    }
    // The adapter and its image list go to setRvAdapter together whenever invalidate, data or the
    // guiRen adapter bit is set. The last argument is always null.
    if ((dirtyFlags & 0x2aL) != 0) {

        com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.guiRenRv, guiRenImgAdapter, dataShiYeGuiRenGuiRenImg, null);
    }
    // xiaoRen counterpart of the call above, under 0x38.
    if ((dirtyFlags & 0x38L) != 0) {

        com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.xiaoRenRv, xiaoRenImgAdapter, dataShiYeGuiRenXiaoRenImg, null);
    }
  }
}
