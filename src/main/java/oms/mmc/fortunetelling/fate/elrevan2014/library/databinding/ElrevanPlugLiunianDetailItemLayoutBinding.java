/*
 * Gives typed access to five required child views of one layout, with the LinearLayout root kept
 * private and exposed through getRoot. Each inflate method inflates unattached, optionally adds
 * the root to the given parent, then delegates to bind. bind can also be called on a view inflated
 * elsewhere. The constructor runs only after all five children have been found under the root.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;

public final class ElrevanPlugLiunianDetailItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView liunianContentText;

    @NonNull
    public final TextView liunianFuxinText;

    @NonNull
    public final MingPanView liunianMinggong;

    @NonNull
    public final TextView liunianRightText;

    @NonNull
    public final TextView liunianTopTitle;

    private ElrevanPlugLiunianDetailItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView liunianContentText, @NonNull TextView liunianFuxinText,
            @NonNull MingPanView liunianMinggong, @NonNull TextView liunianRightText,
            @NonNull TextView liunianTopTitle) {
        this.rootView = rootView;
        this.liunianContentText = liunianContentText;
        this.liunianFuxinText = liunianFuxinText;
        this.liunianMinggong = liunianMinggong;
        this.liunianRightText = liunianRightText;
        this.liunianTopTitle = liunianTopTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElrevanPlugLiunianDetailItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The no-parent form skips attaching, and the root's XML layout params go unresolved
        // because there is no container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElrevanPlugLiunianDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating with false, so the value passed to bind is
        // this layout's root and not the parent.
        View root = inflater.inflate(R.layout.elrevan_plug_liunian_detail_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElrevanPlugLiunianDetailItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps past the return to the throw below, with id set to the ID whose lookup
        // just failed. For example, if the first four views exist but liunian_top_title does not,
        // id equals R.id.liunian_top_title.
        missingId: {
            id = R.id.liunian_content_text;
            TextView liunianContentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (liunianContentText == null) {
                break missingId;
            }

            id = R.id.liunian_fuxin_text;
            TextView liunianFuxinText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (liunianFuxinText == null) {
                break missingId;
            }

            id = R.id.liunian_minggong;
            // If the view with this ID is not a MingPanView, this cast throws ClassCastException
            // instead of the missing-view NullPointerException.
            MingPanView liunianMinggong = (MingPanView) ViewBindings.findChildViewById(rootView, id);
            if (liunianMinggong == null) {
                break missingId;
            }

            id = R.id.liunian_right_text;
            TextView liunianRightText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (liunianRightText == null) {
                break missingId;
            }

            id = R.id.liunian_top_title;
            TextView liunianTopTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (liunianTopTitle == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed, so a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new ElrevanPlugLiunianDetailItemLayoutBinding((LinearLayout) rootView,
                    liunianContentText, liunianFuxinText, liunianMinggong, liunianRightText,
                    liunianTopTitle);
        }
        // getResourceName turns the numeric ID into its readable package:type/entry form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
