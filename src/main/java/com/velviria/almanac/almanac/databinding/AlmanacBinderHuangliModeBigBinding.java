/*
 * Holds typed, non-null references to the views of the almanac_binder_huangli_mode_big layout, so
 * callers need no repeated findViewById calls or casts. Callers get an instance only through
 * inflate or bind. inflate inflates the layout, optionally adds it to a parent, and hands the new
 * root to bind. bind looks up each required id beneath the root in a fixed order and stops at the
 * first id it cannot find, throwing a NullPointerException that names that id's resource.
 * Otherwise it passes every found view to the private constructor, which stores them in final
 * fields, so the fields reflect the view tree as it was at bind time.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

import com.velviria.almanac.almanac.luopan.view.CompassView;
import com.velviria.almanac.almanac.view.StrokeTextView;
import com.velviria.almanac.almanac.view.TitleContentView;
import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.liteversion.widget.PicsurroundView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * concrete type. The class is final and its fields are final. Adding a view therefore means adding
 * a field, a constructor parameter and a lookup step in bind, and keeping all three in step.
 */
public final class AlmanacBinderHuangliModeBigBinding implements ViewBinding {
    /**
     * Root of the inflated tree, private and exposed only through getRoot. bind casts whatever
     * view it receives to ConstraintLayout, so a root of any other class makes bind fail with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout blockHuangLi2;

    @NonNull
    public final ConstraintLayout blockHuangLi3;

    @NonNull
    public final ConstraintLayout blockHuangLi4;

    @NonNull
    public final LinearLayout blockLuckyAnimal;

    /**
     * A RelativeLayout, unlike the ConstraintLayout blocks declared around it, so code that adds
     * children or edits child params here must use RelativeLayout.LayoutParams.
     */
    @NonNull
    public final RelativeLayout blockLuoPan;

    @NonNull
    public final ConstraintLayout blockTop;

    /**
     * Declared as plain TextView, so a Button or any other TextView subclass placed under this id
     * in the layout still satisfies the cast in bind.
     */
    @NonNull
    public final TextView btnZeri;

    @NonNull
    public final ConstraintLayout clJiNian;

    @NonNull
    public final ConstraintLayout clLunar;

    /**
     * Declared as CompassView, so the layout element must be that class or a subclass. This
     * binding only holds the reference and configures nothing on it.
     */
    @NonNull
    public final CompassView compassView;

    /**
     * Divider fields are typed as View, the widest type, so the layout may use any view class for
     * them without breaking the cast in bind.
     */
    @NonNull
    public final View divider0;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider5;

    @NonNull
    public final View dividerDao;

    @NonNull
    public final View dividerFo;

    @NonNull
    public final View dividerJiXing;

    @NonNull
    public final View dividerJieQi;

    @NonNull
    public final View dividerLunar;

    @NonNull
    public final View dividerNational;

    @NonNull
    public final View dividerNative;

    @NonNull
    public final View dividerPengZu;

    @NonNull
    public final View dividerSolarTerm;

    @NonNull
    public final View dividerTradition;

    @NonNull
    public final View dividerWuXing;

    @NonNull
    public final View dividerXiongXing;

    @NonNull
    public final View dividerYiJi;

    @NonNull
    public final SvgaFixImageView ivCover;

    /**
     * Both image fields are AppCompatImageView, so the layout must declare that class or a
     * subclass under ivJi and ivYi, not a plain ImageView.
     */
    @NonNull
    public final AppCompatImageView ivJi;

    @NonNull
    public final AppCompatImageView ivYi;

    @NonNull
    public final LinearLayout llBlockLeft;

    @NonNull
    public final LinearLayout llBlockRight;

    @NonNull
    public final LinearLayout llDao;

    @NonNull
    public final LinearLayout llFo;

    @NonNull
    public final LinearLayout llJi;

    @NonNull
    public final LinearLayout llJiXing;

    @NonNull
    public final LinearLayout llJiXiong;

    @NonNull
    public final LinearLayout llJieQi;

    @NonNull
    public final LinearLayout llLunar;

    @NonNull
    public final LinearLayout llNational;

    @NonNull
    public final LinearLayout llNative;

    @NonNull
    public final LinearLayout llPengZu;

    @NonNull
    public final LinearLayout llSolarTerms;

    @NonNull
    public final LinearLayout llTaiShen;

    @NonNull
    public final LinearLayout llTradition;

    /**
     * Unlike the LinearLayout fields around it that share the ll prefix, this one is typed
     * ConstraintLayout. Code that reads its layout params or adds children must use
     * ConstraintLayout types.
     */
    @NonNull
    public final ConstraintLayout llWuXing;

    @NonNull
    public final LinearLayout llXiongXing;

    @NonNull
    public final LinearLayout llYi;

    /**
     * Only the reference is held. No adapter or layout manager is set anywhere in this class, so
     * the code that owns the binding must supply both before the list can show items.
     */
    @NonNull
    public final RecyclerView rvHours;

    /**
     * Space views draw nothing, but they are required like every other field, so removing one from
     * the layout still makes bind throw.
     */
    @NonNull
    public final Space spaceStartSmall;

    @NonNull
    public final Space spaceTopSmall;

    @NonNull
    public final Space spaceWidthSmall;

    @NonNull
    public final LinearLayout top;

    /**
     * Declared as TitleContentView, so the layout element must be that class or a subclass, and
     * only that class's own API is reachable through this field.
     */
    @NonNull
    public final TitleContentView tvBaZi;

    @NonNull
    public final TextView tvCaiShen;

    /**
     * The tv prefix does not imply a TextView here. The declared type is PicsurroundView, as it is
     * for several later tv fields, so only that class's API is available through them.
     */
    @NonNull
    public final PicsurroundView tvChongSha;

    @NonNull
    public final TextView tvDao;

    /**
     * Each Label field is a separate view with its own id. bind requires it as strictly as the
     * value field listed next to it, so deleting either one from the layout breaks binding.
     */
    @NonNull
    public final TextView tvDaoLabel;

    @NonNull
    public final TextView tvDay;

    /**
     * StrokeTextView is a custom class. The layout must declare it or a subclass under tvDaySmall
     * for bind to succeed.
     */
    @NonNull
    public final StrokeTextView tvDaySmall;

    @NonNull
    public final TextView tvDiZhi;

    @NonNull
    public final TextView tvDiZhiLabel;

    /**
     * Declared as AppCompatTextView, a TextView subclass, so a plain TextView in the layout under
     * this id would fail the cast in bind.
     */
    @NonNull
    public final AppCompatTextView tvFestival;

    @NonNull
    public final TextView tvFo;

    @NonNull
    public final TextView tvFoJiao;

    @NonNull
    public final TextView tvFoJiaoLabel;

    @NonNull
    public final TextView tvFuJiu;

    @NonNull
    public final TextView tvGanZhiYear;

    @NonNull
    public final TextView tvGuiShen;

    @NonNull
    public final TextView tvHuangDi;

    @NonNull
    public final TextView tvHuangDiLabel;

    @NonNull
    public final PicsurroundView tvHuangHeiDao;

    @NonNull
    public final TextView tvHuiLi;

    @NonNull
    public final TextView tvHuiLiLabel;

    @NonNull
    public final TextView tvJi;

    @NonNull
    public final TextView tvJiXing;

    @NonNull
    public final TextView tvJiXingLabel;

    @NonNull
    public final TextView tvJieQi;

    @NonNull
    public final TextView tvJieQiLabel;

    @NonNull
    public final PicsurroundView tvJinFu;

    @NonNull
    public final PicsurroundView tvLiuYao;

    @NonNull
    public final TextView tvLuckAnimal;

    @NonNull
    public final TextView tvLuckAnimalLabel;

    @NonNull
    public final TextView tvLunarDate;

    @NonNull
    public final TextView tvNaYin;

    @NonNull
    public final TextView tvNaYinLabel;

    @NonNull
    public final TextView tvNational;

    @NonNull
    public final TextView tvNationalLabel;

    @NonNull
    public final TextView tvNative;

    @NonNull
    public final TextView tvNativeLabel;

    @NonNull
    public final PicsurroundView tvNianBa;

    @NonNull
    public final TextView tvPengZu;

    @NonNull
    public final TextView tvPengZuLabel;

    @NonNull
    public final PicsurroundView tvRiLu;

    @NonNull
    public final TextView tvShengMen;

    @NonNull
    public final TextView tvSolarTerms;

    @NonNull
    public final TextView tvTaiShen;

    @NonNull
    public final TextView tvTaiShenLabel;

    @NonNull
    public final TextView tvTianGan;

    @NonNull
    public final TextView tvTianGanLabel;

    @NonNull
    public final TextView tvTradition;

    @NonNull
    public final TextView tvTraditionLabel;

    @NonNull
    public final PicsurroundView tvTwelveGod;

    @NonNull
    public final PicsurroundView tvWeek;

    @NonNull
    public final TextView tvWuXingLabel;

    @NonNull
    public final TextView tvXiShen;

    @NonNull
    public final TextView tvXiongXing;

    @NonNull
    public final TextView tvXiongXingLabel;

    @NonNull
    public final TextView tvYi;

    /**
     * Private, so instances come only from bind. Many parameters share a type, so the argument
     * list in bind must follow this parameter order exactly. Swapping two of the same type would
     * compile and silently bind the wrong views to the wrong fields.
     */
    private AlmanacBinderHuangliModeBigBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout blockHuangLi2, @NonNull ConstraintLayout blockHuangLi3,
            @NonNull ConstraintLayout blockHuangLi4, @NonNull LinearLayout blockLuckyAnimal,
            @NonNull RelativeLayout blockLuoPan, @NonNull ConstraintLayout blockTop, @NonNull TextView btnZeri,
            @NonNull ConstraintLayout clJiNian, @NonNull ConstraintLayout clLunar, @NonNull CompassView compassView,
            @NonNull View divider0, @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
            @NonNull View divider5, @NonNull View dividerDao, @NonNull View dividerFo, @NonNull View dividerJiXing,
            @NonNull View dividerJieQi, @NonNull View dividerLunar, @NonNull View dividerNational,
            @NonNull View dividerNative, @NonNull View dividerPengZu, @NonNull View dividerSolarTerm,
            @NonNull View dividerTradition, @NonNull View dividerWuXing, @NonNull View dividerXiongXing,
            @NonNull View dividerYiJi, @NonNull SvgaFixImageView ivCover, @NonNull AppCompatImageView ivJi,
            @NonNull AppCompatImageView ivYi, @NonNull LinearLayout llBlockLeft, @NonNull LinearLayout llBlockRight,
            @NonNull LinearLayout llDao, @NonNull LinearLayout llFo, @NonNull LinearLayout llJi,
            @NonNull LinearLayout llJiXing, @NonNull LinearLayout llJiXiong, @NonNull LinearLayout llJieQi,
            @NonNull LinearLayout llLunar, @NonNull LinearLayout llNational, @NonNull LinearLayout llNative,
            @NonNull LinearLayout llPengZu, @NonNull LinearLayout llSolarTerms, @NonNull LinearLayout llTaiShen,
            @NonNull LinearLayout llTradition, @NonNull ConstraintLayout llWuXing, @NonNull LinearLayout llXiongXing,
            @NonNull LinearLayout llYi, @NonNull RecyclerView rvHours, @NonNull Space spaceStartSmall,
            @NonNull Space spaceTopSmall, @NonNull Space spaceWidthSmall, @NonNull LinearLayout top,
            @NonNull TitleContentView tvBaZi, @NonNull TextView tvCaiShen, @NonNull PicsurroundView tvChongSha,
            @NonNull TextView tvDao, @NonNull TextView tvDaoLabel, @NonNull TextView tvDay,
            @NonNull StrokeTextView tvDaySmall, @NonNull TextView tvDiZhi, @NonNull TextView tvDiZhiLabel,
            @NonNull AppCompatTextView tvFestival, @NonNull TextView tvFo, @NonNull TextView tvFoJiao,
            @NonNull TextView tvFoJiaoLabel, @NonNull TextView tvFuJiu, @NonNull TextView tvGanZhiYear,
            @NonNull TextView tvGuiShen, @NonNull TextView tvHuangDi, @NonNull TextView tvHuangDiLabel,
            @NonNull PicsurroundView tvHuangHeiDao, @NonNull TextView tvHuiLi, @NonNull TextView tvHuiLiLabel,
            @NonNull TextView tvJi, @NonNull TextView tvJiXing, @NonNull TextView tvJiXingLabel,
            @NonNull TextView tvJieQi, @NonNull TextView tvJieQiLabel, @NonNull PicsurroundView tvJinFu,
            @NonNull PicsurroundView tvLiuYao, @NonNull TextView tvLuckAnimal, @NonNull TextView tvLuckAnimalLabel,
            @NonNull TextView tvLunarDate, @NonNull TextView tvNaYin, @NonNull TextView tvNaYinLabel,
            @NonNull TextView tvNational, @NonNull TextView tvNationalLabel, @NonNull TextView tvNative,
            @NonNull TextView tvNativeLabel, @NonNull PicsurroundView tvNianBa, @NonNull TextView tvPengZu,
            @NonNull TextView tvPengZuLabel, @NonNull PicsurroundView tvRiLu, @NonNull TextView tvShengMen,
            @NonNull TextView tvSolarTerms, @NonNull TextView tvTaiShen, @NonNull TextView tvTaiShenLabel,
            @NonNull TextView tvTianGan, @NonNull TextView tvTianGanLabel, @NonNull TextView tvTradition,
            @NonNull TextView tvTraditionLabel, @NonNull PicsurroundView tvTwelveGod, @NonNull PicsurroundView tvWeek,
            @NonNull TextView tvWuXingLabel, @NonNull TextView tvXiShen, @NonNull TextView tvXiongXing,
            @NonNull TextView tvXiongXingLabel, @NonNull TextView tvYi) {
        // Plain field stores. Their order has no effect, since none of them reads another field.
        this.rootView = rootView;
        this.blockHuangLi2 = blockHuangLi2;
        this.blockHuangLi3 = blockHuangLi3;
        this.blockHuangLi4 = blockHuangLi4;
        this.blockLuckyAnimal = blockLuckyAnimal;
        this.blockLuoPan = blockLuoPan;
        this.blockTop = blockTop;
        this.btnZeri = btnZeri;
        this.clJiNian = clJiNian;
        this.clLunar = clLunar;
        this.compassView = compassView;
        this.divider0 = divider0;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider5 = divider5;
        this.dividerDao = dividerDao;
        this.dividerFo = dividerFo;
        this.dividerJiXing = dividerJiXing;
        this.dividerJieQi = dividerJieQi;
        this.dividerLunar = dividerLunar;
        this.dividerNational = dividerNational;
        this.dividerNative = dividerNative;
        this.dividerPengZu = dividerPengZu;
        this.dividerSolarTerm = dividerSolarTerm;
        this.dividerTradition = dividerTradition;
        this.dividerWuXing = dividerWuXing;
        this.dividerXiongXing = dividerXiongXing;
        this.dividerYiJi = dividerYiJi;
        this.ivCover = ivCover;
        this.ivJi = ivJi;
        this.ivYi = ivYi;
        this.llBlockLeft = llBlockLeft;
        this.llBlockRight = llBlockRight;
        this.llDao = llDao;
        this.llFo = llFo;
        this.llJi = llJi;
        this.llJiXing = llJiXing;
        this.llJiXiong = llJiXiong;
        this.llJieQi = llJieQi;
        this.llLunar = llLunar;
        this.llNational = llNational;
        this.llNative = llNative;
        this.llPengZu = llPengZu;
        this.llSolarTerms = llSolarTerms;
        this.llTaiShen = llTaiShen;
        this.llTradition = llTradition;
        this.llWuXing = llWuXing;
        this.llXiongXing = llXiongXing;
        this.llYi = llYi;
        this.rvHours = rvHours;
        this.spaceStartSmall = spaceStartSmall;
        this.spaceTopSmall = spaceTopSmall;
        this.spaceWidthSmall = spaceWidthSmall;
        this.top = top;
        this.tvBaZi = tvBaZi;
        this.tvCaiShen = tvCaiShen;
        this.tvChongSha = tvChongSha;
        this.tvDao = tvDao;
        this.tvDaoLabel = tvDaoLabel;
        this.tvDay = tvDay;
        this.tvDaySmall = tvDaySmall;
        this.tvDiZhi = tvDiZhi;
        this.tvDiZhiLabel = tvDiZhiLabel;
        this.tvFestival = tvFestival;
        this.tvFo = tvFo;
        this.tvFoJiao = tvFoJiao;
        this.tvFoJiaoLabel = tvFoJiaoLabel;
        this.tvFuJiu = tvFuJiu;
        this.tvGanZhiYear = tvGanZhiYear;
        this.tvGuiShen = tvGuiShen;
        this.tvHuangDi = tvHuangDi;
        this.tvHuangDiLabel = tvHuangDiLabel;
        this.tvHuangHeiDao = tvHuangHeiDao;
        this.tvHuiLi = tvHuiLi;
        this.tvHuiLiLabel = tvHuiLiLabel;
        this.tvJi = tvJi;
        this.tvJiXing = tvJiXing;
        this.tvJiXingLabel = tvJiXingLabel;
        this.tvJieQi = tvJieQi;
        this.tvJieQiLabel = tvJieQiLabel;
        this.tvJinFu = tvJinFu;
        this.tvLiuYao = tvLiuYao;
        this.tvLuckAnimal = tvLuckAnimal;
        this.tvLuckAnimalLabel = tvLuckAnimalLabel;
        this.tvLunarDate = tvLunarDate;
        this.tvNaYin = tvNaYin;
        this.tvNaYinLabel = tvNaYinLabel;
        this.tvNational = tvNational;
        this.tvNationalLabel = tvNationalLabel;
        this.tvNative = tvNative;
        this.tvNativeLabel = tvNativeLabel;
        this.tvNianBa = tvNianBa;
        this.tvPengZu = tvPengZu;
        this.tvPengZuLabel = tvPengZuLabel;
        this.tvRiLu = tvRiLu;
        this.tvShengMen = tvShengMen;
        this.tvSolarTerms = tvSolarTerms;
        this.tvTaiShen = tvTaiShen;
        this.tvTaiShenLabel = tvTaiShenLabel;
        this.tvTianGan = tvTianGan;
        this.tvTianGanLabel = tvTianGanLabel;
        this.tvTradition = tvTradition;
        this.tvTraditionLabel = tvTraditionLabel;
        this.tvTwelveGod = tvTwelveGod;
        this.tvWeek = tvWeek;
        this.tvWuXingLabel = tvWuXingLabel;
        this.tvXiShen = tvXiShen;
        this.tvXiongXing = tvXiongXing;
        this.tvXiongXingLabel = tvXiongXingLabel;
        this.tvYi = tvYi;
    }

    /**
     * Returns the same ConstraintLayout that bind received, narrowing ViewBinding's View return
     * type so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With no parent the inflater cannot build layout
     * params for the root, so the layout_ attributes on the root element are dropped until the
     * view is added somewhere with params of its own.
     */
    @NonNull
    public static AlmanacBinderHuangliModeBigBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null. Otherwise parent.addView
     * throws a NullPointerException after the layout has already been inflated.
     */
    @NonNull
    public static AlmanacBinderHuangliModeBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when the caller wants attaching. With a
        // parent supplied it still builds the root's layout params from that parent, and it
        // returns the inflated root. Had attach been true, inflate would return the parent
        // instead, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.almanac_binder_huangli_mode_big, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps the inflated root as the value handed to bind. The root
            // keeps the layout params that were generated against parent on the line above.
            parent.addView(root);
        }
        // bind runs after any addView. If a required view is missing, this method throws while the
        // root stays attached to parent.
        return bind(root);
    }

    /**
     * Works on any view that already holds this layout, including one inflated elsewhere. Each
     * lookup uses ViewBindings.findChildViewById, which scans the children of rootView and not
     * rootView itself, so an id set on the root is never matched. If rootView is not a ViewGroup,
     * every lookup returns null and the first one fails.
     */
    @NonNull
    public static AlmanacBinderHuangliModeBigBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed. Each step writes id before searching.
        int id;
        // The labeled block is the single exit for every failed lookup. A break skips the
        // constructor call and falls through to the error code below, while success returns from
        // inside the block. Only the first missing id is reported: if both ivJi and tvYi were
        // absent, the lookups would stop at ivJi and tvYi would never be searched.
        missingId: {
            // Lookups run in field-declaration order. When all views exist the order changes
            // nothing, but when several are missing it decides which id the error names.
            id = R.id.blockHuangLi2;
            // The generic return type is inferred from the local's declared type. A view of an
            // unrelated class under this id therefore throws ClassCastException at this assignment
            // instead of reaching the null check.
            ConstraintLayout blockHuangLi2 = ViewBindings.findChildViewById(rootView, id);
            if (blockHuangLi2 == null) {
                break missingId;
            }

            id = R.id.blockHuangLi3;
            ConstraintLayout blockHuangLi3 = ViewBindings.findChildViewById(rootView, id);
            if (blockHuangLi3 == null) {
                break missingId;
            }

            id = R.id.blockHuangLi4;
            ConstraintLayout blockHuangLi4 = ViewBindings.findChildViewById(rootView, id);
            if (blockHuangLi4 == null) {
                break missingId;
            }

            id = R.id.blockLuckyAnimal;
            LinearLayout blockLuckyAnimal = ViewBindings.findChildViewById(rootView, id);
            if (blockLuckyAnimal == null) {
                break missingId;
            }

            id = R.id.blockLuoPan;
            RelativeLayout blockLuoPan = ViewBindings.findChildViewById(rootView, id);
            if (blockLuoPan == null) {
                break missingId;
            }

            id = R.id.blockTop;
            ConstraintLayout blockTop = ViewBindings.findChildViewById(rootView, id);
            if (blockTop == null) {
                break missingId;
            }

            // The resource id is btn_zeri while the field is btnZeri, the only lookup here whose
            // id name differs from its field name. Renaming the id in the layout means updating
            // this R reference, not the field.
            id = R.id.btn_zeri;
            TextView btnZeri = ViewBindings.findChildViewById(rootView, id);
            if (btnZeri == null) {
                break missingId;
            }

            id = R.id.clJiNian;
            ConstraintLayout clJiNian = ViewBindings.findChildViewById(rootView, id);
            if (clJiNian == null) {
                break missingId;
            }

            id = R.id.clLunar;
            ConstraintLayout clLunar = ViewBindings.findChildViewById(rootView, id);
            if (clLunar == null) {
                break missingId;
            }

            id = R.id.compassView;
            CompassView compassView = ViewBindings.findChildViewById(rootView, id);
            if (compassView == null) {
                break missingId;
            }

            // Dividers are requested as plain View, so this lookup and the other divider lookups
            // can fail only because the id is absent, never because of a class mismatch.
            id = R.id.divider0;
            View divider0 = ViewBindings.findChildViewById(rootView, id);
            if (divider0 == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.divider5;
            View divider5 = ViewBindings.findChildViewById(rootView, id);
            if (divider5 == null) {
                break missingId;
            }

            id = R.id.dividerDao;
            View dividerDao = ViewBindings.findChildViewById(rootView, id);
            if (dividerDao == null) {
                break missingId;
            }

            id = R.id.dividerFo;
            View dividerFo = ViewBindings.findChildViewById(rootView, id);
            if (dividerFo == null) {
                break missingId;
            }

            id = R.id.dividerJiXing;
            View dividerJiXing = ViewBindings.findChildViewById(rootView, id);
            if (dividerJiXing == null) {
                break missingId;
            }

            id = R.id.dividerJieQi;
            View dividerJieQi = ViewBindings.findChildViewById(rootView, id);
            if (dividerJieQi == null) {
                break missingId;
            }

            id = R.id.dividerLunar;
            View dividerLunar = ViewBindings.findChildViewById(rootView, id);
            if (dividerLunar == null) {
                break missingId;
            }

            id = R.id.dividerNational;
            View dividerNational = ViewBindings.findChildViewById(rootView, id);
            if (dividerNational == null) {
                break missingId;
            }

            id = R.id.dividerNative;
            View dividerNative = ViewBindings.findChildViewById(rootView, id);
            if (dividerNative == null) {
                break missingId;
            }

            id = R.id.dividerPengZu;
            View dividerPengZu = ViewBindings.findChildViewById(rootView, id);
            if (dividerPengZu == null) {
                break missingId;
            }

            id = R.id.dividerSolarTerm;
            View dividerSolarTerm = ViewBindings.findChildViewById(rootView, id);
            if (dividerSolarTerm == null) {
                break missingId;
            }

            id = R.id.dividerTradition;
            View dividerTradition = ViewBindings.findChildViewById(rootView, id);
            if (dividerTradition == null) {
                break missingId;
            }

            id = R.id.dividerWuXing;
            View dividerWuXing = ViewBindings.findChildViewById(rootView, id);
            if (dividerWuXing == null) {
                break missingId;
            }

            id = R.id.dividerXiongXing;
            View dividerXiongXing = ViewBindings.findChildViewById(rootView, id);
            if (dividerXiongXing == null) {
                break missingId;
            }

            id = R.id.dividerYiJi;
            View dividerYiJi = ViewBindings.findChildViewById(rootView, id);
            if (dividerYiJi == null) {
                break missingId;
            }

            // The layout element must be SvgaFixImageView or a subclass; an ordinary ImageView
            // under this id fails the cast before the null check runs.
            id = R.id.ivCover;
            SvgaFixImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivJi;
            AppCompatImageView ivJi = ViewBindings.findChildViewById(rootView, id);
            if (ivJi == null) {
                break missingId;
            }

            id = R.id.ivYi;
            AppCompatImageView ivYi = ViewBindings.findChildViewById(rootView, id);
            if (ivYi == null) {
                break missingId;
            }

            id = R.id.llBlockLeft;
            LinearLayout llBlockLeft = ViewBindings.findChildViewById(rootView, id);
            if (llBlockLeft == null) {
                break missingId;
            }

            id = R.id.llBlockRight;
            LinearLayout llBlockRight = ViewBindings.findChildViewById(rootView, id);
            if (llBlockRight == null) {
                break missingId;
            }

            id = R.id.llDao;
            LinearLayout llDao = ViewBindings.findChildViewById(rootView, id);
            if (llDao == null) {
                break missingId;
            }

            id = R.id.llFo;
            LinearLayout llFo = ViewBindings.findChildViewById(rootView, id);
            if (llFo == null) {
                break missingId;
            }

            id = R.id.llJi;
            LinearLayout llJi = ViewBindings.findChildViewById(rootView, id);
            if (llJi == null) {
                break missingId;
            }

            id = R.id.llJiXing;
            LinearLayout llJiXing = ViewBindings.findChildViewById(rootView, id);
            if (llJiXing == null) {
                break missingId;
            }

            id = R.id.llJiXiong;
            LinearLayout llJiXiong = ViewBindings.findChildViewById(rootView, id);
            if (llJiXiong == null) {
                break missingId;
            }

            id = R.id.llJieQi;
            LinearLayout llJieQi = ViewBindings.findChildViewById(rootView, id);
            if (llJieQi == null) {
                break missingId;
            }

            id = R.id.llLunar;
            LinearLayout llLunar = ViewBindings.findChildViewById(rootView, id);
            if (llLunar == null) {
                break missingId;
            }

            id = R.id.llNational;
            LinearLayout llNational = ViewBindings.findChildViewById(rootView, id);
            if (llNational == null) {
                break missingId;
            }

            id = R.id.llNative;
            LinearLayout llNative = ViewBindings.findChildViewById(rootView, id);
            if (llNative == null) {
                break missingId;
            }

            id = R.id.llPengZu;
            LinearLayout llPengZu = ViewBindings.findChildViewById(rootView, id);
            if (llPengZu == null) {
                break missingId;
            }

            id = R.id.llSolarTerms;
            LinearLayout llSolarTerms = ViewBindings.findChildViewById(rootView, id);
            if (llSolarTerms == null) {
                break missingId;
            }

            id = R.id.llTaiShen;
            LinearLayout llTaiShen = ViewBindings.findChildViewById(rootView, id);
            if (llTaiShen == null) {
                break missingId;
            }

            id = R.id.llTradition;
            LinearLayout llTradition = ViewBindings.findChildViewById(rootView, id);
            if (llTradition == null) {
                break missingId;
            }

            // Requested as ConstraintLayout. Changing that element to a LinearLayout in the layout
            // would fail here, even though the neighbouring ll lookups expect LinearLayout.
            id = R.id.llWuXing;
            ConstraintLayout llWuXing = ViewBindings.findChildViewById(rootView, id);
            if (llWuXing == null) {
                break missingId;
            }

            id = R.id.llXiongXing;
            LinearLayout llXiongXing = ViewBindings.findChildViewById(rootView, id);
            if (llXiongXing == null) {
                break missingId;
            }

            id = R.id.llYi;
            LinearLayout llYi = ViewBindings.findChildViewById(rootView, id);
            if (llYi == null) {
                break missingId;
            }

            id = R.id.rvHours;
            RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
            if (rvHours == null) {
                break missingId;
            }

            id = R.id.spaceStartSmall;
            Space spaceStartSmall = ViewBindings.findChildViewById(rootView, id);
            if (spaceStartSmall == null) {
                break missingId;
            }

            id = R.id.spaceTopSmall;
            Space spaceTopSmall = ViewBindings.findChildViewById(rootView, id);
            if (spaceTopSmall == null) {
                break missingId;
            }

            id = R.id.spaceWidthSmall;
            Space spaceWidthSmall = ViewBindings.findChildViewById(rootView, id);
            if (spaceWidthSmall == null) {
                break missingId;
            }

            // R.id.top is searched beneath rootView like any other id, so it names a LinearLayout
            // child and never the root itself, which is reached only through getRoot.
            id = R.id.top;
            LinearLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tvBaZi;
            TitleContentView tvBaZi = ViewBindings.findChildViewById(rootView, id);
            if (tvBaZi == null) {
                break missingId;
            }

            id = R.id.tvCaiShen;
            TextView tvCaiShen = ViewBindings.findChildViewById(rootView, id);
            if (tvCaiShen == null) {
                break missingId;
            }

            id = R.id.tvChongSha;
            PicsurroundView tvChongSha = ViewBindings.findChildViewById(rootView, id);
            if (tvChongSha == null) {
                break missingId;
            }

            id = R.id.tvDao;
            TextView tvDao = ViewBindings.findChildViewById(rootView, id);
            if (tvDao == null) {
                break missingId;
            }

            id = R.id.tvDaoLabel;
            TextView tvDaoLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDaoLabel == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvDaySmall;
            StrokeTextView tvDaySmall = ViewBindings.findChildViewById(rootView, id);
            if (tvDaySmall == null) {
                break missingId;
            }

            id = R.id.tvDiZhi;
            TextView tvDiZhi = ViewBindings.findChildViewById(rootView, id);
            if (tvDiZhi == null) {
                break missingId;
            }

            id = R.id.tvDiZhiLabel;
            TextView tvDiZhiLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDiZhiLabel == null) {
                break missingId;
            }

            id = R.id.tvFestival;
            AppCompatTextView tvFestival = ViewBindings.findChildViewById(rootView, id);
            if (tvFestival == null) {
                break missingId;
            }

            id = R.id.tvFo;
            TextView tvFo = ViewBindings.findChildViewById(rootView, id);
            if (tvFo == null) {
                break missingId;
            }

            id = R.id.tvFoJiao;
            TextView tvFoJiao = ViewBindings.findChildViewById(rootView, id);
            if (tvFoJiao == null) {
                break missingId;
            }

            id = R.id.tvFoJiaoLabel;
            TextView tvFoJiaoLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFoJiaoLabel == null) {
                break missingId;
            }

            id = R.id.tvFuJiu;
            TextView tvFuJiu = ViewBindings.findChildViewById(rootView, id);
            if (tvFuJiu == null) {
                break missingId;
            }

            id = R.id.tvGanZhiYear;
            TextView tvGanZhiYear = ViewBindings.findChildViewById(rootView, id);
            if (tvGanZhiYear == null) {
                break missingId;
            }

            id = R.id.tvGuiShen;
            TextView tvGuiShen = ViewBindings.findChildViewById(rootView, id);
            if (tvGuiShen == null) {
                break missingId;
            }

            id = R.id.tvHuangDi;
            TextView tvHuangDi = ViewBindings.findChildViewById(rootView, id);
            if (tvHuangDi == null) {
                break missingId;
            }

            id = R.id.tvHuangDiLabel;
            TextView tvHuangDiLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvHuangDiLabel == null) {
                break missingId;
            }

            id = R.id.tvHuangHeiDao;
            PicsurroundView tvHuangHeiDao = ViewBindings.findChildViewById(rootView, id);
            if (tvHuangHeiDao == null) {
                break missingId;
            }

            id = R.id.tvHuiLi;
            TextView tvHuiLi = ViewBindings.findChildViewById(rootView, id);
            if (tvHuiLi == null) {
                break missingId;
            }

            id = R.id.tvHuiLiLabel;
            TextView tvHuiLiLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvHuiLiLabel == null) {
                break missingId;
            }

            id = R.id.tvJi;
            TextView tvJi = ViewBindings.findChildViewById(rootView, id);
            if (tvJi == null) {
                break missingId;
            }

            id = R.id.tvJiXing;
            TextView tvJiXing = ViewBindings.findChildViewById(rootView, id);
            if (tvJiXing == null) {
                break missingId;
            }

            id = R.id.tvJiXingLabel;
            TextView tvJiXingLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvJiXingLabel == null) {
                break missingId;
            }

            id = R.id.tvJieQi;
            TextView tvJieQi = ViewBindings.findChildViewById(rootView, id);
            if (tvJieQi == null) {
                break missingId;
            }

            id = R.id.tvJieQiLabel;
            TextView tvJieQiLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvJieQiLabel == null) {
                break missingId;
            }

            id = R.id.tvJinFu;
            PicsurroundView tvJinFu = ViewBindings.findChildViewById(rootView, id);
            if (tvJinFu == null) {
                break missingId;
            }

            id = R.id.tvLiuYao;
            PicsurroundView tvLiuYao = ViewBindings.findChildViewById(rootView, id);
            if (tvLiuYao == null) {
                break missingId;
            }

            id = R.id.tvLuckAnimal;
            TextView tvLuckAnimal = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckAnimal == null) {
                break missingId;
            }

            id = R.id.tvLuckAnimalLabel;
            TextView tvLuckAnimalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckAnimalLabel == null) {
                break missingId;
            }

            id = R.id.tvLunarDate;
            TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
            if (tvLunarDate == null) {
                break missingId;
            }

            id = R.id.tvNaYin;
            TextView tvNaYin = ViewBindings.findChildViewById(rootView, id);
            if (tvNaYin == null) {
                break missingId;
            }

            id = R.id.tvNaYinLabel;
            TextView tvNaYinLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNaYinLabel == null) {
                break missingId;
            }

            id = R.id.tvNational;
            TextView tvNational = ViewBindings.findChildViewById(rootView, id);
            if (tvNational == null) {
                break missingId;
            }

            id = R.id.tvNationalLabel;
            TextView tvNationalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNationalLabel == null) {
                break missingId;
            }

            id = R.id.tvNative;
            TextView tvNative = ViewBindings.findChildViewById(rootView, id);
            if (tvNative == null) {
                break missingId;
            }

            id = R.id.tvNativeLabel;
            TextView tvNativeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNativeLabel == null) {
                break missingId;
            }

            id = R.id.tvNianBa;
            PicsurroundView tvNianBa = ViewBindings.findChildViewById(rootView, id);
            if (tvNianBa == null) {
                break missingId;
            }

            id = R.id.tvPengZu;
            TextView tvPengZu = ViewBindings.findChildViewById(rootView, id);
            if (tvPengZu == null) {
                break missingId;
            }

            id = R.id.tvPengZuLabel;
            TextView tvPengZuLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPengZuLabel == null) {
                break missingId;
            }

            id = R.id.tvRiLu;
            PicsurroundView tvRiLu = ViewBindings.findChildViewById(rootView, id);
            if (tvRiLu == null) {
                break missingId;
            }

            id = R.id.tvShengMen;
            TextView tvShengMen = ViewBindings.findChildViewById(rootView, id);
            if (tvShengMen == null) {
                break missingId;
            }

            id = R.id.tvSolarTerms;
            TextView tvSolarTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvSolarTerms == null) {
                break missingId;
            }

            id = R.id.tvTaiShen;
            TextView tvTaiShen = ViewBindings.findChildViewById(rootView, id);
            if (tvTaiShen == null) {
                break missingId;
            }

            id = R.id.tvTaiShenLabel;
            TextView tvTaiShenLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTaiShenLabel == null) {
                break missingId;
            }

            id = R.id.tvTianGan;
            TextView tvTianGan = ViewBindings.findChildViewById(rootView, id);
            if (tvTianGan == null) {
                break missingId;
            }

            id = R.id.tvTianGanLabel;
            TextView tvTianGanLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTianGanLabel == null) {
                break missingId;
            }

            id = R.id.tvTradition;
            TextView tvTradition = ViewBindings.findChildViewById(rootView, id);
            if (tvTradition == null) {
                break missingId;
            }

            id = R.id.tvTraditionLabel;
            TextView tvTraditionLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTraditionLabel == null) {
                break missingId;
            }

            id = R.id.tvTwelveGod;
            PicsurroundView tvTwelveGod = ViewBindings.findChildViewById(rootView, id);
            if (tvTwelveGod == null) {
                break missingId;
            }

            id = R.id.tvWeek;
            PicsurroundView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            id = R.id.tvWuXingLabel;
            TextView tvWuXingLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWuXingLabel == null) {
                break missingId;
            }

            id = R.id.tvXiShen;
            TextView tvXiShen = ViewBindings.findChildViewById(rootView, id);
            if (tvXiShen == null) {
                break missingId;
            }

            id = R.id.tvXiongXing;
            TextView tvXiongXing = ViewBindings.findChildViewById(rootView, id);
            if (tvXiongXing == null) {
                break missingId;
            }

            id = R.id.tvXiongXingLabel;
            TextView tvXiongXingLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvXiongXingLabel == null) {
                break missingId;
            }

            // Last required lookup. Reaching the return below means every id in the list was found
            // with the expected class.
            id = R.id.tvYi;
            TextView tvYi = ViewBindings.findChildViewById(rootView, id);
            if (tvYi == null) {
                break missingId;
            }

            // The cast on rootView happens only here, after every child lookup has succeeded, so a
            // root of the wrong class surfaces as a ClassCastException and never as a missing id.
            // Arguments are positional and must follow the constructor's parameter order.
            return new AlmanacBinderHuangliModeBigBinding((ConstraintLayout) rootView,
                    blockHuangLi2, blockHuangLi3, blockHuangLi4, blockLuckyAnimal, blockLuoPan,
                    blockTop, btnZeri, clJiNian, clLunar, compassView, divider0, divider1,
                    divider2, divider3, divider5, dividerDao, dividerFo, dividerJiXing,
                    dividerJieQi, dividerLunar, dividerNational, dividerNative, dividerPengZu,
                    dividerSolarTerm, dividerTradition, dividerWuXing, dividerXiongXing,
                    dividerYiJi, ivCover, ivJi, ivYi, llBlockLeft, llBlockRight, llDao, llFo,
                    llJi, llJiXing, llJiXiong, llJieQi, llLunar, llNational, llNative, llPengZu,
                    llSolarTerms, llTaiShen, llTradition, llWuXing, llXiongXing, llYi, rvHours,
                    spaceStartSmall, spaceTopSmall, spaceWidthSmall, top, tvBaZi, tvCaiShen,
                    tvChongSha, tvDao, tvDaoLabel, tvDay, tvDaySmall, tvDiZhi, tvDiZhiLabel,
                    tvFestival, tvFo, tvFoJiao, tvFoJiaoLabel, tvFuJiu, tvGanZhiYear, tvGuiShen,
                    tvHuangDi, tvHuangDiLabel, tvHuangHeiDao, tvHuiLi, tvHuiLiLabel, tvJi, tvJiXing,
                    tvJiXingLabel, tvJieQi, tvJieQiLabel, tvJinFu, tvLiuYao, tvLuckAnimal,
                    tvLuckAnimalLabel, tvLunarDate, tvNaYin, tvNaYinLabel, tvNational,
                    tvNationalLabel, tvNative, tvNativeLabel, tvNianBa, tvPengZu, tvPengZuLabel,
                    tvRiLu, tvShengMen, tvSolarTerms, tvTaiShen, tvTaiShenLabel, tvTianGan,
                    tvTianGanLabel, tvTradition, tvTraditionLabel, tvTwelveGod, tvWeek,
                    tvWuXingLabel, tvXiShen, tvXiongXing, tvXiongXingLabel, tvYi);
        }
        // Reached only through a break, with id still holding the failed lookup's value.
        // getResourceName turns it into a readable name of the form package:id/entry, for example
        // ending in id/ivJi when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException whose message is the fixed prefix joined to that
        // resource name. No partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
