/*
 * Binds a WealthData bean to a layout of a LinearLayout root, twelve TextViews, a BaZiTableView
 * and three ProgressViews, reading every value through the bean's xianTianCaiFu part. The
 * constructor collects the 17 views from mapBindings, then invalidateAll marks the binding dirty
 * and requests a rebind. setBean, or setVariable with the bean id, stores the bean, sets dirty
 * flag 0 and also requests a rebind. executeBindings later takes and clears the flags under the
 * object's lock, walks the bean's nested getters with a null check at each level, and writes
 * titles, descriptions, list contents, two scores and three progress levels into the views. mBean
 * and mDirtyFlags are the state shared between the setters and executeBindings.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.DataBindingIds;

public class FateHolderWealthCongenitalBindingImpl extends FateHolderWealthCongenitalBinding  {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views found
     * only by id, so every view reaches the bindings array through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mFortuneTitleView;
    @NonNull
    private final android.widget.TextView mScoreSecondView;
    @NonNull
    private final android.widget.TextView mCaiYunContentView;
    @NonNull
    private final android.widget.TextView mPoCaiTitleView;
    @NonNull
    private final android.widget.TextView mPoCaiDescView;
    @NonNull
    private final android.widget.TextView mPoCaiContentView;
    @NonNull
    private final com.velviria.almanac.fate.widget.BaZiTableView mBaZiTableView;
    @NonNull
    private final android.widget.TextView mFortuneDescView;
    @NonNull
    private final android.widget.TextView mShiYiTitleView;
    @NonNull
    private final android.widget.TextView mShiYiDecView;
    @NonNull
    private final android.widget.TextView mCaiYunTitleView;
    @NonNull
    private final android.widget.TextView mCaiYunDescView;
    @NonNull
    private final android.widget.TextView mScoreFirstView;

    /**
     * mapBindings walks the root view tree once and fills an array of 17 slots, indexed by each
     * view's binding tag, which the private constructor then unpacks into fields.
     */
    public FateHolderWealthCongenitalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FateHolderWealthCongenitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 11 and 15 hold the three ProgressView widgets, which the base constructor
        // stores in its vProgress fields; the 0 means no observable fields are tracked, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.velviria.almanac.fate.widget.ProgressView) bindings[9]
            , (com.velviria.almanac.fate.widget.ProgressView) bindings[11]
            , (com.velviria.almanac.fate.widget.ProgressView) bindings[15]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) drops the binding tag that mapBindings used to locate the view, once
        // the view is held in a field; the same step repeats for every view below.
        this.mRootLayout.setTag(null);
        this.mFortuneTitleView = (android.widget.TextView) bindings[1];
        this.mFortuneTitleView.setTag(null);
        this.mScoreSecondView = (android.widget.TextView) bindings[10];
        this.mScoreSecondView.setTag(null);
        this.mCaiYunContentView = (android.widget.TextView) bindings[12];
        this.mCaiYunContentView.setTag(null);
        this.mPoCaiTitleView = (android.widget.TextView) bindings[13];
        this.mPoCaiTitleView.setTag(null);
        this.mPoCaiDescView = (android.widget.TextView) bindings[14];
        this.mPoCaiDescView.setTag(null);
        this.mPoCaiContentView = (android.widget.TextView) bindings[16];
        this.mPoCaiContentView.setTag(null);
        this.mBaZiTableView = (com.velviria.almanac.fate.widget.BaZiTableView) bindings[2];
        this.mBaZiTableView.setTag(null);
        this.mFortuneDescView = (android.widget.TextView) bindings[3];
        this.mFortuneDescView.setTag(null);
        this.mShiYiTitleView = (android.widget.TextView) bindings[4];
        this.mShiYiTitleView.setTag(null);
        this.mShiYiDecView = (android.widget.TextView) bindings[5];
        this.mShiYiDecView.setTag(null);
        this.mCaiYunTitleView = (android.widget.TextView) bindings[6];
        this.mCaiYunTitleView.setTag(null);
        this.mCaiYunDescView = (android.widget.TextView) bindings[7];
        this.mCaiYunDescView.setTag(null);
        this.mScoreFirstView = (android.widget.TextView) bindings[8];
        this.mScoreFirstView.setTag(null);
        this.vProgress1.setTag(null);
        this.vProgress2.setTag(null);
        this.vProgress3.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll must come last so
        // that the first rebind finds every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 rather than OR-ing it is enough, because flag 1 alone passes the 0x3 mask
        // in executeBindings; the lock guards mDirtyFlags, which executeBindings reads and clears
        // under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending; since mDirtyFlags starts with all bits set, this
        // returns true until the first executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the bean variable id is accepted, and any other id returns false and changes
        // nothing; the cast makes a value that is not a WealthData throw ClassCastException, while
        // null is allowed and clears the bean.
        boolean variableSet = true;
        if (DataBindingIds.bean == variableId) {
            setBean((com.velviria.almanac.fate.bean.WealthData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velviria.almanac.fate.bean.WealthData Bean) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // bean; then the bean property change is announced and a rebind is scheduled.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to and no
        // rebind is triggered from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags together under the lock means a setBean arriving while the
        // views are being written sets a fresh flag and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanXianTianCaiFuDesc = null;
        java.util.List<java.lang.String> beanXianTianCaiFuPoCaiZhiShuContent = null;
        java.lang.String beanXianTianCaiFuShiYiTitle = null;
        java.lang.String beanXianTianCaiFuCaiYunZhiShuTitle = null;
        java.lang.String beanXianTianCaiFuPoCaiZhiShuTitle = null;
        com.velviria.almanac.fate.bean.WealthPoCaiZhiShu beanXianTianCaiFuPoCaiZhiShu = null;
        com.velviria.almanac.fate.bean.WealthData bean = mBean;
        java.lang.String beanXianTianCaiFuPoCaiZhiShuDesc = null;
        com.velviria.almanac.fate.bean.WealthXianTianCaiFu beanXianTianCaiFu = null;
        com.velviria.almanac.fate.bean.WealthShiYi beanXianTianCaiFuShiYi = null;
        com.velviria.almanac.fate.bean.WealthCaiYunZhiShu beanXianTianCaiFuCaiYunZhiShu = null;
        java.lang.String beanXianTianCaiFuTitle = null;
        java.util.List<java.lang.String> beanXianTianCaiFuCaiYunZhiShuContent = null;
        java.lang.String beanXianTianCaiFuCaiYunZhiShuDesc = null;
        java.util.List<java.lang.Integer> beanXianTianCaiFuCaiYunZhiShuLevelId = null;
        java.util.List<java.lang.String> beanXianTianCaiFuShiYiDec = null;
        java.util.List<java.lang.Integer> beanXianTianCaiFuPoCaiZhiShuLevelId = null;
        java.util.List<java.lang.Integer> beanXianTianCaiFuCaiYunZhiShuScores = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan beanXianTianCaiFuColorBaZiPan = null;
        java.lang.Integer beanXianTianCaiFuPoCaiZhiShuLevelId0 = null;
        java.lang.Integer beanXianTianCaiFuCaiYunZhiShuLevelId0 = null;
        java.lang.Integer beanXianTianCaiFuCaiYunZhiShuLevelId1 = null;
        java.lang.Integer beanXianTianCaiFuCaiYunZhiShuScores0 = null;
        java.lang.Integer beanXianTianCaiFuCaiYunZhiShuScores1 = null;
        int intBeanXianTianCaiFuPoCaiZhiShuLevelId0 = 0;
        int intBeanXianTianCaiFuCaiYunZhiShuLevelId0 = 0;
        int intBeanXianTianCaiFuCaiYunZhiShuLevelId1 = 0;
        int intBeanXianTianCaiFuCaiYunZhiShuScores0 = 0;
        int intBeanXianTianCaiFuCaiYunZhiShuScores1 = 0;

        // Flag 0 (setBean) and flag 1 (invalidateAll) both need a full reread, since the bean is
        // the only variable; each level below is read only when the level above is non-null, so a
        // missing part leaves its locals at their null or 0 defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.xianTianCaiFu
                    beanXianTianCaiFu = bean.getXianTianCaiFu();
                }


                if (beanXianTianCaiFu != null) {
                    // read bean.xianTianCaiFu.desc
                    beanXianTianCaiFuDesc = beanXianTianCaiFu.getDesc();
                    // read bean.xianTianCaiFu.poCaiZhiShu
                    beanXianTianCaiFuPoCaiZhiShu = beanXianTianCaiFu.getPoCaiZhiShu();
                    // read bean.xianTianCaiFu.title
                    beanXianTianCaiFuTitle = beanXianTianCaiFu.getTitle();
                    // read bean.xianTianCaiFu.caiYunZhiShu
                    beanXianTianCaiFuCaiYunZhiShu = beanXianTianCaiFu.getCaiYunZhiShu();
                    // read bean.xianTianCaiFu.shiYi
                    beanXianTianCaiFuShiYi = beanXianTianCaiFu.getShiYi();
                    // read bean.xianTianCaiFu.colorBaZiPan
                    beanXianTianCaiFuColorBaZiPan = beanXianTianCaiFu.getColorBaZiPan();
                }


                if (beanXianTianCaiFuPoCaiZhiShu != null) {
                    // read bean.xianTianCaiFu.poCaiZhiShu.desc
                    beanXianTianCaiFuPoCaiZhiShuDesc = beanXianTianCaiFuPoCaiZhiShu.getDesc();
                    // read bean.xianTianCaiFu.poCaiZhiShu.content
                    beanXianTianCaiFuPoCaiZhiShuContent = beanXianTianCaiFuPoCaiZhiShu.getContent();
                    // read bean.xianTianCaiFu.poCaiZhiShu.title
                    beanXianTianCaiFuPoCaiZhiShuTitle = beanXianTianCaiFuPoCaiZhiShu.getTitle();
                    // read bean.xianTianCaiFu.poCaiZhiShu.level_id
                    beanXianTianCaiFuPoCaiZhiShuLevelId = beanXianTianCaiFuPoCaiZhiShu.getLevel_id();
                }
                if (beanXianTianCaiFuCaiYunZhiShu != null) {
                    // read bean.xianTianCaiFu.caiYunZhiShu.content
                    beanXianTianCaiFuCaiYunZhiShuContent = beanXianTianCaiFuCaiYunZhiShu.getContent();
                    // read bean.xianTianCaiFu.caiYunZhiShu.title
                    beanXianTianCaiFuCaiYunZhiShuTitle = beanXianTianCaiFuCaiYunZhiShu.getTitle();
                    // read bean.xianTianCaiFu.caiYunZhiShu.level_id
                    beanXianTianCaiFuCaiYunZhiShuLevelId = beanXianTianCaiFuCaiYunZhiShu.getLevel_id();
                    // read bean.xianTianCaiFu.caiYunZhiShu.desc
                    beanXianTianCaiFuCaiYunZhiShuDesc = beanXianTianCaiFuCaiYunZhiShu.getDesc();
                    // read bean.xianTianCaiFu.caiYunZhiShu.scores
                    beanXianTianCaiFuCaiYunZhiShuScores = beanXianTianCaiFuCaiYunZhiShu.getScores();
                }
                if (beanXianTianCaiFuShiYi != null) {
                    // read bean.xianTianCaiFu.shiYi.dec
                    beanXianTianCaiFuShiYiDec = beanXianTianCaiFuShiYi.getDec();
                    // read bean.xianTianCaiFu.shiYi.title
                    beanXianTianCaiFuShiYiTitle = beanXianTianCaiFuShiYi.getTitle();
                }


                // getFromList returns null instead of throwing when the list is too short; for
                // example a scores list of [85] gives scores0 = 85 and scores1 = null.
                if (beanXianTianCaiFuPoCaiZhiShuLevelId != null) {
                    // read bean.xianTianCaiFu.poCaiZhiShu.level_id.get(0)
                    beanXianTianCaiFuPoCaiZhiShuLevelId0 = getFromList(beanXianTianCaiFuPoCaiZhiShuLevelId, 0);
                }
                if (beanXianTianCaiFuCaiYunZhiShuLevelId != null) {
                    // read bean.xianTianCaiFu.caiYunZhiShu.level_id.get(1)
                    beanXianTianCaiFuCaiYunZhiShuLevelId1 = getFromList(beanXianTianCaiFuCaiYunZhiShuLevelId, 1);
                    // read bean.xianTianCaiFu.caiYunZhiShu.level_id.get(0)
                    beanXianTianCaiFuCaiYunZhiShuLevelId0 = getFromList(beanXianTianCaiFuCaiYunZhiShuLevelId, 0);
                }
                if (beanXianTianCaiFuCaiYunZhiShuScores != null) {
                    // read bean.xianTianCaiFu.caiYunZhiShu.scores.get(1)
                    beanXianTianCaiFuCaiYunZhiShuScores1 = getFromList(beanXianTianCaiFuCaiYunZhiShuScores, 1);
                    // read bean.xianTianCaiFu.caiYunZhiShu.scores.get(0)
                    beanXianTianCaiFuCaiYunZhiShuScores0 = getFromList(beanXianTianCaiFuCaiYunZhiShuScores, 0);
                }


                // unbox the read values, a missing value becomes 0
                intBeanXianTianCaiFuPoCaiZhiShuLevelId0 = ViewDataBinding.safeUnbox(beanXianTianCaiFuPoCaiZhiShuLevelId0);
                intBeanXianTianCaiFuCaiYunZhiShuLevelId1 = ViewDataBinding.safeUnbox(beanXianTianCaiFuCaiYunZhiShuLevelId1);
                intBeanXianTianCaiFuCaiYunZhiShuLevelId0 = ViewDataBinding.safeUnbox(beanXianTianCaiFuCaiYunZhiShuLevelId0);
                // Continuing the [85] example, scores1 is null and unboxes to 0, so
                // mScoreSecondView will read "0" rather than stay empty.
                intBeanXianTianCaiFuCaiYunZhiShuScores1 = ViewDataBinding.safeUnbox(beanXianTianCaiFuCaiYunZhiShuScores1);
                intBeanXianTianCaiFuCaiYunZhiShuScores0 = ViewDataBinding.safeUnbox(beanXianTianCaiFuCaiYunZhiShuScores0);
        }
        // This uses the same mask as the read block, so the views are written every time values
        // were read; with a null bean every text gets null, both score views show "0" and all
        // three progress bars get 0.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mFortuneTitleView, beanXianTianCaiFuTitle);
            // The BaZiTableView and reMark adapters are static and receive whatever was read, so
            // they are called with null whenever the chain breaks above them.
            com.velviria.almanac.fate.widget.BaZiTableView.setDataList(this.mBaZiTableView, beanXianTianCaiFuColorBaZiPan);
            TextViewBindingAdapter.setText(this.mFortuneDescView, beanXianTianCaiFuDesc);
            TextViewBindingAdapter.setText(this.mShiYiTitleView, beanXianTianCaiFuShiYiTitle);
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.reMark(this.mShiYiDecView, beanXianTianCaiFuShiYiDec);
            TextViewBindingAdapter.setText(this.mCaiYunTitleView, beanXianTianCaiFuCaiYunZhiShuTitle);
            TextViewBindingAdapter.setText(this.mCaiYunDescView, beanXianTianCaiFuCaiYunZhiShuDesc);
            // String.valueOf turns the unboxed int into text, because calling setText with a bare
            // int would treat it as a string resource id.
            this.mScoreFirstView.setText(String.valueOf(intBeanXianTianCaiFuCaiYunZhiShuScores0));
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.reMark(this.mCaiYunContentView, beanXianTianCaiFuCaiYunZhiShuContent);
            this.mScoreSecondView.setText(String.valueOf(intBeanXianTianCaiFuCaiYunZhiShuScores1));
            TextViewBindingAdapter.setText(this.mPoCaiTitleView, beanXianTianCaiFuPoCaiZhiShuTitle);
            TextViewBindingAdapter.setText(this.mPoCaiDescView, beanXianTianCaiFuPoCaiZhiShuDesc);
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.reMark(this.mPoCaiContentView, beanXianTianCaiFuPoCaiZhiShuContent);
            // Entries 0 and 1 of the caiYunZhiShu level_id list go to vProgress1 and vProgress2,
            // and entry 0 of the poCaiZhiShu list goes to vProgress3; the values are passed
            // without a range check.
            this.vProgress1.setProgress(intBeanXianTianCaiFuCaiYunZhiShuLevelId0);
            this.vProgress2.setProgress(intBeanXianTianCaiFuCaiYunZhiShuLevelId1);
            this.vProgress3.setProgress(intBeanXianTianCaiFuPoCaiZhiShuLevelId0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
