/*
 * Holds direct references to the views of the elrevan_plug_activity_main_new_content_view layout,
 * whose root is a LinearLayout, so callers can use them without their own findViewById calls.
 * Either inflate overload builds the view tree and passes its root to bind. bind can also be
 * called on a tree that is already inflated. It resolves each required child id in a fixed order
 * and hands the results to the private constructor. If any id is absent, bind throws a
 * NullPointerException naming the first missing resource rather than returning a partly filled
 * object.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.elrevan.lib.system.ui.view.MarQueeView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import mmc.gongdebang.view.CircleImageView;

/**
 * 主页内容视图
 */
public final class ElrevanPlugActivityMainNewContentViewBinding implements ViewBinding {
    /**
     * Root of the bound tree: the exact View passed to bind, cast to LinearLayout, and the value
     * getRoot returns.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Child LinearLayout found under the id Main_llBuyHighLight. Like every public field here, it
     * is final and set once, so it points at the same view for the life of this binding.
     */
    @NonNull
    public final LinearLayout MainLlBuyHighLight;

    @NonNull
    public final ImageView baziJingPiImg;

    @NonNull
    public final LinearLayout buttonNativeAd;

    /**
     * The declared type is a contract with the layout. The view under cardview_googleAd must be a
     * CardView or a subclass, or the assignment in bind fails with a ClassCastException instead of
     * returning null.
     */
    @NonNull
    public final CardView cardviewGoogleAd;

    @NonNull
    public final CardView cardviewWechat;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivJieyiIcon;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final ImageView ivYearIcon;

    @NonNull
    public final ImageView ivElreVanHePan;

    @NonNull
    public final TextView liuyueCurrentTimeLimit;

    @NonNull
    public final FrameLayout mainYunchengLayout;

    @NonNull
    public final ProgressBar mainYunchengProgressbar;

    @NonNull
    public final TextView mainYunchengText;

    /**
     * 跑马灯
     */
    @NonNull
    public final MarQueeView tvTipsNotify2;

    /**
     * 添加我的命盘，添加他人命盘
     */
    @NonNull
    public final CardView elrevanMainAddPerson;

    /**
     * 当前年，当前日期，
     */
    @NonNull
    public final CardView elrevanMainCurrentYear;

    @NonNull
    public final CardView elrevanMainJieyi;

    /**
     * 流年下方，进入的箭头。
     */
    @NonNull
    public final ImageView elrevanMainLiunianRightIcon;

    @NonNull
    public final CardView elrevanMainMingpanKan;

    @NonNull
    public final CardView elrevanMainMingpanLiunian;

    @NonNull
    public final CardView elrevanMainMingpanLiunianFuture;

    @NonNull
    public final CardView elrevanMainMingpanLiuyue;

    @NonNull
    public final CardView elrevanMainMingpanZhitianming;

    @NonNull
    public final CardView elrevanMainPayRecord;

    /**
     * 商城
     */
    @NonNull
    public final CardView elrevanMainShop;

    @NonNull
    public final LinearLayout elrevanMainUserLiuri;

    /**
     * Typed as CircleImageView, so the view under elrevan_plug_mai_head must be that class or a
     * subclass, otherwise bind fails while assigning it.
     */
    @NonNull
    public final CircleImageView elrevanPlugMaiHead;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor itself does no checks.
     */
    private ElrevanPlugActivityMainNewContentViewBinding(@NonNull LinearLayout rootView,
                                                       @NonNull LinearLayout MainLlBuyHighLight, @NonNull ImageView baziJingPiImg,
                                                       @NonNull LinearLayout buttonNativeAd, @NonNull CardView cardviewGoogleAd,
                                                       @NonNull CardView cardviewWechat, @NonNull ImageView imageView1,
                                                       @NonNull ImageView imageView3, @NonNull ImageView ivArrow,
                                                       @NonNull ImageView ivJieyiIcon, @NonNull ImageView ivWechat,
                                                       @NonNull ImageView ivYearIcon, @NonNull ImageView ivElreVanHePan,
                                                       @NonNull TextView liuyueCurrentTimeLimit, @NonNull FrameLayout mainYunchengLayout,
                                                       @NonNull ProgressBar mainYunchengProgressbar,
                                                       @NonNull TextView mainYunchengText, @NonNull MarQueeView tvTipsNotify2,
                                                       @NonNull CardView elrevanMainAddPerson,
                                                       @NonNull CardView elrevanMainCurrentYear, @NonNull CardView elrevanMainJieyi,
                                                       @NonNull ImageView elrevanMainLiunianRightIcon,
                                                       @NonNull CardView elrevanMainMingpanKan,
                                                       @NonNull CardView elrevanMainMingpanLiunian,
                                                       @NonNull CardView elrevanMainMingpanLiunianFuture,
                                                       @NonNull CardView elrevanMainMingpanLiuyue,
                                                       @NonNull CardView elrevanMainMingpanZhitianming,
                                                       @NonNull CardView elrevanMainPayRecord, @NonNull CardView elrevanMainShop,
                                                       @NonNull LinearLayout elrevanMainUserLiuri,
                                                       @NonNull CircleImageView elrevanPlugMaiHead) {
        // Only reference assignments; no view is read or changed, so building a binding has no
        // side effects on the layout.
        this.rootView = rootView;
        this.MainLlBuyHighLight = MainLlBuyHighLight;
        this.baziJingPiImg = baziJingPiImg;
        this.buttonNativeAd = buttonNativeAd;
        this.cardviewGoogleAd = cardviewGoogleAd;
        this.cardviewWechat = cardviewWechat;
        this.imageView1 = imageView1;
        this.imageView3 = imageView3;
        this.ivArrow = ivArrow;
        this.ivJieyiIcon = ivJieyiIcon;
        this.ivWechat = ivWechat;
        this.ivYearIcon = ivYearIcon;
        this.ivElreVanHePan = ivElreVanHePan;
        this.liuyueCurrentTimeLimit = liuyueCurrentTimeLimit;
        this.mainYunchengLayout = mainYunchengLayout;
        this.mainYunchengProgressbar = mainYunchengProgressbar;
        this.mainYunchengText = mainYunchengText;
        this.tvTipsNotify2 = tvTipsNotify2;
        this.elrevanMainAddPerson = elrevanMainAddPerson;
        this.elrevanMainCurrentYear = elrevanMainCurrentYear;
        this.elrevanMainJieyi = elrevanMainJieyi;
        this.elrevanMainLiunianRightIcon = elrevanMainLiunianRightIcon;
        this.elrevanMainMingpanKan = elrevanMainMingpanKan;
        this.elrevanMainMingpanLiunian = elrevanMainMingpanLiunian;
        this.elrevanMainMingpanLiunianFuture = elrevanMainMingpanLiunianFuture;
        this.elrevanMainMingpanLiuyue = elrevanMainMingpanLiuyue;
        this.elrevanMainMingpanZhitianming = elrevanMainMingpanZhitianming;
        this.elrevanMainPayRecord = elrevanMainPayRecord;
        this.elrevanMainShop = elrevanMainShop;
        this.elrevanMainUserLiuri = elrevanMainUserLiuri;
        this.elrevanPlugMaiHead = elrevanPlugMaiHead;
    }

    /**
     * Returns the same LinearLayout that was given to bind, not a copy, so changes made through it
     * affect the displayed tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false). The new tree is not attached anywhere, and
     * with no parent the root's layout_ attributes from XML produce no LayoutParams.
     */
    @NonNull
    public static ElrevanPlugActivityMainNewContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElrevanPlugActivityMainNewContentViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build LayoutParams for the root from the XML,
        // but attachToRoot is always false here. If it were true, inflate would return the parent
        // instead of the layout's own root, and bind would cast the wrong view, so attaching is
        // done in the next step.
        View root = inflater.inflate(R.layout.elrevan_plug_activity_main_new_content_view, parent, false);
        // parent must be non-null when attachToParent is true; otherwise addView is invoked on
        // null and a NullPointerException is thrown before any binding exists.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the add, so if a required view is missing the exception is thrown
        // while root is already inside parent.
        return bind(root);
    }

    /**
     * Accepts a tree from any source, provided its root is a LinearLayout with all thirty required
     * descendants. Each id is searched among rootView's descendants in turn. The first null ends
     * the labeled block early, with id still naming the view that was not found.
     */
    @NonNull
    public static ElrevanPlugActivityMainNewContentViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets every failed lookup jump to the single error path below instead
        // of repeating the throw. id is reassigned before each lookup so that, at a break, it
        // holds the id of the lookup that failed.
        missingId: {
            id = R.id.Main_llBuyHighLight;
            // findChildViewById is generic, so its result is cast to the declared local type. A
            // view that has this id but a different class throws a ClassCastException rather than
            // yielding null.
            LinearLayout MainLlBuyHighLight = ViewBindings.findChildViewById(rootView, id);
            if (MainLlBuyHighLight == null) {
                break missingId;
            }

            id = R.id.baziJingPi_Img;
            ImageView baziJingPiImg = ViewBindings.findChildViewById(rootView, id);
            if (baziJingPiImg == null) {
                break missingId;
            }

            id = R.id.button_nativeAd;
            LinearLayout buttonNativeAd = ViewBindings.findChildViewById(rootView, id);
            if (buttonNativeAd == null) {
                break missingId;
            }

            id = R.id.cardview_googleAd;
            CardView cardviewGoogleAd = ViewBindings.findChildViewById(rootView, id);
            if (cardviewGoogleAd == null) {
                break missingId;
            }

            id = R.id.cardview_wechat;
            CardView cardviewWechat = ViewBindings.findChildViewById(rootView, id);
            if (cardviewWechat == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            // Example: if the layout lacked iv_arrow, the seven lookups above succeed and ivArrow
            // is null. The break then leaves id equal to R.id.iv_arrow, and the message ends with
            // that resource's name, such as package:id/iv_arrow. The later ids are never checked,
            // so only the first missing view is reported.
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_jieyi_icon;
            ImageView ivJieyiIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivJieyiIcon == null) {
                break missingId;
            }

            id = R.id.iv_wechat;
            ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
            if (ivWechat == null) {
                break missingId;
            }

            id = R.id.iv_year_icon;
            ImageView ivYearIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivYearIcon == null) {
                break missingId;
            }

            id = R.id.iv_zi_wei_he_pan;
            ImageView ivElreVanHePan = ViewBindings.findChildViewById(rootView, id);
            if (ivElreVanHePan == null) {
                break missingId;
            }

            id = R.id.liuyue_current_time_limit;
            TextView liuyueCurrentTimeLimit = ViewBindings.findChildViewById(rootView, id);
            if (liuyueCurrentTimeLimit == null) {
                break missingId;
            }

            id = R.id.main_yuncheng_layout;
            FrameLayout mainYunchengLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainYunchengLayout == null) {
                break missingId;
            }

            id = R.id.main_yuncheng_progressbar;
            ProgressBar mainYunchengProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (mainYunchengProgressbar == null) {
                break missingId;
            }

            id = R.id.main_yuncheng_text;
            TextView mainYunchengText = ViewBindings.findChildViewById(rootView, id);
            if (mainYunchengText == null) {
                break missingId;
            }

            id = R.id.tv_tips_notify2;
            // The lookup only checks the id and the type; no method of the MarQueeView is called
            // here.
            MarQueeView tvTipsNotify2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsNotify2 == null) {
                break missingId;
            }

            id = R.id.elrevan_main_add_person;
            CardView elrevanMainAddPerson = ViewBindings.findChildViewById(rootView, id);
            if (elrevanMainAddPerson == null) {
                break missingId;
            }

            id = R.id.elrevan_main_current_year;
            CardView elrevanMainCurrentYear = ViewBindings.findChildViewById(rootView, id);
            if (elrevanMainCurrentYear == null) {
                break missingId;
            }

            id = R.id.elrevan_main_jieyi;
            CardView elrevanMainJieyi = ViewBindings.findChildViewById(rootView, id);
            if (elrevanMainJieyi == null) {
                break missingId;
            }

            id = R.id.elrevan_main_liunian_right_icon;
            ImageView elrevanMainLiunianRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (elrevanMainLiunianRightIcon == null) {
                break missingId;
            }

            id = R.id.elrevan_main_mingpan_kan;
            CardView elrevanMainMingpanKan = ViewBindings.findChildViewById(rootView, id);
            if (elrevanMainMingpanKan == null) {
                break missingId;
            }

            id = R.id.elrevan_main_mingpan_liunian;
            CardView elrevanMainMingpanLiunian = ViewBindings.findChildViewById(rootView, id);
            if (elrevanMainMingpanLiunian == null) {
                break missingId;
            }

            id = R.id.elrevan_main_mingpan_liunian_future;
            CardView elrevanMainMingpanLiunianFuture = ViewBindings.findChildViewById(rootView, id);
            if (elrevanMainMingpanLiunianFuture == null) {
                break missingId;
            }

            id = R.id.elrevan_main_mingpan_liuyue;
            CardView elrevanMainMingpanLiuyue = ViewBindings.findChildViewById(rootView, id);
            if (elrevanMainMingpanLiuyue == null) {
                break missingId;
            }

            id = R.id.elrevan_main_mingpan_zhitianming;
            CardView elrevanMainMingpanZhitianming = ViewBindings.findChildViewById(rootView, id);
            if (elrevanMainMingpanZhitianming == null) {
                break missingId;
            }

            id = R.id.elrevan_main_pay_record;
            CardView elrevanMainPayRecord = ViewBindings.findChildViewById(rootView, id);
            if (elrevanMainPayRecord == null) {
                break missingId;
            }

            id = R.id.elrevan_main_shop;
            CardView elrevanMainShop = ViewBindings.findChildViewById(rootView, id);
            if (elrevanMainShop == null) {
                break missingId;
            }

            id = R.id.elrevan_main_user_liuri;
            LinearLayout elrevanMainUserLiuri = ViewBindings.findChildViewById(rootView, id);
            if (elrevanMainUserLiuri == null) {
                break missingId;
            }

            id = R.id.elrevan_plug_mai_head;
            CircleImageView elrevanPlugMaiHead = ViewBindings.findChildViewById(rootView, id);
            if (elrevanPlugMaiHead == null) {
                break missingId;
            }

            // Reached only when all thirty lookups returned non-null. The root is cast to
            // LinearLayout only at this point, so a root of another class fails with a
            // ClassCastException after every child was found.
            return new ElrevanPlugActivityMainNewContentViewBinding((LinearLayout) rootView, MainLlBuyHighLight,
                    baziJingPiImg, buttonNativeAd, cardviewGoogleAd, cardviewWechat, imageView1, imageView3,
                    ivArrow, ivJieyiIcon, ivWechat, ivYearIcon, ivElreVanHePan, liuyueCurrentTimeLimit,
                    mainYunchengLayout, mainYunchengProgressbar, mainYunchengText, tvTipsNotify2,
                    elrevanMainAddPerson, elrevanMainCurrentYear, elrevanMainJieyi, elrevanMainLiunianRightIcon,
                    elrevanMainMingpanKan, elrevanMainMingpanLiunian, elrevanMainMingpanLiunianFuture,
                    elrevanMainMingpanLiuyue, elrevanMainMingpanZhitianming, elrevanMainPayRecord, elrevanMainShop,
                    elrevanMainUserLiuri, elrevanPlugMaiHead);
        }
        // getResourceName turns the numeric id into its full resource name and runs only on this
        // failure path. It throws Resources.NotFoundException instead if rootView's resources do
        // not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than null being returned, so callers get either
        // a fully populated binding or none at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
