/*
 * Keeps the wallpaper preview screen in step with its view model. Each setter and each LiveData
 * change callback sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * those bits and clears them under the lock, and recomputes only the view updates whose mask
 * overlaps them. The six vm LiveData fields are watched through slots 0 to 5 of
 * updateLiveDataRegistration, so swapping the vm moves every observer to the new instance. Taps on
 * ivWallpaper and btnPreview reach _internalCallbackOnClick through two IndexClickListener
 * objects, which forward them to vm.clickPreview.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import com.velviria.almanac.perpetualcalendar.BR;


import app.binding.callback.IndexClickListener;

import app.status.PullState;

/**
 * Binds the wallpaper preview screen to a WallpaperVm and a list adapter. It observes six LiveData
 * fields of the vm and sends clicks back to the vm through IndexClickListener.
 */
public class WallpaperActivityPreviewBindingImpl extends WallpaperActivityPreviewBinding implements IndexClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions. mapBindings places them in slots 16 to 19
        // so the superclass constructor can receive them along with the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.drawView, 16);
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.xGuideTianGan, 17);
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.xGuideDiZhi, 18);
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.yGuideSpace, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback8;

    public WallpaperActivityPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the number of view slots and covers the highest index used, 19. mapBindings
        // walks the root tree and fills each slot either by layout tag or through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private WallpaperActivityPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, numbered 0 to 5 in onFieldChange. The views are
        // passed in the order the superclass constructor declares its fields.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (android.widget.Space) bindings[18]
            , (android.widget.Space) bindings[17]
            , (android.widget.Space) bindings[19]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.btnBack.setTag(null);
        this.btnDownload.setTag(null);
        this.btnIntro.setTag(null);
        this.btnPreview.setTag(null);
        this.ivDiZhi1.setTag(null);
        this.ivDiZhi2.setTag(null);
        this.ivDiZhi3.setTag(null);
        this.ivDiZhi4.setTag(null);
        this.ivTianGan1.setTag(null);
        this.ivTianGan2.setTag(null);
        this.ivTianGan3.setTag(null);
        this.ivTianGan4.setTag(null);
        this.ivWallpaper.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvWallpaper.setTag(null);
        this.stateView.setTag(null);
        // Stores this binding on the root so it can be looked up later from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new IndexClickListener(this, 2);
        mCallback8 = new IndexClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags, so the first pass runs with only
        // the static bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns flag 8 rather than or-ing it in. Flag 8 lies inside every mask in
                // executeBindings (0x141, 0x142, 0x143, 0x148, 0x150, 0x164, 0x1e0, 0x1e4), so a
                // full invalidate still recomputes every view and reattaches the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised between a rebind request and the
            // pass that serves it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the vm and adapter ids, so a caller can tell whether this layout
        // declares the variable. Any other id changes nothing.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // The cast throws ClassCastException when a non-null value is not a WallpaperVm.
            setVm((com.velviria.almanac.feature.wallpaper.vm.WallpaperVm) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.wallpaper.vm.WallpaperVm Vm) {
        // Flag 6 is part of every vm-derived mask, so the next pass re-reads all six LiveData
        // fields and re-registers each slot on the new instance. With a null vm, every slot is
        // registered with null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        // Flag 7 appears only in 0x1e4 and 0x1e0. A new adapter therefore re-reads vm items and
        // rebinds the list, but does not rerun loadingState, whose mask 0x164 lacks it.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, and
        // each slot maps to one vm field and one dirty bit. Returning true asks the base class for
        // a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPreView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSelectWallpaper((androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.wallpaper.bean.Wallpaper>) object, fieldId);
            case 2 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 3 :
                return onChangeVmTiangan((androidx.lifecycle.MutableLiveData<android.util.SparseArray<android.graphics.drawable.Drawable>>) object, fieldId);
            case 4 :
                return onChangeVmDizhi((androidx.lifecycle.MutableLiveData<android.util.SparseArray<android.graphics.drawable.Drawable>>) object, fieldId);
            case 5 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.wallpaper.bean.Wallpaper>>) object, fieldId);
        }
        return false;
    }
    /**
     * Flag 0 sits in 0x141 and 0x143, so a preview change updates the four views passed to gone
     * and also the btnIntro visibility.
     */
    private boolean onChangeVmIsPreView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPreView, int fieldId) {
        // LiveData changes arrive as BR._all, so only that id marks the field dirty. Any other id
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 sits in 0x143 and 0x142, so a new selection recomputes btnIntro visibility and
     * reloads the ivWallpaper image.
     */
    private boolean onChangeVmSelectWallpaper(androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.wallpaper.bean.Wallpaper> VmSelectWallpaper, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 sits in 0x164 and 0x1e4. A pull-state change re-reads items and reruns loadingState,
     * but skips setRvAdapter, whose mask 0x1e0 lacks it.
     */
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 appears only in 0x148, so only the four ivTianGan images are rebound.
     */
    private boolean onChangeVmTiangan(androidx.lifecycle.MutableLiveData<android.util.SparseArray<android.graphics.drawable.Drawable>> VmTiangan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 appears only in 0x150, so only the four ivDiZhi images are rebound.
     */
    private boolean onChangeVmDizhi(androidx.lifecycle.MutableLiveData<android.util.SparseArray<android.graphics.drawable.Drawable>> VmDizhi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 sits in 0x1e4, 0x1e0 and 0x164, so a new item list rebinds the list and reruns
     * loadingState.
     */
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.wallpaper.bean.Wallpaper>> VmItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSelectWallpaperGetValueGetImg = null;
        android.graphics.drawable.Drawable vmDizhiGetValue = null;
        android.graphics.drawable.Drawable vmDizhiGetValue1 = null;
        android.graphics.drawable.Drawable vmDizhiGetValue2 = null;
        android.graphics.drawable.Drawable vmDizhiGetValue3 = null;
        android.graphics.drawable.Drawable vmTianganGetValue = null;
        android.graphics.drawable.Drawable vmTianganGetValue1 = null;
        android.graphics.drawable.Drawable vmTianganGetValue2 = null;
        android.graphics.drawable.Drawable vmTianganGetValue3 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsPreView = null;
        androidx.lifecycle.LiveData<com.velviria.almanac.feature.wallpaper.bean.Wallpaper> vmSelectWallpaper = null;
        boolean javaLangBooleanVmIsPreViewGetValue = false;
        boolean javaLangBooleanVmIsPreViewGetValueNot = false;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.feature.wallpaper.bean.Wallpaper>> vmItems = null;
        boolean vmItemsGetValueSizeInt0 = false;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        boolean btnIntroVisible = false;
        java.lang.Boolean vmIsPreViewGetValue = null;
        com.velviria.almanac.feature.wallpaper.bean.Wallpaper vmSelectWallpaperGetValue = null;
        boolean vmSelectWallpaperGetValueJavaLangObjectNull = false;
        android.util.SparseArray<android.graphics.drawable.Drawable> vmDizhiValue = null;
        android.util.SparseArray<android.graphics.drawable.Drawable> vmTianganValue = null;
        androidx.lifecycle.LiveData<android.util.SparseArray<android.graphics.drawable.Drawable>> vmDizhi = null;
        PullState vmPullStateGetValue = null;
        androidx.lifecycle.LiveData<android.util.SparseArray<android.graphics.drawable.Drawable>> vmTiangan = null;
        java.util.List<com.velviria.almanac.feature.wallpaper.bean.Wallpaper> vmItemsGetValue = null;
        // Copying the fields once keeps the whole pass on one vm and one adapter, even if a setter
        // runs meanwhile.
        com.velviria.almanac.feature.wallpaper.vm.WallpaperVm vm = mVm;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;

        // The mask 0x1ff covers flags 0 to 8, so any field, variable or static change enters this
        // block. Flags 9 and 10 are only ever set inside this pass.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // The mask 0x141 is isPreView, vm or static.
                if ((dirtyFlags & 0x141L) != 0) {
                        // read vm.isPreView()
                        vmIsPreView = null;
                        if (vm != null) {
                            // read vm.isPreView()
                            vmIsPreView = vm.isPreView();
                        }
                        // Slot 0 follows whichever LiveData the current vm returns; with a null vm
                        // it is registered with null.
                        updateLiveDataRegistration(0, vmIsPreView);


                        if (vmIsPreView != null) {
                            // read vm.isPreView().getValue()
                            vmIsPreViewGetValue = vmIsPreView.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPreView().getValue())
                        javaLangBooleanVmIsPreViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPreViewGetValue);
                }
                // The mask 0x143 adds isPreView to the selection bits, because btnIntro visibility
                // depends on both values.
                if ((dirtyFlags & 0x143L) != 0) {

                        // read vm.selectWallpaper
                        vmSelectWallpaper = null;
                        if (vm != null) {
                            // read vm.selectWallpaper
                            vmSelectWallpaper = vm.getSelectWallpaper();
                        }
                        updateLiveDataRegistration(1, vmSelectWallpaper);


                        if (vmSelectWallpaper != null) {
                            // read vm.selectWallpaper.getValue()
                            vmSelectWallpaperGetValue = vmSelectWallpaper.getValue();
                        }

                    // The image URL depends only on the selection, vm or static bit (0x142), not
                    // on preview mode.
                    if ((dirtyFlags & 0x142L) != 0) {
                        if (vmSelectWallpaperGetValue != null) {
                            // read vm.selectWallpaper.getValue().getImg()
                            vmSelectWallpaperGetValueGetImg = vmSelectWallpaperGetValue.getImg();
                        }
                    }

                        // read vm.selectWallpaper.getValue() != null
                        vmSelectWallpaperGetValueJavaLangObjectNull = (vmSelectWallpaperGetValue) != (null);
                    // Flags 9 and 10 are set only on this local copy, never on mDirtyFlags. They
                    // record which branch of the btnIntro ternary is needed. For example, with a
                    // wallpaper selected, flag 10 is set and the batch-finished block computes the
                    // negated preview value.
                    if((dirtyFlags & 0x143L) != 0) {
                        if(vmSelectWallpaperGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
                // The mask 0x164 is pullState, items, vm or static. Pull state is read here
                // because loadingState takes it together with the non-empty test on items.
                if ((dirtyFlags & 0x164L) != 0) {

                        // read vm.pullState
                        vmPullState = null;
                        if (vm != null) {
                            // read vm.pullState
                            vmPullState = vm.getPullState();
                        }
                        updateLiveDataRegistration(2, vmPullState);


                        if (vmPullState != null) {
                            // read vm.pullState.getValue()
                            vmPullStateGetValue = vmPullState.getValue();
                        }
                }
                if ((dirtyFlags & 0x148L) != 0) {

                        // read vm.tiangan
                        vmTiangan = null;
                        if (vm != null) {
                            // read vm.tiangan
                            vmTiangan = vm.getTiangan();
                        }
                        updateLiveDataRegistration(3, vmTiangan);


                        if (vmTiangan != null) {
                            // read vm.tiangan.getValue()
                            vmTianganValue = vmTiangan.getValue();
                        }


                        // SparseArray.get returns null for a missing key, so fewer than four
                        // entries leave those images null. Keys 0 to 3 go to ivTianGan1 to
                        // ivTianGan4 in order.
                        if (vmTianganValue != null) {
                            // read vm.tiangan.getValue().get(2)
                            vmTianganGetValue2 = vmTianganValue.get(2);
                            // read vm.tiangan.getValue().get(1)
                            vmTianganGetValue1 = vmTianganValue.get(1);
                            // read vm.tiangan.getValue().get(0)
                            vmTianganGetValue = vmTianganValue.get(0);
                            // read vm.tiangan.getValue().get(3)
                            vmTianganGetValue3 = vmTianganValue.get(3);
                        }
                }
                if ((dirtyFlags & 0x150L) != 0) {

                        // read vm.dizhi
                        vmDizhi = null;
                        if (vm != null) {
                            // read vm.dizhi
                            vmDizhi = vm.getDizhi();
                        }
                        updateLiveDataRegistration(4, vmDizhi);


                        if (vmDizhi != null) {
                            // read vm.dizhi.getValue()
                            vmDizhiValue = vmDizhi.getValue();
                        }


                        // Keys 0 to 3 go to ivDiZhi1 to ivDiZhi4 in order, and any missing key
                        // yields a null drawable.
                        if (vmDizhiValue != null) {
                            // read vm.dizhi.getValue().get(3)
                            vmDizhiGetValue3 = vmDizhiValue.get(3);
                            // read vm.dizhi.getValue().get(2)
                            vmDizhiGetValue2 = vmDizhiValue.get(2);
                            // read vm.dizhi.getValue().get(1)
                            vmDizhiGetValue1 = vmDizhiValue.get(1);
                            // read vm.dizhi.getValue().get(0)
                            vmDizhiGetValue = vmDizhiValue.get(0);
                        }
                }
                // The mask 0x1e4 is pullState, items, vm, adapter or static, which is the union of
                // what the list binding and loadingState need.
                if ((dirtyFlags & 0x1e4L) != 0) {

                        // read vm.items
                        vmItems = null;
                        if (vm != null) {
                            // read vm.items
                            vmItems = vm.getItems();
                        }
                        updateLiveDataRegistration(5, vmItems);


                        if (vmItems != null) {
                            // read vm.items.getValue()
                            vmItemsGetValue = vmItems.getValue();
                        }

                    // A null list counts as size 0, so the result is true only for a non-empty
                    // list. An empty list gives 0 > 0, which is false.
                    if ((dirtyFlags & 0x164L) != 0) {
                        // read vm.items.getValue().size() > 0
                        vmItemsGetValueSizeInt0 = ((vmItemsGetValue != null) ? (vmItemsGetValue.size()) : (0)) > (0);
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

                // isPreView is read again here because the 0x141 block can be skipped. For
                // example, when only flag 1 changed and a wallpaper is selected, 0x141 does not
                // match but flag 10 does, so the value is first read in this block.
                if (vm != null) {
                    // read vm.isPreView()
                    vmIsPreView = vm.isPreView();
                }

                updateLiveDataRegistration(0, vmIsPreView);


                if (vmIsPreView != null) {
                    // read vm.isPreView().getValue()
                    vmIsPreViewGetValue = vmIsPreView.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPreView().getValue())
                javaLangBooleanVmIsPreViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPreViewGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isPreView().getValue())
                javaLangBooleanVmIsPreViewGetValueNot = !javaLangBooleanVmIsPreViewGetValue;
        }

        // btnIntro is visible only when a wallpaper is selected and preview mode is off. With no
        // selection, flag 9 is taken, the negation is never computed, and the result stays false.
        if ((dirtyFlags & 0x143L) != 0) {
                // read vm.selectWallpaper.getValue() != null ? !vm.isPreView().getValue() : false
                btnIntroVisible = ((vmSelectWallpaperGetValueJavaLangObjectNull) ? (javaLangBooleanVmIsPreViewGetValueNot) : (false));
        }
        // These four views share the unboxed preview value and are passed to gone together.
        if ((dirtyFlags & 0x141L) != 0) {

                com.velviria.almanac.expansion.BindingAdapters.gone(this.btnBack, javaLangBooleanVmIsPreViewGetValue);
                com.velviria.almanac.expansion.BindingAdapters.gone(this.btnDownload, javaLangBooleanVmIsPreViewGetValue);
                com.velviria.almanac.expansion.BindingAdapters.gone(this.btnPreview, javaLangBooleanVmIsPreViewGetValue);
                com.velviria.almanac.expansion.BindingAdapters.gone(this.rvWallpaper, javaLangBooleanVmIsPreViewGetValue);
        }
        if ((dirtyFlags & 0x143L) != 0) {

                com.velviria.almanac.expansion.BindingAdapters.visible(this.btnIntro, btnIntroVisible);
        }
        // This runs only when flag 8 is set, on the first pass or after invalidateAll. It attaches
        // the listeners, a linear decoration with spacing 10 and borders 15, 0, 15, 0, and a null
        // item animator.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnPreview.setOnClickListener(mCallback9);
            this.ivWallpaper.setOnClickListener(mCallback8);
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.rvWallpaper, app.recycler.GridDecorations.INSTANCE.getLinearDecoration(10.0f)
    .setBorder(15.0f,0.0f,15.0f,0.0f));
            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.rvWallpaper, null);
        }
        if ((dirtyFlags & 0x150L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDiZhi1, vmDizhiGetValue);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDiZhi2, vmDizhiGetValue1);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDiZhi3, vmDizhiGetValue2);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDiZhi4, vmDizhiGetValue3);
        }
        if ((dirtyFlags & 0x148L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTianGan1, vmTianganGetValue);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTianGan2, vmTianganGetValue1);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTianGan3, vmTianganGetValue2);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTianGan4, vmTianganGetValue3);
        }
        if ((dirtyFlags & 0x142L) != 0) {

                // The URL is null when no wallpaper is selected, because getImg is only called on
                // a non-null value.
                com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.ivWallpaper, vmSelectWallpaperGetValueGetImg, null);
        }
        // The mask 0x1e0 is items, vm, adapter or static. A pull-state change alone does not
        // rebind the list.
        if ((dirtyFlags & 0x1e0L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvWallpaper, adapter, vmItemsGetValue, null);
        }
        if ((dirtyFlags & 0x164L) != 0) {

            // The empty-status text is fetched from resources each time this block runs.
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, vmItemsGetValueSizeInt0, this.stateView.getResources().getString(R.string.base_status_empty));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.isPreView() != null
        boolean vmIsPreViewJavaLangObjectNull = false;
        // vm
        com.velviria.almanac.feature.wallpaper.vm.WallpaperVm vm = mVm;
        // vm.isPreView().getValue()
        java.lang.Boolean vmIsPreViewGetValue = null;
        // vm.isPreView()
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsPreView = null;
        // !vm.isPreView().getValue()
        boolean vmIsPreViewGetValueNot = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is the id given to each IndexClickListener: 1 for ivWallpaper, 2 for
        // btnPreview.
        switch(sourceId) {
            // Tapping the wallpaper always calls clickPreview(false). With no vm, the tap does
            // nothing.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.clickPreview(false)
                    vm.clickPreview(false);
                }
                break;
            }
            // btnPreview passes the negation of the current preview value. A null value unboxes to
            // false, so the tap passes true. If isPreView() itself returns null, nothing is
            // called.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // vm.isPreView()
                    vmIsPreView = vm.isPreView();

                    // vm.isPreView() != null
                    vmIsPreViewJavaLangObjectNull = (vmIsPreView) != (null);
                    if (vmIsPreViewJavaLangObjectNull) {

                        // vm.isPreView().getValue()
                        vmIsPreViewGetValue = vmIsPreView.getValue();
                        // !vm.isPreView().getValue()
                        vmIsPreViewGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsPreViewGetValue);

                        // vm.clickPreview(!vm.isPreView().getValue())
                        vm.clickPreview(vmIsPreViewGetValueNot);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isPreView()
        flag 1 (0x2L): vm.selectWallpaper
        flag 2 (0x4L): vm.pullState
        flag 3 (0x8L): vm.tiangan
        flag 4 (0x10L): vm.dizhi
        flag 5 (0x20L): vm.items
        flag 6 (0x40L): vm
        flag 7 (0x80L): adapter
        flag 8 (0x100L): static bindings
        flag 9 (0x200L): vm.selectWallpaper.getValue() == null
        flag 10 (0x400L): vm.selectWallpaper.getValue() != null
    flag mapping end*/
}
