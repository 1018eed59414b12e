/*
 * Binds a view tree rooted at a ConstraintLayout to typed references for its two ImageView
 * children. Both inflate overloads end in bind, which looks up vDade_Icon and then vQfmd_Icon
 * among the root's descendants and throws on the first one that is absent. The constructor is
 * private, so any instance has passed those lookups and its fields are never null.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * View binding for the {@code elrevan_content_bottom_third_plugin.xml} resource.
 * <p>
 * See {@link ElrevanContentBottomThirdPluginBinding#bind(android.view.View)}.
 * Or {@link ElrevanContentBottomThirdPluginBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class ElrevanContentBottomThirdPluginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView vDadeIcon;

    @NonNull
    public final ImageView vQfmdIcon;

    private ElrevanContentBottomThirdPluginBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView vDadeIcon, @NonNull ImageView vQfmdIcon) {
        this.rootView = rootView;
        this.vDadeIcon = vDadeIcon;
        this.vQfmdIcon = vQfmdIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElrevanContentBottomThirdPluginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds
     * the root itself when attachToParent is true; bind searches inside the root, so attaching
     * first does not change what it finds.
     */
    @NonNull
    public static ElrevanContentBottomThirdPluginBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.elrevan_content_bottom_third_plugin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElrevanContentBottomThirdPluginBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the view that was not found.
        int id;
        missingId:
        {
            id = R.id.vDade_Icon;
            ImageView vDadeIcon = ViewBindings.findChildViewById(rootView, id);
            if (vDadeIcon == null) {
                break missingId;
            }

            id = R.id.vQfmd_Icon;
            ImageView vQfmdIcon = ViewBindings.findChildViewById(rootView, id);
            if (vQfmdIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the tree's root is not a ConstraintLayout.
            return new ElrevanContentBottomThirdPluginBinding((ConstraintLayout) rootView, vDadeIcon,
                    vQfmdIcon);
        }
        // Example: with vDade_Icon present and vQfmd_Icon absent, id still holds the vQfmd_Icon
        // id, so the message ends with a name of the form package:id/vQfmd_Icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
