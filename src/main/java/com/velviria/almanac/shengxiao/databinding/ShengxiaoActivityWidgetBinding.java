/*
 * Holds typed references to the views of one layout and builds them from an inflated or existing
 * view tree. inflate creates the tree from the layout resource and hands its root to bind. bind
 * looks up every named view under that root and passes them all to the private constructor. If any
 * view is missing, binding stops with a NullPointerException naming its resource ID, so every
 * public field of an existing instance is set and non-null. The fields are final and are never
 * reassigned after construction.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

/**
 * Implements ViewBinding, whose getRoot returns the top-level view of the bound layout.
 */
public final class ShengxiaoActivityWidgetBinding implements ViewBinding {

    /**
     * This is the top view of the tree. bind casts the view it receives to ConstraintLayout, so a
     * root of any other type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final RelativeLayout clAnimal;

    @NonNull
    public final RelativeLayout clContainer;

    @NonNull
    public final ImageView ivAnimal;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final LinearLayout llName;

    /**
     * Although it is named progressBar, this field is typed ImageView, so ProgressBar methods such
     * as setProgress cannot be called on it.
     */
    @NonNull
    public final ImageView progressBar;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RecyclerView rvBgColor;

    @NonNull
    public final RecyclerView rvTextColor;

    @NonNull
    public final ImageView starHealth;

    @NonNull
    public final ImageView starLove;

    @NonNull
    public final ImageView starMoney;

    @NonNull
    public final ImageView starWork;

    @NonNull
    public final AppThemeTitleBar titleBar;

    @NonNull
    public final TextView tvAnimal;

    @NonNull
    public final TextView tvBgColor;

    @NonNull
    public final TextView tvCaiShen;

    @NonNull
    public final TextView tvHealthLabel;

    @NonNull
    public final TextView tvLoveLabel;

    @NonNull
    public final TextView tvLuckyAnimal;

    @NonNull
    public final TextView tvLuckyColor;

    @NonNull
    public final TextView tvLuckyFlower;

    @NonNull
    public final TextView tvLuckyNum;

    @NonNull
    public final TextView tvMoneyLabel;

    /**
     * tvName is an EditText, so the user can edit its text and callers read it back with getText.
     */
    @NonNull
    public final EditText tvName;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvSwitch;

    @NonNull
    public final TextView tvTextColor;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTotalLabel;

    @NonNull
    public final TextView tvWorkLabel;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded. The parameters
     * come in the same order as the fields, so a reordering in one place must be matched in the
     * other.
     */
    private ShengxiaoActivityWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
            @NonNull RelativeLayout clAnimal, @NonNull RelativeLayout clContainer,
            @NonNull ImageView ivAnimal, @NonNull ImageView ivBg, @NonNull LinearLayout llName,
            @NonNull ImageView progressBar, @NonNull RelativeLayout rlBottom,
            @NonNull RecyclerView rvBgColor, @NonNull RecyclerView rvTextColor,
            @NonNull ImageView starHealth, @NonNull ImageView starLove, @NonNull ImageView starMoney,
            @NonNull ImageView starWork, @NonNull AppThemeTitleBar titleBar,
            @NonNull TextView tvAnimal, @NonNull TextView tvBgColor, @NonNull TextView tvCaiShen,
            @NonNull TextView tvHealthLabel, @NonNull TextView tvLoveLabel,
            @NonNull TextView tvLuckyAnimal, @NonNull TextView tvLuckyColor,
            @NonNull TextView tvLuckyFlower, @NonNull TextView tvLuckyNum,
            @NonNull TextView tvMoneyLabel, @NonNull EditText tvName, @NonNull TextView tvProgress,
            @NonNull TextView tvSwitch, @NonNull TextView tvTextColor, @NonNull TextView tvTips,
            @NonNull TextView tvTotalLabel, @NonNull TextView tvWorkLabel) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.clAnimal = clAnimal;
        this.clContainer = clContainer;
        this.ivAnimal = ivAnimal;
        this.ivBg = ivBg;
        this.llName = llName;
        this.progressBar = progressBar;
        this.rlBottom = rlBottom;
        this.rvBgColor = rvBgColor;
        this.rvTextColor = rvTextColor;
        this.starHealth = starHealth;
        this.starLove = starLove;
        this.starMoney = starMoney;
        this.starWork = starWork;
        this.titleBar = titleBar;
        this.tvAnimal = tvAnimal;
        this.tvBgColor = tvBgColor;
        this.tvCaiShen = tvCaiShen;
        this.tvHealthLabel = tvHealthLabel;
        this.tvLoveLabel = tvLoveLabel;
        this.tvLuckyAnimal = tvLuckyAnimal;
        this.tvLuckyColor = tvLuckyColor;
        this.tvLuckyFlower = tvLuckyFlower;
        this.tvLuckyNum = tvLuckyNum;
        this.tvMoneyLabel = tvMoneyLabel;
        this.tvName = tvName;
        this.tvProgress = tvProgress;
        this.tvSwitch = tvSwitch;
        this.tvTextColor = tvTextColor;
        this.tvTips = tvTips;
        this.tvTotalLabel = tvTotalLabel;
        this.tvWorkLabel = tvWorkLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout instance on every call.
        return rootView;
    }

    @NonNull
    public static ShengxiaoActivityWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means the XML root's layout parameters are not resolved
        // against any container, and the returned view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShengxiaoActivityWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root receives layout parameters suited to it. Attachment is
        // always false here and is done by hand below, which makes inflate return the inflated
        // root rather than the parent.
        View root = inflater.inflate(R.layout.shengxiao_activity_widget, parent, false);
        // If attachToParent is true and parent is null, addView is called on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so when a view is missing the exception is thrown while the
        // root is already a child of parent.
        return bind(root);
    }

    @NonNull
    public static ShengxiaoActivityWidgetBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its ID.
        int id;
        // Each lookup writes its resource ID into id before searching. A break therefore leaves id
        // naming the view that failed, and the code after the block reports it. A successful pass
        // returns from inside the block and never reaches the throw.
        missingId: {
            id = R.id.btnSave;
            // findChildViewById searches the views inside rootView, and the result is cast to the
            // declared type on assignment. A view of another class under this ID throws
            // ClassCastException rather than the missing-view error.
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.clAnimal;
            RelativeLayout clAnimal = ViewBindings.findChildViewById(rootView, id);
            if (clAnimal == null) {
                break missingId;
            }

            id = R.id.clContainer;
            RelativeLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.ivAnimal;
            ImageView ivAnimal = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimal == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.llName;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ImageView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rvBgColor;
            // Binding only locates the two RecyclerViews; no adapter or layout manager is set
            // here, and callers have to supply both before items can show.
            RecyclerView rvBgColor = ViewBindings.findChildViewById(rootView, id);
            if (rvBgColor == null) {
                break missingId;
            }

            id = R.id.rvTextColor;
            RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
            if (rvTextColor == null) {
                break missingId;
            }

            id = R.id.starHealth;
            // Lookups follow the field order, so if several views are missing, only the first one
            // in this sequence is reported.
            ImageView starHealth = ViewBindings.findChildViewById(rootView, id);
            if (starHealth == null) {
                break missingId;
            }

            id = R.id.starLove;
            ImageView starLove = ViewBindings.findChildViewById(rootView, id);
            if (starLove == null) {
                break missingId;
            }

            id = R.id.starMoney;
            ImageView starMoney = ViewBindings.findChildViewById(rootView, id);
            if (starMoney == null) {
                break missingId;
            }

            id = R.id.starWork;
            ImageView starWork = ViewBindings.findChildViewById(rootView, id);
            if (starWork == null) {
                break missingId;
            }

            id = R.id.titleBar;
            // The view under this ID must be an AppThemeTitleBar or a subclass of it, or the
            // assignment fails with ClassCastException.
            AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvAnimal;
            TextView tvAnimal = ViewBindings.findChildViewById(rootView, id);
            if (tvAnimal == null) {
                break missingId;
            }

            id = R.id.tvBgColor;
            TextView tvBgColor = ViewBindings.findChildViewById(rootView, id);
            if (tvBgColor == null) {
                break missingId;
            }

            id = R.id.tvCaiShen;
            TextView tvCaiShen = ViewBindings.findChildViewById(rootView, id);
            if (tvCaiShen == null) {
                break missingId;
            }

            id = R.id.tvHealthLabel;
            TextView tvHealthLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvHealthLabel == null) {
                break missingId;
            }

            id = R.id.tvLoveLabel;
            TextView tvLoveLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLoveLabel == null) {
                break missingId;
            }

            id = R.id.tvLuckyAnimal;
            TextView tvLuckyAnimal = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckyAnimal == null) {
                break missingId;
            }

            id = R.id.tvLuckyColor;
            TextView tvLuckyColor = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckyColor == null) {
                break missingId;
            }

            id = R.id.tvLuckyFlower;
            TextView tvLuckyFlower = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckyFlower == null) {
                break missingId;
            }

            id = R.id.tvLuckyNum;
            TextView tvLuckyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckyNum == null) {
                break missingId;
            }

            id = R.id.tvMoneyLabel;
            TextView tvMoneyLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyLabel == null) {
                break missingId;
            }

            id = R.id.tvName;
            // The layout must declare this ID as an EditText or a subclass. A plain TextView with
            // the same ID fails the cast here, because EditText extends TextView and not the other
            // way round.
            EditText tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tvSwitch;
            TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitch == null) {
                break missingId;
            }

            id = R.id.tvTextColor;
            TextView tvTextColor = ViewBindings.findChildViewById(rootView, id);
            if (tvTextColor == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTotalLabel;
            TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalLabel == null) {
                break missingId;
            }

            id = R.id.tvWorkLabel;
            TextView tvWorkLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkLabel == null) {
                break missingId;
            }

            // This point is reached only after all lookups succeed. The ConstraintLayout cast of
            // rootView is the last check before the instance is built.
            return new ShengxiaoActivityWidgetBinding((ConstraintLayout) rootView, btnSave,
                    clAnimal, clContainer, ivAnimal, ivBg, llName, progressBar, rlBottom,
                    rvBgColor, rvTextColor, starHealth, starLove, starMoney, starWork, titleBar,
                    tvAnimal, tvBgColor, tvCaiShen, tvHealthLabel, tvLoveLabel, tvLuckyAnimal,
                    tvLuckyColor, tvLuckyFlower, tvLuckyNum, tvMoneyLabel, tvName, tvProgress,
                    tvSwitch, tvTextColor, tvTips, tvTotalLabel, tvWorkLabel);
        }
        // getResourceName turns the integer ID into its package:type/entry form, so the message
        // names the view's ID rather than giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing was dereferenced, so callers that
        // catch by type must expect this class for a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
