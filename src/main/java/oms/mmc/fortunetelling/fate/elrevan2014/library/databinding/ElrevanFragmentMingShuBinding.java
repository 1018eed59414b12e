/*
 * Binds a view tree rooted at a ConstraintLayout to typed references for six child views,
 * including two RecyclerViews and a LoadStateView. bind looks them up in a fixed order, btnBuy
 * first and tvInfo last, and throws on the first id it cannot find; both inflate overloads inflate
 * the layout and then defer to bind. Instances are built only by bind through the private
 * constructor, so every public field is non-null.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.pay.LoadStateView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * View binding for the {@code elrevan_fragment_ming_shu.xml} resource.
 * <p>
 * See {@link ElrevanFragmentMingShuBinding#bind(android.view.View)}.
 * Or {@link ElrevanFragmentMingShuBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class ElrevanFragmentMingShuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnBuy;

    @NonNull
    public final ImageView ivFold;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * Distinct from rvContent: the two RecyclerViews are looked up under different ids and so are
     * different views in the tree.
     */
    @NonNull
    public final RecyclerView rvMenu;

    @NonNull
    public final LoadStateView statusView;

    @NonNull
    public final TextView tvInfo;

    private ElrevanFragmentMingShuBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBuy,
                                        @NonNull ImageView ivFold, @NonNull RecyclerView rvContent,
                                        @NonNull RecyclerView rvMenu, @NonNull LoadStateView statusView,
                                        @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.ivFold = ivFold;
        this.rvContent = rvContent;
        this.rvMenu = rvMenu;
        this.statusView = statusView;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root carries no layout parameters from
     * a parent.
     */
    @NonNull
    public static ElrevanFragmentMingShuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only to build layout parameters, as attachToRoot stays
     * false; addView then attaches the root before bind runs when attachToParent is true.
     */
    @NonNull
    public static ElrevanFragmentMingShuBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.elrevan_fragment_ming_shu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElrevanFragmentMingShuBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the view that was not found.
        int id;
        missingId:
        {
            // Lookups run in the order of the constructor's parameters; when several ids are
            // absent, only the earliest, starting with btnBuy, is reported.
            id = R.id.btnBuy;
            Button btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.ivFold;
            ImageView ivFold = ViewBindings.findChildViewById(rootView, id);
            if (ivFold == null) {
                break missingId;
            }

            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.rvMenu;
            RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvMenu == null) {
                break missingId;
            }

            id = R.id.statusView;
            LoadStateView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the tree's root is not a ConstraintLayout,
            // even after all six views were found.
            return new ElrevanFragmentMingShuBinding((ConstraintLayout) rootView, btnBuy, ivFold,
                    rvContent, rvMenu, statusView, tvInfo);
        }
        // Example: if btnBuy, ivFold and rvContent are found but rvMenu is not, id holds the
        // rvMenu id and the message ends with package:id/rvMenu; statusView and tvInfo are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
