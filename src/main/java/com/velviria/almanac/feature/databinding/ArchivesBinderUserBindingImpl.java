/*
 * Binds one record row to its views: the record's name fills the name text, its male flag picks
 * the avatar and the sex icon, a sample badge shows when the record manager calls it an example,
 * and the purchase block shows only for non-example records that have at least one service.
 * Setters store the record and set a dirty bit, then request a rebind. executeBindings later takes
 * a snapshot of those bits and pushes the derived values into the views. The record is read once
 * per pass and is not observed, so a change made inside an already bound record shows only after
 * setData or invalidateAll runs again.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import com.velviria.almanac.perpetualcalendar.BR;

public class ArchivesBinderUserBindingImpl extends ArchivesBinderUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have no binding expressions and are found by id only; they take slots 6 to
        // 10 of the 11-slot bindings array. Slots 0 to 5 hold the root and the bound views, as the
        // constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCheck, 6);
        sViewsWithIds.put(R.id.tvBirthday, 7);
        sViewsWithIds.put(R.id.tv_pay_services, 8);
        sViewsWithIds.put(R.id.btnMenus, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }

    /**
     * Bit 0x1 marks a new record and bit 0x2 marks a full invalidate. Starting at -1 keeps every
     * bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ArchivesBinderUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ArchivesBinderUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags on the bound views, and then setting the root tag, finishes the lookup
        // that mapBindings did. invalidateAll then schedules the first pass, so the views get
        // filled even if setData is never called.
        this.clBuy.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivSex.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvSimple.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the whole mask rather than adding to it, and 0x2 falls
                // inside the 0x3 mask that every step of executeBindings checks. So a full
                // invalidate recomputes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for BR.data.
            // An unknown variable id returns false and changes nothing.
            setData((com.talvavan.pay.model.RecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.talvavan.pay.model.RecordModel Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags. A record set while a pass is running is therefore picked up by the next pass
            // and is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the record is registered for observation, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. Any setter call made after this
            // point sets bits again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        boolean dataIsExample = false;
        boolean clBuyVisible = false;
        android.graphics.drawable.Drawable dataIsMaleIvAvatarAndroidDrawableArchivesUiMainBindingImplDataIvAvatarAndroidDrawableBaseAvatarManDataIvAvatarAndroidDrawableBaseAvatarWomanJavaLangObjectIvAvatarAndroidDrawableBaseAvatarManIvSexAndroidDrawableArchivesSexMaleIvSexAndroidDrawableArchivesSexFemale = null;
        android.graphics.drawable.Drawable dataIsMaleIvAvatarAndroidDrawableArchivesUiMainBindingImplDataIvAvatarAndroidDrawableBaseAvatarManDataIvAvatarAndroidDrawableBaseAvatarWomanJavaLangObjectIvAvatarAndroidDrawableBaseAvatarManIvSexAndroidDrawableArchivesSexMaleDataIvAvatarAndroidDrawableBaseAvatarManIvSexAndroidDrawableArchivesSexMaleIvSexAndroidDrawableArchivesSexFemale = null;
        com.talvavan.pay.model.RecordModel Data = mData;
        boolean dataIsMale = false;
        boolean dataIsFemale = false;
        boolean dataServicesIsCount0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves the name null and the male flag false. That case shows the
                // woman avatar, the female icon and an empty name.
                if (Data != null) {
                    // read Data.male
                    dataIsMale = Data.isMale();
                    // read Data.name
                    dataName = Data.getName();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataIsMale) {
                            // These branch bits are set only in the local copy of the flags. Of
                            // them, only 0x20 is read later.
                            dirtyFlags |= 0x88L;
                    }
                    else {
                            dirtyFlags |= 0x44L;
                    }
                }


                // read RecordManager.INSTANCE.isExample(Data)
                dataIsExample = com.velviria.almanac.base.manager.RecordManager.INSTANCE.isExample(Data);
                // read Data.isMale() ? @drawable/base_avatar_man : @drawable/base_avatar_woman
                dataIsMaleIvAvatarAndroidDrawableArchivesUiMainBindingImplDataIvAvatarAndroidDrawableBaseAvatarManDataIvAvatarAndroidDrawableBaseAvatarWomanJavaLangObjectIvAvatarAndroidDrawableBaseAvatarManIvSexAndroidDrawableArchivesSexMaleIvSexAndroidDrawableArchivesSexFemale = dataIsMale
                            ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.base_avatar_man)
                            : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.base_avatar_woman);
                // read Data.isMale() ? @drawable/archives_sex_male : @drawable/archives_sex_female
                dataIsMaleIvAvatarAndroidDrawableArchivesUiMainBindingImplDataIvAvatarAndroidDrawableBaseAvatarManDataIvAvatarAndroidDrawableBaseAvatarWomanJavaLangObjectIvAvatarAndroidDrawableBaseAvatarManIvSexAndroidDrawableArchivesSexMaleDataIvAvatarAndroidDrawableBaseAvatarManIvSexAndroidDrawableArchivesSexMaleIvSexAndroidDrawableArchivesSexFemale = dataIsMale
                            ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSex.getContext(), R.drawable.archives_sex_male)
                            : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSex.getContext(), R.drawable.archives_sex_female);


                // Despite its name, this flag holds whether the record is not an example. When it
                // is true, bit 0x20 below turns on the service count.
                dataIsFemale = !dataIsExample;
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataIsFemale) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                    // The service list is reached only through non-null links. A null services
                    // result or a null list counts as zero services, so the purchase block stays
                    // hidden instead of throwing.
                    if (Data != null) {
                        // read Data.services
                        com.talvavan.pay.model.ResultModel<com.talvavan.pay.model.ServiceModel> servicesDataServicesList = Data.getServices();

                        java.util.List<com.talvavan.pay.model.ServiceModel> DataServicesList = null;
                        if (servicesDataServicesList != null) {
                            // read Data.services.list
                            DataServicesList = servicesDataServicesList.getList();
                        }


                        // read Data.services.list.size()
                        int dataServicesListSize = 0;
                        if (DataServicesList != null) {
                            // read Data.services.list.size()
                            dataServicesListSize = DataServicesList.size();
                        }


                        // read Data.services.list.size() > 0
                        dataServicesIsCount0 = (dataServicesListSize) > (0);
                    }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                    // read !RecordManager.INSTANCE.isExample(Data) ? Data.services.list.size() > 0 : false
                    clBuyVisible = ((dataIsFemale) ? (dataServicesIsCount0) : (false));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // All five views are updated together whenever bit 0x1 or 0x2 was set. A single
                // new record therefore refreshes the visibility, both images and the text in one
                // pass.
                com.velviria.almanac.expansion.BindingAdapters.visible(this.clBuy, clBuyVisible);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAvatar, dataIsMaleIvAvatarAndroidDrawableArchivesUiMainBindingImplDataIvAvatarAndroidDrawableBaseAvatarManDataIvAvatarAndroidDrawableBaseAvatarWomanJavaLangObjectIvAvatarAndroidDrawableBaseAvatarManIvSexAndroidDrawableArchivesSexMaleIvSexAndroidDrawableArchivesSexFemale);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSex, dataIsMaleIvAvatarAndroidDrawableArchivesUiMainBindingImplDataIvAvatarAndroidDrawableBaseAvatarManDataIvAvatarAndroidDrawableBaseAvatarWomanJavaLangObjectIvAvatarAndroidDrawableBaseAvatarManIvSexAndroidDrawableArchivesSexMaleDataIvAvatarAndroidDrawableBaseAvatarManIvSexAndroidDrawableArchivesSexMaleIvSexAndroidDrawableArchivesSexFemale);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
                com.velviria.almanac.expansion.BindingAdapters.visible(this.tvSimple, dataIsExample);
        }
    }
}
