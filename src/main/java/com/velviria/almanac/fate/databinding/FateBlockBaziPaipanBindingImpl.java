/*
 * Binds a Pan chart to a four-column block of text views and sends taps on those views to
 * MingPanFragment. setData and setView store their variable, set a dirty bit and request a rebind.
 * executeBindings later takes the collected bits and reads the Pan's SiZhu list as year, month,
 * day and hour pillars. It turns each pillar's parts into strings, formatted text and wuxing
 * colors through FateTextFormatter and writes them into the views. Click listeners are attached
 * during a full rebind, and each carries a number that _internalCallbackOnClick maps to one
 * explain method and one pillar index; the handlers read mView and mData at tap time.
 */
package com.velviria.almanac.fate.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.KongWang;
import com.velviria.almanac.fate.bean.NaYin;
import com.velviria.almanac.fate.bean.Pan;
import com.velviria.almanac.fate.bean.PanDiZhi;
import com.velviria.almanac.fate.bean.PanTianGan;
import com.velviria.almanac.fate.bean.ShenSha;
import com.velviria.almanac.fate.bean.ShiShen;
import com.velviria.almanac.fate.bean.SiZhu;
import com.velviria.almanac.fate.bean.XingYun;
import com.velviria.almanac.fate.bean.ZhiShen;

import java.util.List;

import app.binding2.DataBindingIds;
import app.fate.wuxing.FateTextFormatter;
import click.ClickListener;

/**
 * Implementing ClickListener.ClickCallback lets the single method _internalCallbackOnClick serve
 * all twenty-four click listeners this binding creates, with the listener's number telling the
 * cases apart.
 */
public class FateBlockBaziPaipanBindingImpl extends FateBlockBaziPaipanBinding implements ClickListener.ClickCallback {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression. Mapping each id to a fixed slot makes
     * mapBindings put that view at a known index, so the private constructor can pass it to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 41 to 48 hold the eight Space views. These indices must agree with the
        // bindings[...] reads in the private constructor: spaceYear lands at 41 and is read back
        // as bindings[41], spaceDay1 lands at 47 and is read as bindings[47].
        sViewsWithIds.put(R.id.spaceYear, 41);
        sViewsWithIds.put(R.id.spaceMonth, 42);
        sViewsWithIds.put(R.id.spaceDay, 43);
        sViewsWithIds.put(R.id.spaceHour, 44);
        sViewsWithIds.put(R.id.spaceYear1, 45);
        sViewsWithIds.put(R.id.spaceMonth1, 46);
        sViewsWithIds.put(R.id.spaceDay1, 47);
        sViewsWithIds.put(R.id.spaceHour1, 48);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Bound text views are named by their slot. 1–4 show ShiShen for year, month, day and hour,
     * 6–8 the month, day and hour TianGan, 10–11 the month and day DiZhi, 13–16 CangGan, 17–20
     * FuXing, 21–24 ChangSheng, 25–28 ZiZuo, 29–32 KongWang and 33–36 NaYin. Slots 5, 9, 12 and
     * 37–40 are not kept here; those views go to the superclass through its constructor.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView25;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView26;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView27;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView28;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView29;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView30;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView31;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView32;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView33;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView34;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView35;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView36;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener field holds a ClickListener built in the constructor with the number in its
     * name, as mCallback15 above does. The fields are final, so the same listener objects are
     * reattached on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the view tree under root and fills a 49-slot array, indices 0 to 48. It
     * uses sViewsWithIds to place the id-only Space views at slots 41–48.
     */
    public FateBlockBaziPaipanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private FateBlockBaziPaipanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast assumes the layout puts that view type at that slot; a different type at a
        // slot throws ClassCastException here. The Space views come from slots 41–48, registered
        // in the static block, and the text views from slots 5, 9, 12 and 37–40.
        super(bindingComponent, root, 0
                , (android.widget.Space) bindings[43]
                , (android.widget.Space) bindings[47]
                , (android.widget.Space) bindings[44]
                , (android.widget.Space) bindings[48]
                , (android.widget.Space) bindings[42]
                , (android.widget.Space) bindings[46]
                , (android.widget.Space) bindings[41]
                , (android.widget.Space) bindings[45]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        // Slot 0 is the root LinearLayoutCompat. Each view's tag is cleared after the view is
        // stored, because mapBindings has already used the tags to find the views.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.AppCompatTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.appcompat.widget.AppCompatTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.appcompat.widget.AppCompatTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (androidx.appcompat.widget.AppCompatTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (androidx.appcompat.widget.AppCompatTextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (androidx.appcompat.widget.AppCompatTextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (androidx.appcompat.widget.AppCompatTextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (androidx.appcompat.widget.AppCompatTextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (androidx.appcompat.widget.AppCompatTextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (androidx.appcompat.widget.AppCompatTextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        // These seven views were stored by the superclass constructor from the slots passed above;
        // only their tags still need clearing here.
        this.tvGanYear.setTag(null);
        this.tvShenShaDay.setTag(null);
        this.tvShenShaHour.setTag(null);
        this.tvShenShaMonth.setTag(null);
        this.tvShenShaYear.setTag(null);
        this.tvZhiHour.setTag(null);
        this.tvZhiYear.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback15 = new ClickListener(this, 15);
        // The number given to each ClickListener is the sourceId that the switch in
        // _internalCallbackOnClick later dispatches on. The field name and the number always
        // agree: mCallback2 is built with 2, mCallback16 with 16.
        mCallback2 = new ClickListener(this, 2);
        mCallback16 = new ClickListener(this, 16);
        mCallback9 = new ClickListener(this, 9);
        mCallback1 = new ClickListener(this, 1);
        mCallback13 = new ClickListener(this, 13);
        mCallback8 = new ClickListener(this, 8);
        mCallback14 = new ClickListener(this, 14);
        mCallback7 = new ClickListener(this, 7);
        mCallback23 = new ClickListener(this, 23);
        mCallback11 = new ClickListener(this, 11);
        mCallback19 = new ClickListener(this, 19);
        mCallback6 = new ClickListener(this, 6);
        mCallback12 = new ClickListener(this, 12);
        mCallback24 = new ClickListener(this, 24);
        mCallback5 = new ClickListener(this, 5);
        mCallback17 = new ClickListener(this, 17);
        mCallback21 = new ClickListener(this, 21);
        mCallback4 = new ClickListener(this, 4);
        mCallback20 = new ClickListener(this, 20);
        mCallback10 = new ClickListener(this, 10);
        mCallback22 = new ClickListener(this, 22);
        mCallback18 = new ClickListener(this, 18);
        mCallback3 = new ClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first executeBindings. That first pass both attaches the listeners and
        // fills every text and color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing. Both tests in executeBindings (against
            // 0x6 and against 0x4) pass for 0x4, so no other bit would add work.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it at once, so several setter calls made in
        // a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a view-only change (0x1) that
            // executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two ids this layout declares, view and data. Any other id
        // leaves the binding untouched and returns false.
        boolean variableSet = true;
        if (DataBindingIds.view == variableId) {
            // The casts throw ClassCastException if a value of another type is passed under the
            // view or data id.
            setView((com.velviria.almanac.fate.fragment.MingPanFragment) variable);
        } else if (DataBindingIds.data == variableId) {
            setData((com.velviria.almanac.fate.bean.Pan) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.velviria.almanac.fate.fragment.MingPanFragment View) {
        // The field is written without the lock; only the dirty-bit update below is synchronized.
        this.mView = View;
        synchronized (this) {
            // Bit 0x1 is set, but neither block in executeBindings tests it, so a new view changes
            // no text. The click handlers use the new mView the next time they run, because they
            // read the field at tap time.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that view changed before the rebind is requested.
        notifyPropertyChanged(DataBindingIds.view);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.fate.bean.Pan Data) {
        // Holds the Pan for the next rebind and for the click handlers. Null is accepted; the next
        // pass then sets every text to null.
        this.mData = Data;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings recompute and rewrite every text and color.
            // It does not reattach the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing inside a Pan is watched. Changes to its
        // pillars show only after setData is called again or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A setter that runs while the views are
        // being updated sets its bit again and leads to another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once into a local, so the whole pass works on one Pan even if setData runs
        // meanwhile.
        Pan data = mData;
        String shiShenYear = null;
        String shiShenMonth = null;
        String shiShenDay = null;
        String shiShenHour = null;
        String ganYear = null;
        String ganMonth = null;
        String ganDay = null;
        String ganHour = null;
        String zhiYear = null;
        String zhiMonth = null;
        String zhiDay = null;
        String zhiHour = null;
        int colorGanYear = 0;
        int colorGanMonth = 0;
        int colorGanDay = 0;
        int colorGanHour = 0;
        int colorZhiYear = 0;
        int colorZhiMonth = 0;
        int colorZhiDay = 0;
        int colorZhiHour = 0;
        CharSequence cangGanYear = null;
        CharSequence cangGanMonth = null;
        CharSequence cangGanDay = null;
        CharSequence cangGanHour = null;
        CharSequence fuXingYear = null;
        CharSequence fuXingMonth = null;
        CharSequence fuXingDay = null;
        CharSequence fuXingHour = null;
        CharSequence shenShaYear = null;
        CharSequence shenShaMonth = null;
        CharSequence shenShaDay = null;
        CharSequence shenShaHour = null;
        String changShengYear = null;
        String changShengMonth = null;
        String changShengDay = null;
        String changShengHour = null;
        String ziZuoYear = null;
        String ziZuoMonth = null;
        String ziZuoDay = null;
        String ziZuoHour = null;
        String kongWangYear = null;
        String kongWangMonth = null;
        String kongWangDay = null;
        String kongWangHour = null;
        String naYinYear = null;
        String naYinMonth = null;
        String naYinDay = null;
        String naYinHour = null;

        // Runs when data changed (0x2) or on a full rebind (0x4). After setData alone the flags
        // are 0x2, and 0x2 & 0x6 = 0x2, so this block runs while the listener block below, which
        // tests 0x4, is skipped. After setView alone the flags are 0x1 and neither block runs.
        if ((dirtyFlags & 0x6L) != 0) {
            List<SiZhu> siZhu = null;
            SiZhu siZhuYear = null;
            SiZhu siZhuMonth = null;
            SiZhu siZhuDay = null;
            SiZhu siZhuHour = null;

            // A null Pan leaves siZhu null, so every pillar and every value below stays null.
            if (data != null) {
                // read data.siZhu
                siZhu = data.getSiZhu();
            }

            // pillars are stored as year, month, day, hour
            if (siZhu != null) {
                // A non-null list must hold at least four entries; get(3) on a shorter list throws
                // IndexOutOfBoundsException. A null entry leaves only that pillar's values null.
                siZhuDay = siZhu.get(2);
                siZhuYear = siZhu.get(0);
                siZhuMonth = siZhu.get(1);
                siZhuHour = siZhu.get(3);
            }

            XingYun dayChangSheng = null;
            PanDiZhi dayDiZhi = null;
            PanTianGan dayTianGan = null;
            XingYun dayZiZuo = null;
            ShiShen dayShiShen = null;
            KongWang dayKongWang = null;
            List<ShenSha> dayShenSha = null;
            List<ZhiShen> dayZhiShen = null;
            NaYin dayNaYin = null;
            // Each pillar is unpacked into the same nine parts. A missing pillar leaves all nine
            // null, and a missing part leaves only its own string or list null.
            if (siZhuDay != null) {
                // read data.siZhu.get(2)
                dayChangSheng = siZhuDay.getChangSheng();
                dayDiZhi = siZhuDay.getDiZhi();
                dayTianGan = siZhuDay.getTianGan();
                dayZiZuo = siZhuDay.getZiZuo();
                dayShiShen = siZhuDay.getShiShen();
                dayKongWang = siZhuDay.getKongWang();
                dayShenSha = siZhuDay.getShenSha();
                dayZhiShen = siZhuDay.getZhiShen();
                dayNaYin = siZhuDay.getNaYin();
            }

            List<ShenSha> yearShenSha = null;
            XingYun yearChangSheng = null;
            PanTianGan yearTianGan = null;
            KongWang yearKongWang = null;
            XingYun yearZiZuo = null;
            ShiShen yearShiShen = null;
            PanDiZhi yearDiZhi = null;
            List<ZhiShen> yearZhiShen = null;
            NaYin yearNaYin = null;
            if (siZhuYear != null) {
                // read data.siZhu.get(0)
                yearShenSha = siZhuYear.getShenSha();
                yearChangSheng = siZhuYear.getChangSheng();
                yearTianGan = siZhuYear.getTianGan();
                yearKongWang = siZhuYear.getKongWang();
                yearZiZuo = siZhuYear.getZiZuo();
                yearShiShen = siZhuYear.getShiShen();
                yearDiZhi = siZhuYear.getDiZhi();
                yearZhiShen = siZhuYear.getZhiShen();
                yearNaYin = siZhuYear.getNaYin();
            }

            List<ZhiShen> monthZhiShen = null;
            XingYun monthZiZuo = null;
            List<ShenSha> monthShenSha = null;
            PanDiZhi monthDiZhi = null;
            ShiShen monthShiShen = null;
            XingYun monthChangSheng = null;
            KongWang monthKongWang = null;
            PanTianGan monthTianGan = null;
            NaYin monthNaYin = null;
            if (siZhuMonth != null) {
                // read data.siZhu.get(1)
                monthZhiShen = siZhuMonth.getZhiShen();
                monthZiZuo = siZhuMonth.getZiZuo();
                monthShenSha = siZhuMonth.getShenSha();
                monthDiZhi = siZhuMonth.getDiZhi();
                monthShiShen = siZhuMonth.getShiShen();
                monthChangSheng = siZhuMonth.getChangSheng();
                monthKongWang = siZhuMonth.getKongWang();
                monthTianGan = siZhuMonth.getTianGan();
                monthNaYin = siZhuMonth.getNaYin();
            }

            XingYun hourChangSheng = null;
            KongWang hourKongWang = null;
            List<ZhiShen> hourZhiShen = null;
            XingYun hourZiZuo = null;
            List<ShenSha> hourShenSha = null;
            PanTianGan hourTianGan = null;
            PanDiZhi hourDiZhi = null;
            NaYin hourNaYin = null;
            ShiShen hourShiShen = null;
            if (siZhuHour != null) {
                // read data.siZhu.get(3)
                hourChangSheng = siZhuHour.getChangSheng();
                hourKongWang = siZhuHour.getKongWang();
                hourZhiShen = siZhuHour.getZhiShen();
                hourZiZuo = siZhuHour.getZiZuo();
                hourShenSha = siZhuHour.getShenSha();
                hourTianGan = siZhuHour.getTianGan();
                hourDiZhi = siZhuHour.getDiZhi();
                hourNaYin = siZhuHour.getNaYin();
                hourShiShen = siZhuHour.getShiShen();
            }

            // Each getValue call is guarded, so a missing part gives a null string instead of a
            // NullPointerException.
            if (dayChangSheng != null) {
                changShengDay = dayChangSheng.getValue();
            }
            // The wuxing strings are not shown; they are kept only to pick text colors further
            // down.
            String wuxingZhiDay = null;
            if (dayDiZhi != null) {
                zhiDay = dayDiZhi.getValue();
                wuxingZhiDay = dayDiZhi.getWuxing();
            }
            String wuxingGanDay = null;
            if (dayTianGan != null) {
                wuxingGanDay = dayTianGan.getWuxing();
                ganDay = dayTianGan.getValue();
            }
            if (dayZiZuo != null) {
                ziZuoDay = dayZiZuo.getValue();
            }
            if (dayShiShen != null) {
                shiShenDay = dayShiShen.getValue();
            }
            if (dayKongWang != null) {
                kongWangDay = dayKongWang.getValue();
            }

            // The formatter is called even when a list is null because the pillar or the Pan is
            // missing, so whatever it returns for null is what those views show.
            FateTextFormatter textFormatter = FateTextFormatter.INSTANCE;
            // The ShenSha list gives the text of each tvShenSha view. Each ZhiShen list is read
            // twice, once for the FuXing text and once for the CangGan text.
            shenShaDay = textFormatter.getShenSha(dayShenSha);
            fuXingDay = textFormatter.getFuXing(dayZhiShen);
            cangGanDay = textFormatter.getCangGan(dayZhiShen);
            shenShaYear = textFormatter.getShenSha(yearShenSha);
            fuXingYear = textFormatter.getFuXing(yearZhiShen);
            cangGanYear = textFormatter.getCangGan(yearZhiShen);
            cangGanMonth = textFormatter.getCangGan(monthZhiShen);
            fuXingMonth = textFormatter.getFuXing(monthZhiShen);
            shenShaMonth = textFormatter.getShenSha(monthShenSha);
            cangGanHour = textFormatter.getCangGan(hourZhiShen);
            fuXingHour = textFormatter.getFuXing(hourZhiShen);
            shenShaHour = textFormatter.getShenSha(hourShenSha);

            if (dayNaYin != null) {
                naYinDay = dayNaYin.getValue();
            }
            if (yearChangSheng != null) {
                changShengYear = yearChangSheng.getValue();
            }
            String wuxingGanYear = null;
            if (yearTianGan != null) {
                ganYear = yearTianGan.getValue();
                wuxingGanYear = yearTianGan.getWuxing();
            }
            if (yearKongWang != null) {
                kongWangYear = yearKongWang.getValue();
            }
            if (yearZiZuo != null) {
                ziZuoYear = yearZiZuo.getValue();
            }
            if (yearShiShen != null) {
                shiShenYear = yearShiShen.getValue();
            }
            String wuxingZhiYear = null;
            if (yearDiZhi != null) {
                wuxingZhiYear = yearDiZhi.getWuxing();
                zhiYear = yearDiZhi.getValue();
            }
            if (yearNaYin != null) {
                naYinYear = yearNaYin.getValue();
            }
            if (monthZiZuo != null) {
                ziZuoMonth = monthZiZuo.getValue();
            }
            String wuxingZhiMonth = null;
            if (monthDiZhi != null) {
                zhiMonth = monthDiZhi.getValue();
                wuxingZhiMonth = monthDiZhi.getWuxing();
            }
            if (monthShiShen != null) {
                shiShenMonth = monthShiShen.getValue();
            }
            if (monthChangSheng != null) {
                changShengMonth = monthChangSheng.getValue();
            }
            if (monthKongWang != null) {
                kongWangMonth = monthKongWang.getValue();
            }
            String wuxingGanMonth = null;
            if (monthTianGan != null) {
                ganMonth = monthTianGan.getValue();
                wuxingGanMonth = monthTianGan.getWuxing();
            }
            if (monthNaYin != null) {
                naYinMonth = monthNaYin.getValue();
            }
            if (hourChangSheng != null) {
                changShengHour = hourChangSheng.getValue();
            }
            if (hourKongWang != null) {
                kongWangHour = hourKongWang.getValue();
            }
            if (hourZiZuo != null) {
                ziZuoHour = hourZiZuo.getValue();
            }
            String wuxingGanHour = null;
            if (hourTianGan != null) {
                ganHour = hourTianGan.getValue();
                wuxingGanHour = hourTianGan.getWuxing();
            }
            String wuxingZhiHour = null;
            if (hourDiZhi != null) {
                wuxingZhiHour = hourDiZhi.getWuxing();
                zhiHour = hourDiZhi.getValue();
            }
            if (hourNaYin != null) {
                naYinHour = hourNaYin.getValue();
            }
            if (hourShiShen != null) {
                shiShenHour = hourShiShen.getValue();
            }

            // Colors for the four TianGan and the four DiZhi views come from the wuxing strings.
            // These may be null when a pillar or its part is missing, and the formatter still gets
            // called with them.
            colorZhiDay = textFormatter.getWuXingColor(wuxingZhiDay);
            colorGanDay = textFormatter.getWuXingColor(wuxingGanDay);
            colorGanYear = textFormatter.getWuXingColor(wuxingGanYear);
            colorZhiYear = textFormatter.getWuXingColor(wuxingZhiYear);
            colorZhiMonth = textFormatter.getWuXingColor(wuxingZhiMonth);
            colorGanMonth = textFormatter.getWuXingColor(wuxingGanMonth);
            colorGanHour = textFormatter.getWuXingColor(wuxingGanHour);
            colorZhiHour = textFormatter.getWuXingColor(wuxingZhiHour);
        }
        // Listeners are attached only when bit 0x4 is set, which invalidateAll does. setData and
        // setView leave the listeners as they are; this still works because the handlers read
        // mView and mData when tapped.
        if ((dirtyFlags & 0x4L) != 0) {
            // Groups of four follow the order year, month, day, hour. ShiShen views 1–4 use
            // callbacks 1–4, FuXing 17–20 use 5–8, ChangSheng 21–24 use 9–12, ZiZuo 25–28 use
            // 13–16, NaYin 33–36 use 17–20, and the ShenSha views use 21–24. The KongWang views
            // and the TianGan and DiZhi views get no listener.
            BindingAdapters.setOnClick(this.mboundView1, mCallback1);
            BindingAdapters.setOnClick(this.mboundView17, mCallback5);
            BindingAdapters.setOnClick(this.mboundView18, mCallback6);
            BindingAdapters.setOnClick(this.mboundView19, mCallback7);
            BindingAdapters.setOnClick(this.mboundView2, mCallback2);
            BindingAdapters.setOnClick(this.mboundView20, mCallback8);
            BindingAdapters.setOnClick(this.mboundView21, mCallback9);
            BindingAdapters.setOnClick(this.mboundView22, mCallback10);
            BindingAdapters.setOnClick(this.mboundView23, mCallback11);
            BindingAdapters.setOnClick(this.mboundView24, mCallback12);
            BindingAdapters.setOnClick(this.mboundView25, mCallback13);
            BindingAdapters.setOnClick(this.mboundView26, mCallback14);
            BindingAdapters.setOnClick(this.mboundView27, mCallback15);
            BindingAdapters.setOnClick(this.mboundView28, mCallback16);
            BindingAdapters.setOnClick(this.mboundView3, mCallback3);
            BindingAdapters.setOnClick(this.mboundView33, mCallback17);
            BindingAdapters.setOnClick(this.mboundView34, mCallback18);
            BindingAdapters.setOnClick(this.mboundView35, mCallback19);
            BindingAdapters.setOnClick(this.mboundView36, mCallback20);
            BindingAdapters.setOnClick(this.mboundView4, mCallback4);
            BindingAdapters.setOnClick(this.tvShenShaDay, mCallback23);
            BindingAdapters.setOnClick(this.tvShenShaHour, mCallback24);
            BindingAdapters.setOnClick(this.tvShenShaMonth, mCallback22);
            BindingAdapters.setOnClick(this.tvShenShaYear, mCallback21);
        }
        // Uses the same test as the computing block, so every value written here was computed in
        // this pass. With a null Pan every text is set to null and the colors are those
        // getWuXingColor gives for null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, shiShenYear);
            // Each TianGan and DiZhi view gets its color next to its text; within one view the
            // order of the two calls does not change the result.
            this.mboundView10.setTextColor(colorZhiMonth);
            TextViewBindingAdapter.setText(this.mboundView10, zhiMonth);
            this.mboundView11.setTextColor(colorZhiDay);
            TextViewBindingAdapter.setText(this.mboundView11, zhiDay);
            TextViewBindingAdapter.setText(this.mboundView13, cangGanYear);
            TextViewBindingAdapter.setText(this.mboundView14, cangGanMonth);
            TextViewBindingAdapter.setText(this.mboundView15, cangGanDay);
            TextViewBindingAdapter.setText(this.mboundView16, cangGanHour);
            TextViewBindingAdapter.setText(this.mboundView17, fuXingYear);
            TextViewBindingAdapter.setText(this.mboundView18, fuXingMonth);
            TextViewBindingAdapter.setText(this.mboundView19, fuXingDay);
            TextViewBindingAdapter.setText(this.mboundView2, shiShenMonth);
            TextViewBindingAdapter.setText(this.mboundView20, fuXingHour);
            TextViewBindingAdapter.setText(this.mboundView21, changShengYear);
            TextViewBindingAdapter.setText(this.mboundView22, changShengMonth);
            TextViewBindingAdapter.setText(this.mboundView23, changShengDay);
            TextViewBindingAdapter.setText(this.mboundView24, changShengHour);
            TextViewBindingAdapter.setText(this.mboundView25, ziZuoYear);
            TextViewBindingAdapter.setText(this.mboundView26, ziZuoMonth);
            TextViewBindingAdapter.setText(this.mboundView27, ziZuoDay);
            TextViewBindingAdapter.setText(this.mboundView28, ziZuoHour);
            TextViewBindingAdapter.setText(this.mboundView29, kongWangYear);
            TextViewBindingAdapter.setText(this.mboundView3, shiShenDay);
            TextViewBindingAdapter.setText(this.mboundView30, kongWangMonth);
            TextViewBindingAdapter.setText(this.mboundView31, kongWangDay);
            TextViewBindingAdapter.setText(this.mboundView32, kongWangHour);
            TextViewBindingAdapter.setText(this.mboundView33, naYinYear);
            TextViewBindingAdapter.setText(this.mboundView34, naYinMonth);
            TextViewBindingAdapter.setText(this.mboundView35, naYinDay);
            TextViewBindingAdapter.setText(this.mboundView36, naYinHour);
            TextViewBindingAdapter.setText(this.mboundView4, shiShenHour);
            // TianGan is split between tvGanYear and views 6–8, and DiZhi between tvZhiYear, views
            // 10–11 and tvZhiHour. Column order stays year, month, day, hour.
            this.mboundView6.setTextColor(colorGanMonth);
            TextViewBindingAdapter.setText(this.mboundView6, ganMonth);
            this.mboundView7.setTextColor(colorGanDay);
            TextViewBindingAdapter.setText(this.mboundView7, ganDay);
            this.mboundView8.setTextColor(colorGanHour);
            TextViewBindingAdapter.setText(this.mboundView8, ganHour);
            TextViewBindingAdapter.setText(this.tvGanYear, ganYear);
            this.tvGanYear.setTextColor(colorGanYear);
            // The ShenSha texts go to the superclass views, which are also the tap targets for
            // callbacks 21–24.
            TextViewBindingAdapter.setText(this.tvShenShaDay, shenShaDay);
            TextViewBindingAdapter.setText(this.tvShenShaHour, shenShaHour);
            TextViewBindingAdapter.setText(this.tvShenShaMonth, shenShaMonth);
            TextViewBindingAdapter.setText(this.tvShenShaYear, shenShaYear);
            this.tvZhiHour.setTextColor(colorZhiHour);
            TextViewBindingAdapter.setText(this.tvZhiHour, zhiHour);
            this.tvZhiYear.setTextColor(colorZhiYear);
            TextViewBindingAdapter.setText(this.tvZhiYear, zhiYear);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickListener. The cases form blocks of four
        // ordered year, month, day, hour, and the pillar index passed on is (sourceId − 1) mod 4.
        // For example, 15 falls in the ZiZuo block 13–16 and gives (15 − 1) mod 4 = 2, the day
        // pillar. An id with no case does nothing.
        switch(sourceId) {
            // Fields are read into locals at tap time, so the latest setView and setData values
            // are used. A null view makes the tap do nothing, while a null Pan is passed on
            // unchanged. This case is a tap on mboundView27.
            case 15: {
                com.velviria.almanac.fate.bean.Pan data = mData;
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showZiZuoExplain(data, 2);
                }
                break;
            }
            // ShiShen block 1–4, from taps on mboundView1–4; 2 gives index 1, the month pillar.
            case 2: {
                com.velviria.almanac.fate.bean.Pan data = mData;
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showShiShenExplain(data, 1);
                }
                break;
            }
            // ZiZuo for the hour pillar, index 3, from a tap on mboundView28.
            case 16: {
                com.velviria.almanac.fate.bean.Pan data = mData;
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showZiZuoExplain(data, 3);
                }
                break;
            }
            // The XingYun block 9–12 is wired to the ChangSheng views 21–24; 9 gives (9 − 1) mod 4
            // = 0, the year pillar.
            case 9: {
                com.velviria.almanac.fate.bean.Pan data = mData;
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showXingYunExplain(data, 0);
                }
                break;
            }
            // ShiShen for the year pillar, index 0, from a tap on mboundView1.
            case 1: {
                com.velviria.almanac.fate.bean.Pan data = mData;
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showShiShenExplain(data, 0);
                }
                break;
            }
            // ZiZuo for the year pillar, index 0, from a tap on mboundView25.
            case 13: {
                com.velviria.almanac.fate.bean.Pan data = mData;
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showZiZuoExplain(data, 0);
                }
                break;
            }
            // FuXing block 5–8, from the FuXing views 17–20; 8 gives (8 − 1) mod 4 = 3, the hour
            // pillar.
            case 8: {
                com.velviria.almanac.fate.bean.Pan data = mData;
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showFuXingExplain(data, 3);
                }
                break;
            }
            // ZiZuo for the month pillar, index 1, from a tap on mboundView26.
            case 14: {
                com.velviria.almanac.fate.bean.Pan data = mData;
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showZiZuoExplain(data, 1);
                }
                break;
            }
            // FuXing for the day pillar, index 2, from a tap on mboundView19.
            case 7: {
                com.velviria.almanac.fate.bean.Pan data = mData;
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showFuXingExplain(data, 2);
                }
                break;
            }
            // The ShenSha block 21–24 passes only the pillar index, not the Pan, so mData is not
            // read here. 23 gives (23 − 1) mod 4 = 2, the day pillar, from tvShenShaDay.
            case 23: {
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showShenShaExplain(2);
                }
                break;
            }
            // XingYun for the day pillar, index 2, from a tap on the ChangSheng view mboundView23.
            case 11: {
                com.velviria.almanac.fate.bean.Pan data = mData;
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showXingYunExplain(data, 2);
                }
                break;
            }
            // NaYin block 17–20, from the NaYin views 33–36; 19 gives (19 − 1) mod 4 = 2, the day
            // pillar.
            case 19: {
                com.velviria.almanac.fate.bean.Pan data = mData;
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showNaYinExplain(data, 2);
                }
                break;
            }
            // FuXing for the month pillar, index 1, from a tap on mboundView18.
            case 6: {
                com.velviria.almanac.fate.bean.Pan data = mData;
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showFuXingExplain(data, 1);
                }
                break;
            }
            // XingYun for the hour pillar, index 3, from a tap on mboundView24.
            case 12: {
                com.velviria.almanac.fate.bean.Pan data = mData;
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showXingYunExplain(data, 3);
                }
                break;
            }
            // ShenSha for the hour pillar, index 3, from tvShenShaHour; no Pan is passed.
            case 24: {
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showShenShaExplain(3);
                }
                break;
            }
            // FuXing for the year pillar, index 0, from a tap on mboundView17.
            case 5: {
                com.velviria.almanac.fate.bean.Pan data = mData;
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showFuXingExplain(data, 0);
                }
                break;
            }
            // NaYin for the year pillar, index 0, from a tap on mboundView33.
            case 17: {
                com.velviria.almanac.fate.bean.Pan data = mData;
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showNaYinExplain(data, 0);
                }
                break;
            }
            // ShenSha for the year pillar, index 0, from tvShenShaYear; only the index is passed.
            case 21: {
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showShenShaExplain(0);
                }
                break;
            }
            // ShiShen for the hour pillar, index 3, from a tap on mboundView4.
            case 4: {
                com.velviria.almanac.fate.bean.Pan data = mData;
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showShiShenExplain(data, 3);
                }
                break;
            }
            // NaYin for the hour pillar, index 3, from a tap on mboundView36.
            case 20: {
                com.velviria.almanac.fate.bean.Pan data = mData;
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showNaYinExplain(data, 3);
                }
                break;
            }
            // XingYun for the month pillar, index 1, from a tap on mboundView22.
            case 10: {
                com.velviria.almanac.fate.bean.Pan data = mData;
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showXingYunExplain(data, 1);
                }
                break;
            }
            // ShenSha for the month pillar, index 1, from tvShenShaMonth; as in the other ShenSha
            // cases, mData is not read.
            case 22: {
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showShenShaExplain(1);
                }
                break;
            }
            // NaYin for the month pillar, index 1, from a tap on mboundView34.
            case 18: {
                com.velviria.almanac.fate.bean.Pan data = mData;
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showNaYinExplain(data, 1);
                }
                break;
            }
            // ShiShen for the day pillar, index 2, from a tap on mboundView3.
            case 3: {
                com.velviria.almanac.fate.bean.Pan data = mData;
                com.velviria.almanac.fate.fragment.MingPanFragment view = mView;
                if (view != null) {
                    view.showShiShenExplain(data, 2);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
