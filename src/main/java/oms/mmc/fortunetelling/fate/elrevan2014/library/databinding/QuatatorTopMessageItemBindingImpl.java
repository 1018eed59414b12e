/*
 * Maps the item's views into a slot array and keeps references to the text views that receive
 * data. It writes their texts from the current QuataTorUserBean whenever executeBindings runs with
 * a dirty flag set. setBean and invalidateAll set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings takes and clears those bits, then reads dailyYunCheng, mingPanData,
 * zhuXingLable and userModel from the bean. It formats labels and per-entry scores through
 * ElreVanTextFormatter and sets every text in one pass. Nothing is observed field by field, so
 * only a new bean or a full invalidation refreshes the views.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.constants.ViewKeys;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

import app.analytics4.ElreVanTextFormatter;

/**
 * Fills the texts of quatator_top_message_item from a QuataTorUserBean. A new bean or a full
 * invalidation sets a dirty flag, and the next executeBindings recomputes all thirteen texts
 * together.
 */
public class QuatatorTopMessageItemBindingImpl extends QuatatorTopMessageItemBinding  {

    /**
     * null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expression are found by id. This table puts them in slots 14 to
     * 24 of the bindings array. Slots 0 to 13 hold the root and the text views, placed there from
     * their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGender, 14);
        sViewsWithIds.put(R.id.tvBirthday, 15);
        sViewsWithIds.put(R.id.ivEnter, 16);
        sViewsWithIds.put(R.id.llZhuXing, 17);
        sViewsWithIds.put(R.id.llJiXing, 18);
        sViewsWithIds.put(R.id.llXiongXing, 19);
        sViewsWithIds.put(R.id.llJiXiong, 20);
        sViewsWithIds.put(R.id.llGanQing, 21);
        sViewsWithIds.put(R.id.llCaiYun, 22);
        sViewsWithIds.put(R.id.llShiYe, 23);
        sViewsWithIds.put(R.id.llHealth, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views 2 to 5 show the zhuXingLable, jiXing, xiongxing and jiXiong texts. From 6 to 13 they
     * alternate: a score view (6, 8, 10, 12) followed by its label view (7, 9, 11, 13).
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public QuatatorTopMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, one slot for each index from 0 to 24 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private QuatatorTopMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed (count 0), which is why onFieldChange can simply return
        // false. bindings[1] is tvUserName, and slots 14 to 24 match the sViewsWithIds table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to put this view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it instead
        // of creating another one.
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings fills all thirteen texts even when
        // no bean has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending bean bit is replaced. 0x2 alone still
                // passes the 0x3 test in executeBindings, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setBean or invalidateAll, means texts are still waiting to be
            // written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // bean is the only variable this layout declares.
        if (ViewKeys.bean == variableId) {
            setBean((com.talvavan.elrevan.lib.system.bean.QuataTorUserBean) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.talvavan.elrevan.lib.system.bean.QuataTorUserBean Bean) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            // ORing keeps an invalidateAll bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for the bean property that it changed.
        notifyPropertyChanged(ViewKeys.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so no change can call
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A setBean that comes after the
        // snapshot leaves its bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String canDishong = null;
        // The bean is read once, so every text in this pass comes from the same object even if
        // setBean runs meanwhile.
        com.talvavan.elrevan.lib.system.bean.QuataTorUserBean bean = mBean;
        java.lang.String jiXing = null;
        java.lang.String manggan = null;
        java.lang.String xiongxing = null;
        com.talvavan.pay.model.RecordModel userModel = null;
        java.lang.String caiYun = null;
        java.lang.String jiXiong = null;
        java.lang.String caiYun10 = null;
        java.lang.String name = null;
        java.lang.String health = null;
        java.lang.String canDishong4 = null;
        java.lang.String manggan2 = null;
        java.lang.String sXing = null;
        oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanMingPanDetailBean mingPanData = null;
        int luckyValue3 = 0;
        int luckyValue2 = 0;
        java.lang.String name11 = null;
        java.util.List<oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean.SeftInfoBean> seftInfo = null;
        oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanZhuXingLableBean zhuXingLable = null;
        int luckyValue0 = 0;
        oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean.SeftInfoBean seftInfo1 = null;
        oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean dailyYunCheng = null;
        oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean.SeftInfoBean seftInfo3 = null;
        oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean.SeftInfoBean seftInfo2 = null;
        oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean.SeftInfoBean seftInfo0 = null;
        int luckyValue4 = 0;

        // Either bit triggers the full recompute. After setBean alone the flags are 0x1, and 0x1 &
        // 0x3 is 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null bean all four parts stay null and are still passed to the formatter
                // calls below. The four scores then read 0 with the 分 suffix.
                if (bean != null) {
                    // read bean.dailyYunCheng
                    dailyYunCheng = bean.getDailyYunCheng();
                    // read bean.userModel
                    userModel = bean.getUserModel();
                    // read bean.mingPanData
                    mingPanData = bean.getMingPanData();
                    // read bean.zhuXingLable
                    zhuXingLable = bean.getZhuXingLable();
                }


                // seft_info stays null when dailyYunCheng is null, and the size checks below are
                // skipped.
                if (dailyYunCheng != null) {
                    // read bean.dailyYunCheng.seft_info
                    seftInfo = dailyYunCheng.getSeft_info();
                }


                // read ElreVanTextFormatter.INSTANCE.getQuataTorLabel(1, bean.dailyYunCheng)
                canDishong = ElreVanTextFormatter.INSTANCE.getQuataTorLabel(1, dailyYunCheng);
                // read ElreVanTextFormatter.INSTANCE.getQuataTorLabel(2, bean.dailyYunCheng)
                manggan = ElreVanTextFormatter.INSTANCE.getQuataTorLabel(2, dailyYunCheng);
                // read ElreVanTextFormatter.INSTANCE.getQuataTorLabel(3, bean.dailyYunCheng)
                sXing = ElreVanTextFormatter.INSTANCE.getQuataTorLabel(3, dailyYunCheng);
                // read ElreVanTextFormatter.INSTANCE.getQuataTorLabel(0, bean.dailyYunCheng)
                manggan2 = ElreVanTextFormatter.INSTANCE.getQuataTorLabel(0, dailyYunCheng);
                // read ElreVanTextFormatter.INSTANCE.getXiongXing(bean.mingPanData)
                xiongxing = ElreVanTextFormatter.INSTANCE.getXiongXing(mingPanData);
                // read ElreVanTextFormatter.INSTANCE.getJiXing(bean.mingPanData)
                jiXing = ElreVanTextFormatter.INSTANCE.getJiXing(mingPanData);
                // read ElreVanTextFormatter.INSTANCE.getJiXiong(bean.mingPanData)
                jiXiong = ElreVanTextFormatter.INSTANCE.getJiXiong(mingPanData);
                // read ElreVanTextFormatter.INSTANCE.getZhuXing(bean.zhuXingLable)
                name = ElreVanTextFormatter.INSTANCE.getZhuXing(zhuXingLable);


                // Without a userModel, name11 stays null and the user name text is cleared below.
                if (userModel != null) {
                    // read bean.userModel.name
                    name11 = userModel.getName();
                }
                // A non-null seft_info may hold fewer than four entries. Any missing entry stays
                // null and its score falls back to 0.
                if(seftInfo != null) {
                    // read bean.dailyYunCheng.seft_info.get(3)
                    seftInfo1 = seftInfo.size() > 3 ? seftInfo.get(3) : null;
                    // read bean.dailyYunCheng.seft_info.get(2)
                    seftInfo2 = seftInfo.size() > 2 ? seftInfo.get(2) : null;
                    // read bean.dailyYunCheng.seft_info.get(1)
                    seftInfo3 = seftInfo.size() > 1 ? seftInfo.get(1) : null;
                    // read bean.dailyYunCheng.seft_info.get(0)
                    seftInfo0 = seftInfo.size() > 0 ? seftInfo.get(0) : null;
                }


                // The local names do not follow the indices: entry 3 feeds luckyValue4 and
                // caiYun10, which go to mboundView12.
                if (seftInfo1 != null) {
                    // read bean.dailyYunCheng.seft_info.get(3).luckyValue
                    luckyValue4 = seftInfo1.getLuckyValue();
                }
                if (seftInfo2 != null) {
                    // read bean.dailyYunCheng.seft_info.get(2).luckyValue
                    luckyValue3 = seftInfo2.getLuckyValue();
                }
                if (seftInfo3 != null) {
                    // read bean.dailyYunCheng.seft_info.get(1).luckyValue
                    luckyValue2 = seftInfo3.getLuckyValue();
                }
                if (seftInfo0 != null) {
                    // read bean.dailyYunCheng.seft_info.get(0).luckyValue
                    luckyValue0 = seftInfo0.getLuckyValue();
                }


                // read ("" + bean.dailyYunCheng.seft_info.get(3).luckyValue + ("分"))
                caiYun10 = ("" + luckyValue4 + ("分"));
                // read ("" + bean.dailyYunCheng.seft_info.get(2).luckyValue + ("分"))
                canDishong4 = ("" + luckyValue3 + ("分"));
                // read ("" + bean.dailyYunCheng.seft_info.get(1).luckyValue + ("分"))
                health = ("" + luckyValue2 + ("分"));
                // read ("" + bean.dailyYunCheng.seft_info.get(0).luckyValue + ("分"))
                caiYun = ("" + luckyValue0 + ("分"));
        }

        // Runs under the same condition as the block above, so it only writes values computed in
        // this pass. TextViewBindingAdapter.setText leaves a view alone when its text content is
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: seft_info scores 80, 72 and 65 put "80分" in mboundView6, "72分" in
            // mboundView8 and "65分" here. With no fourth entry, mboundView12 gets "0分".
            TextViewBindingAdapter.setText(this.mboundView10, canDishong4);
            TextViewBindingAdapter.setText(this.mboundView11, manggan);
            TextViewBindingAdapter.setText(this.mboundView12, caiYun10);
            TextViewBindingAdapter.setText(this.mboundView13, sXing);
            TextViewBindingAdapter.setText(this.mboundView2, name);
            TextViewBindingAdapter.setText(this.mboundView3, jiXing);
            TextViewBindingAdapter.setText(this.mboundView4, xiongxing);
            TextViewBindingAdapter.setText(this.mboundView5, jiXiong);
            TextViewBindingAdapter.setText(this.mboundView6, caiYun);
            TextViewBindingAdapter.setText(this.mboundView7, manggan2);
            TextViewBindingAdapter.setText(this.mboundView8, health);
            TextViewBindingAdapter.setText(this.mboundView9, canDishong);
            // A null name11 sets empty text, so a user name left over from an earlier bean
            // disappears.
            TextViewBindingAdapter.setText(this.tvUserName, name11);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
