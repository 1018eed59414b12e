/*
 * Keeps three item slots of a layout in step with three BuddhaPropNormalBean values and a
 * BuddhaPropThreeBinder adapter. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. Later, executeBindings takes and clears those bits under the object lock and
 * refreshes only the views whose inputs changed: each slot's visibility and image come from its
 * bean, and its titles come from the adapter applied to that bean. Clicks on the three slot
 * containers return through _internalCallbackOnClick, which passes the clicked slot's current bean
 * to the adapter. Only the full-rebind bit set by invalidateAll attaches the click listeners.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;

import app.binding.utils.BindingAdapters;

import app.binding.callback.IndexClickListener;

import app.binding.generated.BindingIds;

public class LjPlugBinderBuddhaPropThreeBindingImpl extends LjPlugBinderBuddhaPropThreeBinding implements IndexClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only vACIVDesk is found by resource id, and it goes into slot 13 of the 14-entry
        // bindings array; mapBindings fills the other slots from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vACIVDesk, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll replaces
     * the value with 0x10.
     */
    private long mDirtyFlags = -1L;
    public LjPlugBinderBuddhaPropThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 14-slot array, and the private constructor
        // then casts that array slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LjPlugBinderBuddhaPropThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 5 and 9 hold the three item containers and slot 13 holds vACIVDesk; if the
        // layout puts views of other types there, these casts fail.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            );
        // Each bound view's tag is cleared once that view has been taken from the array.
        this.llItem0.setTag(null);
        this.llItem1.setTag(null);
        this.llItem2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new IndexClickListener(this, 1);
        mCallback10 = new IndexClickListener(this, 3);
        mCallback9 = new IndexClickListener(this, 2);
        // Schedules the first full pass, which attaches the listeners and fills every slot.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings contains
                // 0x10, so any other bits would add nothing to a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored; a value of the wrong type for a known id fails the cast instead.
        boolean variableSet = true;
        if (BindingIds.propBean3 == variableId) {
            setPropBean3((mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean) variable);
        }
        else if (BindingIds.propBean1 == variableId) {
            setPropBean1((mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean) variable);
        }
        else if (BindingIds.propBean2 == variableId) {
            setPropBean2((mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean) variable);
        }
        else if (BindingIds.adapter == variableId) {
            setAdapter((mmc.fortunetelling.pray.elraro.adapter.BuddhaPropThreeBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPropBean3(@Nullable mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean PropBean3) {
        this.mPropBean3 = PropBean3;
        synchronized(this) {
            // Bit 0x1 stands for the third bean; executeBindings then rereads that bean's image
            // url and, together with the adapter, its title and detail.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.propBean3);
        super.requestRebind();
    }
    @Override
    public void setPropBean1(@Nullable mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean PropBean1) {
        this.mPropBean1 = PropBean1;
        synchronized(this) {
            // Bit 0x2 feeds the first slot, which is llItem0 and the views inside it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.propBean1);
        super.requestRebind();
    }
    @Override
    public void setPropBean2(@Nullable mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean PropBean2) {
        this.mPropBean2 = PropBean2;
        synchronized(this) {
            // Bit 0x4 feeds the second slot, which is llItem1 and the views inside it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.propBean2);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable mmc.fortunetelling.pray.elraro.adapter.BuddhaPropThreeBinder Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 causes only titles to be reread: in executeBindings it passes the 0x19, 0x1a
            // and 0x1c masks but none of the image or visibility masks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered for observation, so this always
        // reports no change and only the setters and invalidateAll mark bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once here, so every view in this pass works from the same copy of
        // that value.
        mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean PropBean3 = mPropBean3;
        mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean PropBean1 = mPropBean1;
        java.lang.String propBean1Url = null;
        mmc.fortunetelling.pray.elraro.adapter.BuddhaPropThreeBinder adapter = mAdapter;
        mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean PropBean2 = mPropBean2;
        java.lang.String adapterGetTitleDetailPropBean2 = null;
        java.lang.String adapterGetTitlePropBean2 = null;
        java.lang.String adapterGetTitlePropBean1 = null;
        java.lang.String adapterGetTitleDetailPropBean1 = null;
        java.lang.String adapterGetTitlePropBean3 = null;
        java.lang.String adapterGetTitleDetailPropBean3 = null;
        java.lang.String propBean2GetPropDataUrl = null;
        java.lang.String propBean3GetPropDataUrl1 = null;
        mmc.fortunetelling.pray.elraro.dao.BuddhaPropData propBean2GetPropData = null;
        mmc.fortunetelling.pray.elraro.dao.BuddhaPropData propBean3GetPropData = null;
        mmc.fortunetelling.pray.elraro.dao.BuddhaPropData propBean1GetPropData = null;

        // 0x19 means the third bean, the adapter or a full pass; the inner 0x11 leaves out the
        // adapter because the url depends only on the bean.
        if ((dirtyFlags & 0x19L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                // A null bean or a null propData leaves the url null, and that null url is still
                // handed to loadImage below.
                if (PropBean3 != null) {
                    // read propBean3.propData
                    propBean3GetPropData = PropBean3.getPropData();
                }


                if (propBean3GetPropData != null) {
                    // read propBean3.propData.url
                    propBean3GetPropDataUrl1 = propBean3GetPropData.getUrl();
                }
            }
        }
        // The first bean follows the same pattern, with 0x1a as the outer mask and 0x12 as the
        // inner one.
        if ((dirtyFlags & 0x1aL) != 0) {

            if ((dirtyFlags & 0x12L) != 0) {

                if (PropBean1 != null) {
                    // read propBean1.propData
                    propBean1GetPropData = PropBean1.getPropData();
                }


                if (propBean1GetPropData != null) {
                    // read propBean1.propData.url
                    propBean1Url = propBean1GetPropData.getUrl();
                }
            }
        }
        // The second bean follows it too, with 0x1c as the outer mask and 0x14 as the inner one.
        if ((dirtyFlags & 0x1cL) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {

                if (PropBean2 != null) {
                    // read propBean2.propData
                    propBean2GetPropData = PropBean2.getPropData();
                }


                if (propBean2GetPropData != null) {
                    // read propBean2.propData.url
                    propBean2GetPropDataUrl = propBean2GetPropData.getUrl();
                }
            }
        }
        // 0x1f matches any bit at all, and each inner mask pairs one bean with the adapter. For
        // example, setPropBean2 alone leaves 0x4, which passes 0x1c but not 0x1a or 0x19, so only
        // the second slot's titles are recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x1cL) != 0) {
                        // With a null adapter the titles stay null and null is passed to the text
                        // views; a null bean is still handed to getTitle and getTitleDetail.
                        if (adapter != null) {
                            // read adapter.getTitleDetail(propBean2)
                            adapterGetTitleDetailPropBean2 = adapter.getTitleDetail(PropBean2);
                            // read adapter.getTitle(propBean2)
                            adapterGetTitlePropBean2 = adapter.getTitle(PropBean2);
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (adapter != null) {
                            // read adapter.getTitleDetail(propBean1)
                            adapterGetTitleDetailPropBean1 = adapter.getTitleDetail(PropBean1);
                            // read adapter.getTitle(propBean1)
                            adapterGetTitlePropBean1 = adapter.getTitle(PropBean1);
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (adapter != null) {
                            // read adapter.getTitle(propBean3)
                            adapterGetTitlePropBean3 = adapter.getTitle(PropBean3);
                            // read adapter.getTitleDetail(propBean3)
                            adapterGetTitleDetailPropBean3 = adapter.getTitleDetail(PropBean3);
                        }
                }
        }
        // Slot one's visibility and image change only with the first bean or a full pass, so an
        // adapter change alone (0x8) skips this block.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.visibleForAnyEmpty(this.llItem0, PropBean1);
            BindingAdapters.loadImage(this.mboundView2, propBean1Url, null);
        }
        // The listeners stay the same for the binding's whole lifetime, so they are attached only
        // on a full pass and not on each bean change.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.onClickWithDebouncing(this.llItem0, this.mCallback8);
            BindingAdapters.onClickWithDebouncing(this.llItem1, this.mCallback9);
            BindingAdapters.onClickWithDebouncing(this.llItem2, this.mCallback10);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.visibleForAnyEmpty(this.llItem1, PropBean2);
            BindingAdapters.loadImage(this.mboundView6, propBean2GetPropDataUrl, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.visibleForAnyEmpty(this.llItem2, PropBean3);
            BindingAdapters.loadImage(this.mboundView10, propBean3GetPropDataUrl1, null);
        }
        // The title texts follow their bean and the adapter, using the same masks that governed
        // reading them above.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, adapterGetTitlePropBean3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, adapterGetTitleDetailPropBean3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, adapterGetTitlePropBean1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, adapterGetTitleDetailPropBean1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, adapterGetTitlePropBean2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, adapterGetTitleDetailPropBean2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Values are read from the fields at click time, not taken from the last bound pass, so a
        // setter called before the rebind runs already affects the click.
        switch(sourceId) {
            // Case 1 comes from llItem0 and passes the first bean.
            case 1: {
                // propBean1
                mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean propBean1 = mPropBean1;
                // adapter
                mmc.fortunetelling.pray.elraro.adapter.BuddhaPropThreeBinder adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                // With a null adapter the click does nothing; a null bean is passed on to
                // clickView unchanged.
                if (adapterJavaLangObjectNull) {


                    adapter.clickView(propBean1);
                }
                break;
            }
            // Case 3 comes from llItem2 and passes the third bean.
            case 3: {
                // propBean3
                mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean propBean3 = mPropBean3;
                // adapter
                mmc.fortunetelling.pray.elraro.adapter.BuddhaPropThreeBinder adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {


                    adapter.clickView(propBean3);
                }
                break;
            }
            // Case 2 comes from llItem1 and passes the second bean; any other sourceId falls
            // through the switch with no effect.
            case 2: {
                // propBean2
                mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean propBean2 = mPropBean2;
                // adapter
                mmc.fortunetelling.pray.elraro.adapter.BuddhaPropThreeBinder adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {


                    adapter.clickView(propBean2);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): propBean3
        flag 1 (0x2L): propBean1
        flag 2 (0x4L): propBean2
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
