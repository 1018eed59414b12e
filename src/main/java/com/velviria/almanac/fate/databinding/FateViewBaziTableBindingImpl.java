/*
 * Fills a four-column table view from a ColorBaZiPan bean, an int type and a needNaYin flag. The
 * constructor takes the views that mapBindings finds, passes thirteen of them to the base class
 * and keeps the rest as its own fields. setType, setNeedNaYin and setBean each store their value,
 * raise a dirty bit and ask for a rebind. executeBindings then takes and clears those bits under
 * the lock and updates only the views that depend on what changed. type drives background and text
 * colors; bean drives texts, tags, mark outlines and glyph colors; needNaYin drives one background
 * and two visibilities.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.velviria.almanac.fate.R;

import app.binding2.DataBindingIds;

import app.fate.wuxing.BaZiFormatter;

/**
 * The dirty bits are 0x1 for type, 0x2 for needNaYin, 0x10 for bean and 0x40 for a full refresh.
 * executeBindings tests combinations of them. For example, 0x51 matches a change to type or bean
 * or a full refresh, and 0x42 matches only needNaYin or a full refresh.
 */
public class FateViewBaziTableBindingImpl extends FateViewBaziTableBinding {

    /**
     * A null value tells mapBindings that this layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // R.id.vLlShiShenBox is pinned to slot 35, the highest of the 36 slots the public
        // constructor asks for. The base class receives that slot as its first view. mapBindings
        // fills the other slots from the layout's own binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLlShiShenBox, 35);
    }
    /**
     * These views are held only by this class, and each suffix matches its slot. For example,
     * boundView24 is bindings[24]. Each one is cast in the constructor, so a layout whose slot
     * holds a different view class fails there with ClassCastException rather than later during a
     * bind.
     */
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView10;
    @NonNull
    private final android.widget.TextView boundView12;
    @NonNull
    private final android.widget.TextView boundView14;
    @NonNull
    private final android.widget.TextView boundView16;
    @NonNull
    private final android.widget.TextView boundView18;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView19;
    @NonNull
    private final android.widget.TextView boundView21;
    @NonNull
    private final android.widget.TextView boundView23;
    @NonNull
    private final android.widget.TextView boundView24;
    @NonNull
    private final android.widget.TextView boundView25;
    @NonNull
    private final android.widget.TextView boundView26;
    @NonNull
    private final android.widget.TextView boundView27;
    @NonNull
    private final android.widget.TextView boundView28;
    /**
     * boundView29 is a plain View, so only its visibility is bound, through goneByBool in the
     * needNaYin block.
     */
    @NonNull
    private final android.view.View boundView29;
    @NonNull
    private final android.widget.LinearLayout boundView3;
    @NonNull
    private final android.widget.LinearLayout boundView30;
    @NonNull
    private final android.widget.TextView boundView31;
    @NonNull
    private final android.widget.TextView boundView32;
    @NonNull
    private final android.widget.TextView boundView33;
    @NonNull
    private final android.widget.TextView boundView34;
    @NonNull
    private final android.widget.TextView boundView7;
    @NonNull
    private final android.widget.TextView boundView9;

    /**
     * mapBindings walks root and fills an array of 36 entries, slots 0 to 35, which the private
     * constructor unpacks. The count must stay one above the highest slot used, 35. Otherwise
     * reading bindings[35] would go past the array.
     */
    public FateViewBaziTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FateViewBaziTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of observed local fields, which agrees with
        // onFieldChange reporting no changes. The thirteen views that follow become the base class
        // fields, in the order its constructor declares them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view,
        // which frees the tag for other use. It does not change what the view shows.
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.boundView10.setTag(null);
        this.boundView12 = (android.widget.TextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView14 = (android.widget.TextView) bindings[14];
        this.boundView14.setTag(null);
        this.boundView16 = (android.widget.TextView) bindings[16];
        this.boundView16.setTag(null);
        this.boundView18 = (android.widget.TextView) bindings[18];
        this.boundView18.setTag(null);
        this.boundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.boundView19.setTag(null);
        this.boundView21 = (android.widget.TextView) bindings[21];
        this.boundView21.setTag(null);
        this.boundView23 = (android.widget.TextView) bindings[23];
        this.boundView23.setTag(null);
        this.boundView24 = (android.widget.TextView) bindings[24];
        this.boundView24.setTag(null);
        this.boundView25 = (android.widget.TextView) bindings[25];
        this.boundView25.setTag(null);
        this.boundView26 = (android.widget.TextView) bindings[26];
        this.boundView26.setTag(null);
        this.boundView27 = (android.widget.TextView) bindings[27];
        this.boundView27.setTag(null);
        this.boundView28 = (android.widget.TextView) bindings[28];
        this.boundView28.setTag(null);
        this.boundView29 = (android.view.View) bindings[29];
        this.boundView29.setTag(null);
        this.boundView3 = (android.widget.LinearLayout) bindings[3];
        this.boundView3.setTag(null);
        this.boundView30 = (android.widget.LinearLayout) bindings[30];
        this.boundView30.setTag(null);
        this.boundView31 = (android.widget.TextView) bindings[31];
        this.boundView31.setTag(null);
        this.boundView32 = (android.widget.TextView) bindings[32];
        this.boundView32.setTag(null);
        this.boundView33 = (android.widget.TextView) bindings[33];
        this.boundView33.setTag(null);
        this.boundView34 = (android.widget.TextView) bindings[34];
        this.boundView34.setTag(null);
        this.boundView7 = (android.widget.TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView9 = (android.widget.TextView) bindings[9];
        this.boundView9.setTag(null);
        // The twelve text views held by the base class get the same tag clearing. vLlShiShenBox is
        // not cleared here because it was located by its id, not by a tag.
        this.vTvGFour.setTag(null);
        this.vTvGOne.setTag(null);
        this.vTvGThree.setTag(null);
        this.vTvGTwo.setTag(null);
        this.vTvShiShenFour.setTag(null);
        this.vTvShiShenOne.setTag(null);
        this.vTvShiShenThree.setTag(null);
        this.vTvShiShenTwo.setTag(null);
        this.vTvZFour.setTag(null);
        this.vTvZOne.setTag(null);
        this.vTvZThree.setTag(null);
        this.vTvZTwo.setTag(null);
        // setRootTag registers this binding on root so it can later be looked up from that view.
        setRootTag(root);
        // invalidateAll schedules the first full bind. Without it, the views would keep their
        // layout defaults until one of the three flag-raising setters ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means that invalidateAll or a flag-raising setter has run since
        // executeBindings last cleared the flags. Reading under the same lock the setters use
        // keeps this check consistent with their writes.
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
        if (DataBindingIds.type == variableId) {
            setType((int) variable);
        }
        else if (DataBindingIds.needNaYin == variableId) {
            setNeedNaYin((boolean) variable);
        }
        else if (DataBindingIds.needShiShenTitle == variableId) {
            setNeedShiShenTitle((boolean) variable);
        }
        else if (DataBindingIds.needNaYinTitle == variableId) {
            setNeedNaYinTitle((boolean) variable);
        }
        else if (DataBindingIds.bean == variableId) {
            setBean((com.velviria.almanac.fate.bean.ColorBaZiPan) variable);
        }
        else if (DataBindingIds.needZangGangTitle == variableId) {
            setNeedZangGangTitle((boolean) variable);
        }
        else {
            // For an unknown id nothing is stored, and no dirty bit or rebind is triggered.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.type);
        super.requestRebind();
    }
    @Override
    public void setNeedNaYin(boolean NeedNaYin) {
        this.mNeedNaYin = NeedNaYin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.needNaYin);
        super.requestRebind();
    }
    @Override
    public void setNeedShiShenTitle(boolean NeedShiShenTitle) {
        this.mNeedShiShenTitle = NeedShiShenTitle;
    }
    @Override
    public void setNeedNaYinTitle(boolean NeedNaYinTitle) {
        this.mNeedNaYinTitle = NeedNaYinTitle;
    }
    @Override
    public void setBean(@Nullable com.velviria.almanac.fate.bean.ColorBaZiPan Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(DataBindingIds.bean);
        super.requestRebind();
    }
    @Override
    public void setNeedZangGangTitle(boolean NeedZangGangTitle) {
        this.mNeedZangGangTitle = NeedZangGangTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setter that runs during this pass
        // therefore raises a fresh bit and requests another pass, and this pass cannot erase that
        // bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read exactly once after the flags are cleared, so the whole pass works
        // from one snapshot even if a setter changes a field midway.
        int type = mType;
        boolean needNaYin = mNeedNaYin;
        com.velviria.almanac.fate.bean.ColorBaZiPan bean = mBean;
        // Every computed local starts at 0 or null and is written only under the same mask as the
        // block that later applies it. As a result, a value is never applied in a pass that
        // skipped computing it. Any new value must keep this pairing of masks.
        int bindTypeIsZero3TextViewShiShenFourAndroidColorFateBaziShiShenTextColorAndroidColorFateContentColor = 0;
        int bindTypeIsZero3TextViewShiShenTwoAndroidColorFateOtherTitleAndroidColorFateContentColor = 0;
        int android27DrawableBindTypeIsZero2Android0BindType1ColorFateBaziLiuRiColorFateTransparent = 0;
        int bindTypeIsZero3AndroidDrawableFateBaziLiuRiAndroidDrawableFateTransparent = 0;
        int bindTypeIsZero3TextViewShiShenOneAndroidColorFateBaziShiShenTextColorAndroidColorFateContentColor = 0;
        int android33DrawableBindTypeIsZero2Android0BindType1ColorFateBaziLiuRiColorFateTransparent = 0;
        int android10DrawableBindTypeIsZero2Android0BindType1ColorFateBaziLiuRiColorFateTransparentAndroid0BindType0ColorFateTransparent = 0;
        int bindTypeIsZero3TextViewShiShenThreeAndroidColorFateBaziShiShenTextColorAndroidColorFateContentColor = 0;
        int android10DrawableBindTypeIsZero2Android0BindType1ColorFateBaziLiuRiColorFateTransparent = 0;
        java.lang.String bindBeanNaYingPaiPanOne = null;
        java.lang.String bindBeanNaYingPaiPanTwo = null;
        java.lang.String bindBeanNaYingPaiPanThree = null;
        java.lang.String bindBeanNaYingPaiPanFour = null;
        java.lang.CharSequence bindBeanZangGanPanOne = null;
        java.lang.CharSequence bindBeanZangGanPanTwo = null;
        java.lang.CharSequence bindBeanZangGanPanThree = null;
        java.lang.CharSequence bindBeanZangGanPanFour = null;
        java.util.List<com.velviria.almanac.fate.bean.ColorBaZiPan.ShiShen> beanShiShen = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.ShiShen beanShiShenOne = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.ShiShen beanShiShenTwo = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.ShiShen beanShiShenThree = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.ShiShen beanShiShenFour = null;
        java.lang.String beanShiShenOneValue = null;
        java.lang.String beanShiShenTwoValue = null;
        java.lang.String beanShiShenThreeValue = null;
        java.lang.String beanShiShenFourValue = null;
        android.graphics.drawable.Drawable vTvShiShenOneAndroidDrawableBindTypeIsZero2ShiShenOneMarkValueIsZero2DrawableFateShapeCorner2Stroke1RedDrawableFateShapeTransparent = null;
        android.graphics.drawable.Drawable vTvShiShenFourAndroidDrawableBindTypeIsZero2ShiShenFourMarkValueIsZero2DrawableFateShapeCorner2Stroke1RedDrawableFateShapeTransparent = null;
        android.graphics.drawable.Drawable vTvShiShenTwoAndroidDrawableBindTypeIsZero2ShiShenTwoMarkValueIsZero2DrawableFateShapeCorner2Stroke1RedDrawableFateShapeTransparent = null;
        android.graphics.drawable.Drawable vTvZThreeAndroidDrawableBindTypeIsZero2DrawableFateShapeStroke1AndroidColorFateBaziDrawableFateTransparent = null;
        java.util.List<com.velviria.almanac.fate.bean.ColorBaZiPan.TianGan> beanTianGan = null;
        java.util.List<com.velviria.almanac.fate.bean.ColorBaZiPan.DiZhi> beanDiZhi = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.TianGan beanTianGanGOne = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.TianGan beanTianGanGTwo = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.TianGan beanTianGanGThree = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.TianGan beanTianGanGFour = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DiZhi beanDiZhiZOne = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DiZhi beanDiZhiZTwo = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DiZhi beanDiZhiZThree = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DiZhi beanDiZhiZFour = null;
        java.lang.String beanGOneColor = null;
        java.lang.String beanGTwoColor = null;
        java.lang.String beanGThreeColor = null;
        java.lang.String beanGFourColor = null;
        java.lang.String beanDiZhiZOneColor = null;
        java.lang.String beanDiZhiZTwoColor = null;
        java.lang.String beanDiZhiZThreeColor = null;
        java.lang.String beanDiZhiZFourColor = null;
        java.lang.String beanGOneTag = null;
        java.lang.String beanGTwoTag = null;
        java.lang.String beanGThreeTag = null;
        java.lang.String beanGFourTag = null;
        java.lang.String beanDiZhiZOneTag = null;
        java.lang.String beanDiZhiZTwoTag = null;
        java.lang.String beanDiZhiZThreeTag = null;
        java.lang.String beanDiZhiZFourTag = null;
        java.lang.String beanGOneValue = null;
        java.lang.String beanGTwoValue = null;
        java.lang.String beanGThreeValue = null;
        java.lang.String beanGFourValue = null;
        java.lang.String beanDiZhiZOneValue = null;
        java.lang.String beanDiZhiZTwoValue = null;
        java.lang.String beanDiZhiZThreeValue = null;
        java.lang.String beanDiZhiZFourValue = null;
        android.graphics.drawable.Drawable boundView24AndroidDrawableBindTypeIsZero2DrawableFateShapeBaziTableDrawableFateShapeShishenLeftBottom = null;
        boolean bindNeedNaYinGoneByBoolNeedNaYin = false;

        // This outer block runs for a type change, a bean change or a full refresh. It computes
        // the type colors, the bean content and the glyph colors that the 0x51 apply block needs.
        // For example, a call to setNeedNaYin alone leaves only 0x2 set, so this whole block is
        // skipped.
        if ((dirtyFlags & 0x51L) != 0) {
                // This is the type part (0x41). For example, setType(3) makes typeIsZero false, so
                // boundView3 gets fateTransparent and the four shi shen texts get
                // fateContentColor. setType(0) gives fateBaziLiuRi and fateOtherTitle instead.
                if ((dirtyFlags & 0x41L) != 0) {
                        // read type == 0
                        boolean typeIsZero = (type) == (0);
                    // These lines only mark which branch was taken, in the local copy of the
                    // flags. The later checks test just 0x51, 0x41, 0x50 and 0x42, so these high
                    // bits do not change which views are written.
                    if((dirtyFlags & 0x41L) != 0) {
                        if(typeIsZero) {
                                dirtyFlags |= 0x555150000L;
                        }
                        else {
                                dirtyFlags |= 0x2aa8a8000L;
                        }
                    }

                        // type == 0 highlights the pillars and title-colors the shi shen texts
                        bindTypeIsZero3TextViewShiShenFourAndroidColorFateBaziShiShenTextColorAndroidColorFateContentColor = ((typeIsZero) ? (getColorFromResource(vTvShiShenFour, R.color.fateOtherTitle)) : (getColorFromResource(vTvShiShenFour, R.color.fateContentColor)));
                        bindTypeIsZero3TextViewShiShenTwoAndroidColorFateOtherTitleAndroidColorFateContentColor = ((typeIsZero) ? (getColorFromResource(vTvShiShenTwo, R.color.fateOtherTitle)) : (getColorFromResource(vTvShiShenTwo, R.color.fateContentColor)));
                        android27DrawableBindTypeIsZero2Android0BindType1ColorFateBaziLiuRiColorFateTransparent = ((typeIsZero) ? (getColorFromResource(boundView27, R.color.fateBaziLiuRi)) : (getColorFromResource(boundView27, R.color.fateTransparent)));
                        bindTypeIsZero3AndroidDrawableFateBaziLiuRiAndroidDrawableFateTransparent = ((typeIsZero) ? (getColorFromResource(boundView3, R.color.fateBaziLiuRi)) : (getColorFromResource(boundView3, R.color.fateTransparent)));
                        bindTypeIsZero3TextViewShiShenOneAndroidColorFateBaziShiShenTextColorAndroidColorFateContentColor = ((typeIsZero) ? (getColorFromResource(vTvShiShenOne, R.color.fateOtherTitle)) : (getColorFromResource(vTvShiShenOne, R.color.fateContentColor)));
                        android33DrawableBindTypeIsZero2Android0BindType1ColorFateBaziLiuRiColorFateTransparent = ((typeIsZero) ? (getColorFromResource(boundView33, R.color.fateBaziLiuRi)) : (getColorFromResource(boundView33, R.color.fateTransparent)));
                        // All five container backgrounds use the same
                        // fateBaziLiuRi-or-fateTransparent choice. Each color is resolved through
                        // its own target view, here boundView19.
                        android10DrawableBindTypeIsZero2Android0BindType1ColorFateBaziLiuRiColorFateTransparentAndroid0BindType0ColorFateTransparent = ((typeIsZero) ? (getColorFromResource(boundView19, R.color.fateBaziLiuRi)) : (getColorFromResource(boundView19, R.color.fateTransparent)));
                        bindTypeIsZero3TextViewShiShenThreeAndroidColorFateBaziShiShenTextColorAndroidColorFateContentColor = ((typeIsZero) ? (getColorFromResource(vTvShiShenThree, R.color.fateOtherTitle)) : (getColorFromResource(vTvShiShenThree, R.color.fateContentColor)));
                        android10DrawableBindTypeIsZero2Android0BindType1ColorFateBaziLiuRiColorFateTransparent = ((typeIsZero) ? (getColorFromResource(boundView10, R.color.fateBaziLiuRi)) : (getColorFromResource(boundView10, R.color.fateTransparent)));
                }

                // This is the bean part (0x50). The formatter is called for column indices 0 to 3
                // with the bean passed as is. Each result is stored under a local that feeds one
                // fixed view. ZangGan index 1 lands in bindBeanZangGanPanThree, which goes to
                // boundView26, and index 2 lands in bindBeanZangGanPanTwo for boundView27. So
                // boundView25 to boundView28 show indices 0 to 3 in order, as boundView31 to
                // boundView34 do for NaYing.
                if((dirtyFlags & 0x50L) != 0) {

                        // read BaZiFormatter.INSTANCE.getPaiPanNaYing(1, bean)
                        bindBeanNaYingPaiPanTwo = BaZiFormatter.INSTANCE.getPaiPanNaYing(1, bean);
                        // read BaZiFormatter.INSTANCE.getPaiPanZangGan(2, bean)
                        bindBeanZangGanPanTwo = BaZiFormatter.INSTANCE.getPaiPanZangGan(2, bean);
                        // read BaZiFormatter.INSTANCE.getPaiPanZangGan(3, bean)
                        bindBeanZangGanPanFour = BaZiFormatter.INSTANCE.getPaiPanZangGan(3, bean);
                        // read BaZiFormatter.INSTANCE.getPaiPanNaYing(3, bean)
                        bindBeanNaYingPaiPanFour = BaZiFormatter.INSTANCE.getPaiPanNaYing(3, bean);
                        // read BaZiFormatter.INSTANCE.getPaiPanNaYing(2, bean)
                        bindBeanNaYingPaiPanThree = BaZiFormatter.INSTANCE.getPaiPanNaYing(2, bean);
                        // read BaZiFormatter.INSTANCE.getPaiPanZangGan(1, bean)
                        bindBeanZangGanPanThree = BaZiFormatter.INSTANCE.getPaiPanZangGan(1, bean);
                        // read BaZiFormatter.INSTANCE.getPaiPanNaYing(0, bean)
                        bindBeanNaYingPaiPanOne = BaZiFormatter.INSTANCE.getPaiPanNaYing(0, bean);
                        // read BaZiFormatter.INSTANCE.getPaiPanZangGan(0, bean)
                        bindBeanZangGanPanOne = BaZiFormatter.INSTANCE.getPaiPanZangGan(0, bean);
                        // read bean.getShiShen()
                        beanShiShen = bean != null ? bean.getShiShen() : null;

                    // getFromList returns null for an index past the end of the list. A shi shen
                    // list with fewer than four entries therefore leaves the later columns null
                    // instead of throwing, and a null list leaves all four null.
                    if (beanShiShen != null) {
                        beanShiShenOne = androidx.databinding.ViewDataBinding.getFromList(beanShiShen, 0);
                        beanShiShenFour = androidx.databinding.ViewDataBinding.getFromList(beanShiShen, 3);
                        beanShiShenTwo = androidx.databinding.ViewDataBinding.getFromList(beanShiShen, 1);
                        beanShiShenThree = androidx.databinding.ViewDataBinding.getFromList(beanShiShen, 2);
                    }

                        // read bean.getShiShen()[0].getMark()
                        java.lang.Integer bindBeanShiShenOneMark = beanShiShenOne != null ? beanShiShenOne.getMark() : null;
                    // read bean.getShiShen()[3].getMark()
                    java.lang.Integer beanShiShenFourMark = beanShiShenFour != null ? beanShiShenFour.getMark() : null;
                    // read bean.getShiShen()[1].getMark()
                    java.lang.Integer beanShiShenTwoMark = beanShiShenTwo != null ? beanShiShenTwo.getMark() : null;
                    // read bean.getShiShen()[2].getMark()
                    java.lang.Integer beanShiShenThreeMark = beanShiShenThree != null ? beanShiShenThree.getMark() : null;

                        // read bean.getShiShen()[0].getValue()
                        beanShiShenOneValue = beanShiShenOne != null ? beanShiShenOne.getValue() : null;
                    // read bean.getShiShen()[3].getValue()
                    beanShiShenFourValue = beanShiShenFour != null ? beanShiShenFour.getValue() : null;
                    // read bean.getShiShen()[1].getValue()
                    beanShiShenTwoValue = beanShiShenTwo != null ? beanShiShenTwo.getValue() : null;
                    // read bean.getShiShen()[2].getValue()
                    beanShiShenThreeValue = beanShiShenThree != null ? beanShiShenThree.getValue() : null;

                        // read androidx.databinding.ViewDataBinding.safeUnbox(bean.getShiShen()[0].getMark())
                        int bindBeanShiShenOneMark_ShiShenOneMarkValue = androidx.databinding.ViewDataBinding.safeUnbox(bindBeanShiShenOneMark);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(bean.getShiShen()[3].getMark())
                    int bindBeanShiShenFourMark_ShiShenFourMarkValue = androidx.databinding.ViewDataBinding.safeUnbox(beanShiShenFourMark);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(bean.getShiShen()[1].getMark())
                    int bindBeanShiShenTwoMark_ShiShenTwoMarkValue = androidx.databinding.ViewDataBinding.safeUnbox(beanShiShenTwoMark);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(bean.getShiShen()[2].getMark())
                    int bindBeanShiShenThreeMark_ShiShenThreeMarkValue = androidx.databinding.ViewDataBinding.safeUnbox(beanShiShenThreeMark);

                        // read (bindBeanShiShenOneMark_ShiShenOneMarkValue) == (0)
                        boolean bindBeanShiShenOneMark_ShiShenOneMarkValueIsZero = (bindBeanShiShenOneMark_ShiShenOneMarkValue) == (0);
                    // read (bindBeanShiShenFourMark_ShiShenFourMarkValue) == (0)
                    boolean bindBeanShiShenFourMark_ShiShenFourMarkValueIsZero = (bindBeanShiShenFourMark_ShiShenFourMarkValue) == (0);
                    // read (bindBeanShiShenTwoMark_ShiShenTwoMarkValue) == (0)
                    boolean bindBeanShiShenTwoMark_ShiShenTwoMarkValueIsZero = (bindBeanShiShenTwoMark_ShiShenTwoMarkValue) == (0);
                    // read (bindBeanShiShenThreeMark_ShiShenThreeMarkValue) == (0)
                    boolean bindBeanShiShenThreeMark_ShiShenThreeMarkValueIsZero = (bindBeanShiShenThreeMark_ShiShenThreeMarkValue) == (0);
                    // The branch marks again touch only the local copy. The zero test decides the
                    // outline: a null item or a null mark unboxes to 0 through safeUnbox, so a
                    // missing column counts as unmarked and gets fate_shape_transparent. A mark of
                    // 2 gives fate_shape_corner2_stroke1_red.
                    if((dirtyFlags & 0x50L) != 0) {
                        if(bindBeanShiShenOneMark_ShiShenOneMarkValueIsZero) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x50L) != 0) {
                        if(bindBeanShiShenFourMark_ShiShenFourMarkValueIsZero) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x50L) != 0) {
                        if(bindBeanShiShenTwoMark_ShiShenTwoMarkValueIsZero) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x50L) != 0) {
                        if(bindBeanShiShenThreeMark_ShiShenThreeMarkValueIsZero) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                        // a non-zero mark outlines the shi shen in red
                        vTvShiShenOneAndroidDrawableBindTypeIsZero2ShiShenOneMarkValueIsZero2DrawableFateShapeCorner2Stroke1RedDrawableFateShapeTransparent = ((bindBeanShiShenOneMark_ShiShenOneMarkValueIsZero) ? (AppCompatResources.getDrawable(vTvShiShenOne.getContext(), R.drawable.fate_shape_transparent)) : (AppCompatResources.getDrawable(vTvShiShenOne.getContext(), R.drawable.fate_shape_corner2_stroke1_red)));
                        vTvShiShenFourAndroidDrawableBindTypeIsZero2ShiShenFourMarkValueIsZero2DrawableFateShapeCorner2Stroke1RedDrawableFateShapeTransparent = ((bindBeanShiShenFourMark_ShiShenFourMarkValueIsZero) ? (AppCompatResources.getDrawable(vTvShiShenFour.getContext(), R.drawable.fate_shape_transparent)) : (AppCompatResources.getDrawable(vTvShiShenFour.getContext(), R.drawable.fate_shape_corner2_stroke1_red)));
                        vTvShiShenTwoAndroidDrawableBindTypeIsZero2ShiShenTwoMarkValueIsZero2DrawableFateShapeCorner2Stroke1RedDrawableFateShapeTransparent = ((bindBeanShiShenTwoMark_ShiShenTwoMarkValueIsZero) ? (AppCompatResources.getDrawable(vTvShiShenTwo.getContext(), R.drawable.fate_shape_transparent)) : (AppCompatResources.getDrawable(vTvShiShenTwo.getContext(), R.drawable.fate_shape_corner2_stroke1_red)));
                        // This local carries the third shi shen's background, and it is applied to
                        // vTvShiShenThree in the bean block below.
                        vTvZThreeAndroidDrawableBindTypeIsZero2DrawableFateShapeStroke1AndroidColorFateBaziDrawableFateTransparent = ((bindBeanShiShenThreeMark_ShiShenThreeMarkValueIsZero) ? (AppCompatResources.getDrawable(vTvShiShenThree.getContext(), R.drawable.fate_shape_transparent)) : (AppCompatResources.getDrawable(vTvShiShenThree.getContext(), R.drawable.fate_shape_corner2_stroke1_red)));
                }

                        // read bean.getTianGan()
                        beanTianGan = bean != null ? bean.getTianGan() : null;
                        // read bean.getDiZhi()
                        beanDiZhi = bean != null ? bean.getDiZhi() : null;

                    // The stem and branch lists are read under 0x51 rather than 0x50 because
                    // setGZColor needs the colors of columns 0, 1 and 3 even when only type
                    // changed. With a null bean, both lists and every color stay null.
                    if (beanTianGan != null) {
                        beanTianGanGFour = androidx.databinding.ViewDataBinding.getFromList(beanTianGan, 3);
                        beanTianGanGOne = androidx.databinding.ViewDataBinding.getFromList(beanTianGan, 0);
                        beanTianGanGTwo = androidx.databinding.ViewDataBinding.getFromList(beanTianGan, 1);
                    }
                    if (beanDiZhi != null) {
                        beanDiZhiZOne = androidx.databinding.ViewDataBinding.getFromList(beanDiZhi, 0);
                        beanDiZhiZFour = androidx.databinding.ViewDataBinding.getFromList(beanDiZhi, 3);
                        beanDiZhiZTwo = androidx.databinding.ViewDataBinding.getFromList(beanDiZhi, 1);
                    }

                    // read bean.getTianGan()[3].getColor()
                    beanGFourColor = beanTianGanGFour != null ? beanTianGanGFour.getColor() : null;
                    // read bean.getTianGan()[0].getColor()
                    beanGOneColor = beanTianGanGOne != null ? beanTianGanGOne.getColor() : null;
                    // read bean.getTianGan()[1].getColor()
                    beanGTwoColor = beanTianGanGTwo != null ? beanTianGanGTwo.getColor() : null;
                    // read bean.getDiZhi()[0].getColor()
                    beanDiZhiZOneColor = beanDiZhiZOne != null ? beanDiZhiZOne.getColor() : null;
                    // read bean.getDiZhi()[3].getColor()
                    beanDiZhiZFourColor = beanDiZhiZFour != null ? beanDiZhiZFour.getColor() : null;
                    // read bean.getDiZhi()[1].getColor()
                    beanDiZhiZTwoColor = beanDiZhiZTwo != null ? beanDiZhiZTwo.getColor() : null;

                // Tags and texts depend only on the bean, so they are read just under 0x50,
                // reusing the items fetched above. For example, if the stem list has three
                // entries, index 3 is null, so vTvGFour's text and boundView14's tag both get
                // null.
                if((dirtyFlags & 0x50L) != 0) {

                        // read bean.getTianGan()[3].getTag()
                        beanGFourTag = beanTianGanGFour != null ? beanTianGanGFour.getTag() : null;
                    // read bean.getTianGan()[0].getTag()
                    beanGOneTag = beanTianGanGOne != null ? beanTianGanGOne.getTag() : null;
                    // read bean.getTianGan()[1].getTag()
                    beanGTwoTag = beanTianGanGTwo != null ? beanTianGanGTwo.getTag() : null;
                    // read bean.getDiZhi()[0].getTag()
                    beanDiZhiZOneTag = beanDiZhiZOne != null ? beanDiZhiZOne.getTag() : null;
                    // read bean.getDiZhi()[3].getTag()
                    beanDiZhiZFourTag = beanDiZhiZFour != null ? beanDiZhiZFour.getTag() : null;
                    // read bean.getDiZhi()[1].getTag()
                    beanDiZhiZTwoTag = beanDiZhiZTwo != null ? beanDiZhiZTwo.getTag() : null;

                        // read bean.getTianGan()[3].getValue()
                        beanGFourValue = beanTianGanGFour != null ? beanTianGanGFour.getValue() : null;
                    // read bean.getTianGan()[0].getValue()
                    beanGOneValue = beanTianGanGOne != null ? beanTianGanGOne.getValue() : null;
                    // read bean.getTianGan()[1].getValue()
                    beanGTwoValue = beanTianGanGTwo != null ? beanTianGanGTwo.getValue() : null;
                    // read bean.getDiZhi()[0].getValue()
                    beanDiZhiZOneValue = beanDiZhiZOne != null ? beanDiZhiZOne.getValue() : null;
                    // read bean.getDiZhi()[3].getValue()
                    beanDiZhiZFourValue = beanDiZhiZFour != null ? beanDiZhiZFour.getValue() : null;
                    // read bean.getDiZhi()[1].getValue()
                    beanDiZhiZTwoValue = beanDiZhiZTwo != null ? beanDiZhiZTwo.getValue() : null;
                }

                // Column index 2 is fetched only here because its color is applied through
                // setStrToTextColor in the bean-only block, not through setGZColor. A type change
                // alone therefore does not recolor vTvGThree or vTvZThree.
                if((dirtyFlags & 0x50L) != 0) {

                    if (beanTianGan != null) {
                        beanTianGanGThree = androidx.databinding.ViewDataBinding.getFromList(beanTianGan, 2);
                    }
                    if (beanDiZhi != null) {
                        beanDiZhiZThree = androidx.databinding.ViewDataBinding.getFromList(beanDiZhi, 2);
                    }

                        // read bean.getTianGan()[2].getTag()
                        beanGThreeTag = beanTianGanGThree != null ? beanTianGanGThree.getTag() : null;
                    // read bean.getTianGan()[2].getColor()
                    beanGThreeColor = beanTianGanGThree != null ? beanTianGanGThree.getColor() : null;
                    // read bean.getTianGan()[2].getValue()
                    beanGThreeValue = beanTianGanGThree != null ? beanTianGanGThree.getValue() : null;
                    // read bean.getDiZhi()[2].getColor()
                    beanDiZhiZThreeColor = beanDiZhiZThree != null ? beanDiZhiZThree.getColor() : null;
                    // read bean.getDiZhi()[2].getValue()
                    beanDiZhiZThreeValue = beanDiZhiZThree != null ? beanDiZhiZThree.getValue() : null;
                    // read bean.getDiZhi()[2].getTag()
                    beanDiZhiZThreeTag = beanDiZhiZThree != null ? beanDiZhiZThree.getTag() : null;
                }
        }
        // This is the needNaYin part (0x42), which runs on setNeedNaYin or a full refresh, never
        // on a bean or type change alone. true picks fate_shape_bazi_table for boundView24 and
        // false picks fate_shape_shishen_left_bottom. The negated flag is kept for the two
        // goneByBool calls.
        if((dirtyFlags & 0x42L) != 0) {

            if((dirtyFlags & 0x42L) != 0) {
                if(needNaYin) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read needNaYin ? @drawable/fate_shape_bazi_table : @drawable/fate_shape_shishen_left_bottom
                boundView24AndroidDrawableBindTypeIsZero2DrawableFateShapeBaziTableDrawableFateShapeShishenLeftBottom = ((needNaYin) ? (AppCompatResources.getDrawable(boundView24.getContext(), R.drawable.fate_shape_bazi_table)) : (AppCompatResources.getDrawable(boundView24.getContext(), R.drawable.fate_shape_shishen_left_bottom)));
                // read !needNaYin
                bindNeedNaYinGoneByBoolNeedNaYin = !needNaYin;
        }

        // This block writes every value taken from the bean. Tags map column by column:
        // boundView7, 9, 12 and 14 take stem indices 0 to 3, and boundView16, 18, 21 and 23 take
        // branch indices 0 to 3. vTvG* and vTvZ* take the stem and branch texts.
        if ((dirtyFlags & 0x50L) != 0) {

            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.setBaZiTabTag(this.boundView12, beanGThreeTag);
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.setBaZiTabTag(this.boundView14, beanGFourTag);
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.setBaZiTabTag(this.boundView16, beanDiZhiZOneTag);
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.setBaZiTabTag(this.boundView18, beanDiZhiZTwoTag);
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.setBaZiTabTag(this.boundView21, beanDiZhiZThreeTag);
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.setBaZiTabTag(this.boundView23, beanDiZhiZFourTag);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one, so rebinding an unchanged bean does not reset these texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView25, bindBeanZangGanPanOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView26, bindBeanZangGanPanThree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView27, bindBeanZangGanPanTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView28, bindBeanZangGanPanFour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView31, bindBeanNaYingPaiPanOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView32, bindBeanNaYingPaiPanTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView33, bindBeanNaYingPaiPanThree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView34, bindBeanNaYingPaiPanFour);
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.setBaZiTabTag(this.boundView7, beanGOneTag);
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.setBaZiTabTag(this.boundView9, beanGTwoTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvGFour, beanGFourValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvGOne, beanGOneValue);
            // Column 2's stem color is applied here as a string through setStrToTextColor, just
            // before its text. The other stem columns get their color from setGZColor in the 0x51
            // block.
            com.velviria.almanac.base.adapter.BindingAdapters.setStrToTextColor(this.vTvGThree, beanGThreeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvGThree, beanGThreeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvGTwo, beanGTwoValue);
            // The outline and text of each shi shen view are set here, while their text color
            // comes from the type block. Because these touch different properties, the two blocks
            // can run in either order.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vTvShiShenFour, vTvShiShenFourAndroidDrawableBindTypeIsZero2ShiShenFourMarkValueIsZero2DrawableFateShapeCorner2Stroke1RedDrawableFateShapeTransparent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvShiShenFour, beanShiShenFourValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vTvShiShenOne, vTvShiShenOneAndroidDrawableBindTypeIsZero2ShiShenOneMarkValueIsZero2DrawableFateShapeCorner2Stroke1RedDrawableFateShapeTransparent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvShiShenOne, beanShiShenOneValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vTvShiShenThree, vTvZThreeAndroidDrawableBindTypeIsZero2DrawableFateShapeStroke1AndroidColorFateBaziDrawableFateTransparent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvShiShenThree, beanShiShenThreeValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vTvShiShenTwo, vTvShiShenTwoAndroidDrawableBindTypeIsZero2ShiShenTwoMarkValueIsZero2DrawableFateShapeCorner2Stroke1RedDrawableFateShapeTransparent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvShiShenTwo, beanShiShenTwoValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvZFour, beanDiZhiZFourValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvZOne, beanDiZhiZOneValue);
            com.velviria.almanac.base.adapter.BindingAdapters.setStrToTextColor(this.vTvZThree, beanDiZhiZThreeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvZThree, beanDiZhiZThreeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvZTwo, beanDiZhiZTwoValue);
        }
        // This is the type block (0x41). Each chosen color is wrapped as a drawable by
        // convertColorToDrawable so it can serve as a background. Five containers get the
        // highlight color or transparent, and the four shi shen texts get their text color.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView10, androidx.databinding.adapters.Converters.convertColorToDrawable(android10DrawableBindTypeIsZero2Android0BindType1ColorFateBaziLiuRiColorFateTransparent));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView19, androidx.databinding.adapters.Converters.convertColorToDrawable(android10DrawableBindTypeIsZero2Android0BindType1ColorFateBaziLiuRiColorFateTransparentAndroid0BindType0ColorFateTransparent));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView27, androidx.databinding.adapters.Converters.convertColorToDrawable(android27DrawableBindTypeIsZero2Android0BindType1ColorFateBaziLiuRiColorFateTransparent));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(bindTypeIsZero3AndroidDrawableFateBaziLiuRiAndroidDrawableFateTransparent));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView33, androidx.databinding.adapters.Converters.convertColorToDrawable(android33DrawableBindTypeIsZero2Android0BindType1ColorFateBaziLiuRiColorFateTransparent));
            this.vTvShiShenFour.setTextColor(bindTypeIsZero3TextViewShiShenFourAndroidColorFateBaziShiShenTextColorAndroidColorFateContentColor);
            this.vTvShiShenOne.setTextColor(bindTypeIsZero3TextViewShiShenOneAndroidColorFateBaziShiShenTextColorAndroidColorFateContentColor);
            this.vTvShiShenThree.setTextColor(bindTypeIsZero3TextViewShiShenThreeAndroidColorFateBaziShiShenTextColorAndroidColorFateContentColor);
            this.vTvShiShenTwo.setTextColor(bindTypeIsZero3TextViewShiShenTwoAndroidColorFateOtherTitleAndroidColorFateContentColor);
        }
        // goneByBool receives !needNaYin, so its flag is true exactly when needNaYin is false. For
        // example, needNaYin=false passes true for both boundView29 and boundView30.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView24, boundView24AndroidDrawableBindTypeIsZero2DrawableFateShapeBaziTableDrawableFateShapeShishenLeftBottom);
            com.velviria.almanac.base.adapter.BindingAdapters.goneByBool(this.boundView29, bindNeedNaYinGoneByBoolNeedNaYin);
            com.velviria.almanac.base.adapter.BindingAdapters.goneByBool(this.boundView30, bindNeedNaYinGoneByBoolNeedNaYin);
        }
        // This block runs on a type or bean change. setGZColor gets both the color string and
        // type, so switching type alone recolors columns 0, 1 and 3 using the colors read under
        // 0x51. With a null bean, the color argument is null.
        if ((dirtyFlags & 0x51L) != 0) {

            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.setGZColor(this.vTvGFour, beanGFourColor, type);
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.setGZColor(this.vTvGOne, beanGOneColor, type);
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.setGZColor(this.vTvGTwo, beanGTwoColor, type);
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.setGZColor(this.vTvZFour, beanDiZhiZFourColor, type);
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.setGZColor(this.vTvZOne, beanDiZhiZOneColor, type);
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.setGZColor(this.vTvZTwo, beanDiZhiZTwoColor, type);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
