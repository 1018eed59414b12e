/*
 * Connects a BuddhaAdapter.BuddhaItem and its BuddhaAdapter to a large ConstraintLayout view tree.
 * It collects 72 views into fixed slots, shows or hides seven of them from the item's image
 * strings and gift-animation flag, and sends clicks on twenty views back to the adapter. Setters
 * record what changed as bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and reapplies only the parts they cover. Click listeners are built once in the
 * constructor and attached on the first full pass (bit 0x4). On each click, the current item and
 * adapter are read and adapter.clickUI is called with a fixed code for that view.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velviria.almanac.qifu.R;

import app.binding.utils.BindingAdapters;
import com.velviria.almanac.perpetualcalendar.BR;

import app.binding.callback.IndexClickListener;

/**
 * One _internalCallbackOnClick serves all twenty IndexClickListener instances, because this
 * binding is itself their ItemClickCallback; the view fields passed to the base class are reached
 * below through names such as clCbg and vACIVCake.
 */
public class LjPlugQfAdapterBuddhaBindingImpl extends LjPlugQfAdapterBuddhaBinding implements IndexClickListener.ItemClickCallback {

    /**
     * Null because the layout has no included sub-layouts; it is handed unchanged to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array for views found by id, in slots 26
     * through 71; slots 0 to 25 are left to the views the layout tags for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once per class load and shared by every instance. The slot numbers here must agree
        // with the bindings[...] indices cast in the private constructor, or a view would land in
        // the wrong field or fail its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vACIVLeftBuddhaLightHead1, 26);
        sViewsWithIds.put(R.id.vACIVLeftBuddhaLightHead2, 27);
        sViewsWithIds.put(R.id.vACIVLeftBuddhaLightHead3, 28);
        sViewsWithIds.put(R.id.vACIVLeftBuddhaLightHead4, 29);
        sViewsWithIds.put(R.id.vACIVLeftBuddhaLightHead5, 30);
        sViewsWithIds.put(R.id.vACIVLeftBuddhaStool, 31);
        sViewsWithIds.put(R.id.vACIVLeftBuddha, 32);
        sViewsWithIds.put(R.id.vACIVLeftBuddhaLight, 33);
        sViewsWithIds.put(R.id.vFlLeftBuddhaStar, 34);
        sViewsWithIds.put(R.id.vAIvLeftBuddhaStar1, 35);
        sViewsWithIds.put(R.id.vAIvLeftBuddhaStar2, 36);
        sViewsWithIds.put(R.id.vACIVRightBuddhaLightHead1, 37);
        sViewsWithIds.put(R.id.vACIVRightBuddhaLightHead2, 38);
        sViewsWithIds.put(R.id.vACIVRightBuddhaLightHead3, 39);
        sViewsWithIds.put(R.id.vACIVRightBuddhaLightHead4, 40);
        sViewsWithIds.put(R.id.vACIVRightBuddhaLightHead5, 41);
        sViewsWithIds.put(R.id.vACIVRightBuddhaStool, 42);
        sViewsWithIds.put(R.id.vACIVRightBuddha, 43);
        sViewsWithIds.put(R.id.vFlRightBuddhaStar, 44);
        sViewsWithIds.put(R.id.vAIvRightBuddhaStar1, 45);
        sViewsWithIds.put(R.id.vAIvRightBuddhaStar2, 46);
        sViewsWithIds.put(R.id.vACIVCenterBuddhaLightHead1, 47);
        sViewsWithIds.put(R.id.vACIVCenterBuddhaLightHead2, 48);
        sViewsWithIds.put(R.id.vACIVCenterBuddhaLightHead3, 49);
        sViewsWithIds.put(R.id.vACIVCenterBuddhaLightHead4, 50);
        sViewsWithIds.put(R.id.vACIVCenterBuddhaLightHead5, 51);
        sViewsWithIds.put(R.id.vACIVCenterBuddhaStool, 52);
        sViewsWithIds.put(R.id.vACIVCenterBuddha, 53);
        sViewsWithIds.put(R.id.vFlCenterBuddhaStar, 54);
        sViewsWithIds.put(R.id.vAIvCenterBuddhaStar1, 55);
        sViewsWithIds.put(R.id.vAIvCenterBuddhaStar2, 56);
        sViewsWithIds.put(R.id.vAIvCenterBuddhaStar3, 57);
        sViewsWithIds.put(R.id.vYanAnimView, 58);
        sViewsWithIds.put(R.id.vYanAnimView1, 59);
        sViewsWithIds.put(R.id.vYanAnimView2, 60);
        sViewsWithIds.put(R.id.vIvDade, 61);
        sViewsWithIds.put(R.id.vACIVCbg, 62);
        sViewsWithIds.put(R.id.vSuperShapeFlowViewCbg, 63);
        sViewsWithIds.put(R.id.vACIVLamp, 64);
        sViewsWithIds.put(R.id.vSuperShapeFlowViewLamp, 65);
        sViewsWithIds.put(R.id.vAIvRightRes, 66);
        sViewsWithIds.put(R.id.vAIvLeftRes, 67);
        sViewsWithIds.put(R.id.vACIVGiftAnim1, 68);
        sViewsWithIds.put(R.id.vACIVGiftAnim2, 69);
        sViewsWithIds.put(R.id.vACIVGiftAnim3, 70);
        // Slot 71 is the highest one used, which is why mapBindings is asked for 72 slots.
        sViewsWithIds.put(R.id.vSIVScreen, 71);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These containers have no public field of their own and are kept here because executeBindings
     * attaches clicks to mboundView2 and mboundView20 and sets the visibility of mboundView2 and
     * mboundView25.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView25;
    /**
     * Twenty click listeners, each assigned once in the constructor. The number in each name is
     * ten above the index it carries, so mCallback15 carries index 5 and lands in case 5 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * Walks the inflated root once through mapBindings, then hands the filled 72-slot array to the
     * private constructor that unpacks it.
     */
    public LjPlugQfAdapterBuddhaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private LjPlugQfAdapterBuddhaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding watches no observable fields, which is why
        // onFieldChange has nothing to react to. The remaining arguments are the views the base
        // class exposes as public fields, in its constructor's parameter order, so reordering them
        // would swap views between fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[67]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (mmc.fortunetelling.pray.elraro.widget.FireAnimView) bindings[6]
            , (mmc.fortunetelling.pray.elraro.widget.FireAnimView) bindings[8]
            , (android.widget.FrameLayout) bindings[54]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.ImageView) bindings[61]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[71]
            , (oms.mmc.centerservice.widget.SuperShapeFlowView) bindings[63]
            , (oms.mmc.centerservice.widget.SuperShapeFlowView) bindings[65]
            , (android.view.View) bindings[11]
            , (mmc.fortunetelling.pray.elraro.widget.SuperIncenseView) bindings[58]
            , (mmc.fortunetelling.pray.elraro.widget.SuperIncenseView) bindings[59]
            , (mmc.fortunetelling.pray.elraro.widget.SuperIncenseView) bindings[60]
            );
        // Clears the binding tags that were used to find these views, so they do not stay behind
        // as view tags; setRootTag afterwards ties this binding to the root view, so later lookups
        // from that root find it.
        this.clCbg.setTag(null);
        this.clDade.setTag(null);
        // The four containers without public fields are pulled straight from their slots 0, 2, 20
        // and 25.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView25 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.vACIVCake.setTag(null);
        this.vACIVCandleLeft.setTag(null);
        this.vACIVCandleRight.setTag(null);
        this.vACIVCup.setTag(null);
        this.vACIVFlowerLeft.setTag(null);
        this.vACIVFlowerRight.setTag(null);
        this.vACIVFood.setTag(null);
        this.vACIVFruit.setTag(null);
        this.vACIVLampCandle.setTag(null);
        this.vACIVLampLight.setTag(null);
        this.vACIVScreen.setTag(null);
        this.vACIVWish.setTag(null);
        this.vCLCenterBuddha.setTag(null);
        this.vCLResTopLeft.setTag(null);
        this.vCLResTopRight.setTag(null);
        this.vCLRightBuddha.setTag(null);
        this.vFireAnimViewCandleLeft.setTag(null);
        this.vFireAnimViewCandleRight.setTag(null);
        this.vSIVIncense.setTag(null);
        this.vViewIncense.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new IndexClickListener(this, 17);
        // Each listener pairs this binding with an index from 1 to 20 that matches one case of
        // _internalCallbackOnClick. The order of assignment does not matter, because nothing reads
        // these fields until executeBindings runs.
        mCallback15 = new IndexClickListener(this, 5);
        mCallback11 = new IndexClickListener(this, 1);
        mCallback23 = new IndexClickListener(this, 13);
        mCallback19 = new IndexClickListener(this, 9);
        mCallback25 = new IndexClickListener(this, 15);
        mCallback30 = new IndexClickListener(this, 20);
        mCallback16 = new IndexClickListener(this, 6);
        mCallback28 = new IndexClickListener(this, 18);
        mCallback12 = new IndexClickListener(this, 2);
        mCallback20 = new IndexClickListener(this, 10);
        mCallback26 = new IndexClickListener(this, 16);
        mCallback17 = new IndexClickListener(this, 7);
        mCallback29 = new IndexClickListener(this, 19);
        mCallback13 = new IndexClickListener(this, 3);
        mCallback21 = new IndexClickListener(this, 11);
        mCallback24 = new IndexClickListener(this, 14);
        mCallback18 = new IndexClickListener(this, 8);
        mCallback14 = new IndexClickListener(this, 4);
        mCallback22 = new IndexClickListener(this, 12);
        // Runs last, after every listener exists, because the pass it schedules attaches those
        // listeners. It also replaces the all-ones starting value of mDirtyFlags with bit 0x4
        // alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the bits: 0x4 by itself already makes executeBindings
                // run both its listener block (mask 0x4) and its item block (mask 0x5), so pending
                // item or adapter bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        // Only schedules a later pass of executeBindings. Bits set by several calls before that
        // pass accumulate in mDirtyFlags and are all handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag word is checked, since this layout has no included bindings whose own
            // pending state would need asking. Any nonzero value counts as pending, including the
            // all-ones value present before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable given by BR id to the typed setters and returns false for any other id, so
     * the caller can tell that the variable does not belong to this layout. A value of the wrong
     * type for a known id fails the cast with ClassCastException, while null passes and clears
     * that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem Item) {
        // The field is written before the bit is set, so a pass triggered by this call already
        // sees the new item.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass redo the visibility block (0x1 & 0x5 = 0x1) but not the
            // listener block (0x1 & 0x4 = 0).
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers of this binding that the item changed; this is
        // separate from the view refresh that requestRebind schedules.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, whose masks are 0x4 and 0x5, so swapping
            // the adapter changes no view. The new adapter takes effect on the next click, because
            // _internalCallbackOnClick reads mAdapter at that moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the 0 passed to the base constructor), so there is
        // never a field change to act on and the answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step. A setter running during this pass sets
        // its bit on the fresh zero word and schedules another pass, so its change is applied then
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when Item is null: every string stays null and the gift
        // flag stays false, and those values reach the visibility calls below.
        java.lang.String itemLeftBuddhaImg = null;
        java.lang.String itemRightCandleImg = null;
        java.lang.String itemLampImg = null;
        // Read once into a local, so the whole pass works from one item even if setItem replaces
        // mItem meanwhile.
        mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem Item = mItem;
        java.lang.String itemLeftCandleImg = null;
        boolean itemShowGiftAnim = false;

        // The getters run only when bit 0x1 (item) or bit 0x4 (full rebind) is set. A pass
        // carrying only 0x2 from setAdapter skips them, since 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Item != null) {
                    // read Item.rightCandleImg
                    itemRightCandleImg = Item.getRightCandleImg();
                    // read Item.lampImg
                    itemLampImg = Item.getLampImg();
                    // read Item.leftCandleImg
                    itemLeftCandleImg = Item.getLeftCandleImg();
                    // read Item.showGiftAnim
                    itemShowGiftAnim = Item.isShowGiftAnim();
                    // read Item.leftBuddhaImg
                    itemLeftBuddhaImg = Item.getLeftBuddhaImg();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full rebind, which invalidateAll triggers. setItem
            // and setAdapter never re-run this block, so the listeners built in the constructor
            // stay attached unless invalidateAll is called again.
            BindingAdapters.onClickWithDebouncing(this.clCbg, mCallback27);
            BindingAdapters.onClickWithDebouncing(this.clDade, mCallback26);
            // Example of the routing: mboundView2 gets mCallback12, whose index 2 reaches case 2,
            // which calls clickUI(101, item).
            BindingAdapters.onClickWithDebouncing(this.mboundView2, mCallback12);
            BindingAdapters.onClickWithDebouncing(this.mboundView20, mCallback28);
            BindingAdapters.onClickWithDebouncing(this.vACIVCake, mCallback22);
            BindingAdapters.onClickWithDebouncing(this.vACIVCandleLeft, mCallback15);
            BindingAdapters.onClickWithDebouncing(this.vACIVCandleRight, mCallback16);
            BindingAdapters.onClickWithDebouncing(this.vACIVCup, mCallback24);
            BindingAdapters.onClickWithDebouncing(this.vACIVFlowerLeft, mCallback17);
            BindingAdapters.onClickWithDebouncing(this.vACIVFlowerRight, mCallback18);
            BindingAdapters.onClickWithDebouncing(this.vACIVFood, mCallback21);
            BindingAdapters.onClickWithDebouncing(this.vACIVFruit, mCallback23);
            BindingAdapters.onClickWithDebouncing(this.vACIVScreen, mCallback11);
            BindingAdapters.onClickWithDebouncing(this.vACIVWish, mCallback25);
            BindingAdapters.onClickWithDebouncing(this.vCLCenterBuddha, mCallback14);
            BindingAdapters.onClickWithDebouncing(this.vCLResTopLeft, mCallback30);
            BindingAdapters.onClickWithDebouncing(this.vCLResTopRight, mCallback29);
            // vCLRightBuddha gets mCallback13, so its clicks reach case 3 and clickUI(102, item).
            BindingAdapters.onClickWithDebouncing(this.vCLRightBuddha, mCallback13);
            BindingAdapters.onClickWithDebouncing(this.vSIVIncense, mCallback20);
            BindingAdapters.onClickWithDebouncing(this.vViewIncense, mCallback19);
        }
        // Uses the same mask as the getter block, so views are only refreshed from values computed
        // in this same pass; with a null item every call below receives null or false.
        if ((dirtyFlags & 0x5L) != 0) {

            // visibleForTextEmpty receives the image string itself rather than a boolean, so its
            // decision rests on that string, null included.
            BindingAdapters.visibleForTextEmpty(this.mboundView2, itemLeftBuddhaImg);
            // The gift container is the only view in this block that follows a boolean rather than
            // a string.
            BindingAdapters.visible(this.mboundView25, itemShowGiftAnim);
            // vACIVLampCandle and vACIVLampLight both follow itemLampImg, so they always receive
            // the same input.
            BindingAdapters.visibleForTextEmpty(this.vACIVLampCandle, itemLampImg);
            BindingAdapters.visibleForTextEmpty(this.vACIVLampLight, itemLampImg);
            BindingAdapters.visibleForTextEmpty(this.vCLRightBuddha, itemLeftBuddhaImg);
            // Each candle flame follows its own candle image string, so the left and right flames
            // are set independently.
            BindingAdapters.visibleForTextEmpty(this.vFireAnimViewCandleLeft, itemLeftCandleImg);
            BindingAdapters.visibleForTextEmpty(this.vFireAnimViewCandleRight, itemRightCandleImg);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the index the listener was built with, from 1 to 20; any other value matches
        // no case and the click is dropped. The clicked view, callbackArg_0, is not used, so only
        // the index, item and adapter shape the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem Item = mItem;
                // adapter
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter adapter = mAdapter;



                // A click before setAdapter, or after setAdapter(null), does nothing. The item, by
                // contrast, is passed on even when null, so clickUI can receive a null item.
                if (adapter != null) {

                        // The cases differ only in the fixed code handed to clickUI; index 1, from
                        // mCallback11 on vACIVScreen, passes 7.
                        adapter.clickUI(7, Item);
                    }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem Item = mItem;
                // adapter
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter adapter = mAdapter;



                if (adapter != null) {

                        adapter.clickUI(101, Item);
                    }
                break;
            }
            // Index 3 comes from vCLRightBuddha.
            case 3: {
                // localize variables for thread safety
                // item
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem Item = mItem;
                // adapter
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter adapter = mAdapter;



                if (adapter != null) {

                        adapter.clickUI(102, Item);
                    }
                break;
            }
            // Index 4 comes from vCLCenterBuddha through mCallback14 and passes code 100.
            case 4: {
                // localize variables for thread safety
                // item
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem Item = mItem;
                // adapter
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter adapter = mAdapter;



                if (adapter != null) {

                        adapter.clickUI(100, Item);
                    }
                break;
            }
            // Cases 5 and 6 (vACIVCandleLeft and vACIVCandleRight) pass the same code 9 with the
            // same item, so clickUI receives identical arguments from both views.
            case 5: {
                // localize variables for thread safety
                // item
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem Item = mItem;
                // adapter
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter adapter = mAdapter;



                if (adapter != null) {

                        adapter.clickUI(9, Item);
                    }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // item
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem Item = mItem;
                // adapter
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter adapter = mAdapter;



                if (adapter != null) {

                        adapter.clickUI(9, Item);
                    }
                break;
            }
            // Cases 7 and 8 (vACIVFlowerLeft and vACIVFlowerRight) likewise share code 1.
            case 7: {
                // localize variables for thread safety
                // item
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem Item = mItem;
                // adapter
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter adapter = mAdapter;



                if (adapter != null) {

                        adapter.clickUI(1, Item);
                    }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // item
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem Item = mItem;
                // adapter
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter adapter = mAdapter;



                if (adapter != null) {

                        adapter.clickUI(1, Item);
                    }
                break;
            }
            // Cases 9 and 10 (vViewIncense and vSIVIncense) share code 3.
            case 9: {
                // localize variables for thread safety
                // item
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem Item = mItem;
                // adapter
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter adapter = mAdapter;



                if (adapter != null) {

                        adapter.clickUI(3, Item);
                    }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // item
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem Item = mItem;
                // adapter
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter adapter = mAdapter;



                if (adapter != null) {

                        adapter.clickUI(3, Item);
                    }
                break;
            }
            // Index 11 comes from vACIVFood through mCallback21.
            case 11: {
                // localize variables for thread safety
                // item
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem Item = mItem;
                // adapter
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter adapter = mAdapter;



                if (adapter != null) {

                        adapter.clickUI(10, Item);
                    }
                break;
            }
            // Index 12 comes from vACIVCake.
            case 12: {
                // localize variables for thread safety
                // item
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem Item = mItem;
                // adapter
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter adapter = mAdapter;



                if (adapter != null) {

                        adapter.clickUI(11, Item);
                    }
                break;
            }
            // Index 13 comes from vACIVFruit and passes code 2.
            case 13: {
                // localize variables for thread safety
                // item
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem Item = mItem;
                // adapter
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter adapter = mAdapter;



                if (adapter != null) {

                        adapter.clickUI(2, Item);
                    }
                break;
            }
            // Index 14 comes from vACIVCup.
            case 14: {
                // localize variables for thread safety
                // item
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem Item = mItem;
                // adapter
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter adapter = mAdapter;



                if (adapter != null) {

                        adapter.clickUI(5, Item);
                    }
                break;
            }
            // Index 15 comes from vACIVWish and passes code 103.
            case 15: {
                // localize variables for thread safety
                // item
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem Item = mItem;
                // adapter
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter adapter = mAdapter;



                if (adapter != null) {

                        adapter.clickUI(103, Item);
                    }
                break;
            }
            // Index 16 comes from clDade.
            case 16: {
                // localize variables for thread safety
                // item
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem Item = mItem;
                // adapter
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter adapter = mAdapter;



                if (adapter != null) {

                        adapter.clickUI(108, Item);
                    }
                break;
            }
            // Index 17 comes from clCbg through mCallback27.
            case 17: {
                // localize variables for thread safety
                // item
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem Item = mItem;
                // adapter
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter adapter = mAdapter;



                if (adapter != null) {

                        adapter.clickUI(104, Item);
                    }
                break;
            }
            // Index 18 comes from mboundView20.
            case 18: {
                // localize variables for thread safety
                // item
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem Item = mItem;
                // adapter
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter adapter = mAdapter;



                if (adapter != null) {

                        adapter.clickUI(105, Item);
                    }
                break;
            }
            // Index 19 comes from vCLResTopRight.
            case 19: {
                // localize variables for thread safety
                // item
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem Item = mItem;
                // adapter
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter adapter = mAdapter;



                if (adapter != null) {

                        adapter.clickUI(106, Item);
                    }
                break;
            }
            // Index 20, the highest, comes from vCLResTopLeft through mCallback30.
            case 20: {
                // localize variables for thread safety
                // item
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter.BuddhaItem Item = mItem;
                // adapter
                mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter adapter = mAdapter;



                if (adapter != null) {

                        adapter.clickUI(107, Item);
                    }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
