/*
 * View binding for elrevan_plug_yuncheng_setting_fragment, holding the root LinearLayout plus a
 * checkbox, a list and a time text. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by ID and either builds the binding or throws, naming the first
 * view it did not find.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class ElrevanPlugYunchengSettingFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox yunchengItemCheckbox;

    @NonNull
    public final ListView yunchengListview;

    @NonNull
    public final TextView yunchengTimeText;

    private ElrevanPlugYunchengSettingFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox yunchengItemCheckbox, @NonNull ListView yunchengListview,
            @NonNull TextView yunchengTimeText) {
        this.rootView = rootView;
        this.yunchengItemCheckbox = yunchengItemCheckbox;
        this.yunchengListview = yunchengListview;
        this.yunchengTimeText = yunchengTimeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElrevanPlugYunchengSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters from XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElrevanPlugYunchengSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view itself below, so root is always the
        // layout's own top view, which bind expects. parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.elrevan_plug_yuncheng_setting_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElrevanPlugYunchengSettingFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id set to the first
        // missing view for the code after the block to report.
        missingId: {
            id = R.id.yuncheng_item_checkbox;
            CheckBox yunchengItemCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (yunchengItemCheckbox == null) {
                break missingId;
            }

            id = R.id.yuncheng_listview;
            ListView yunchengListview = ViewBindings.findChildViewById(rootView, id);
            if (yunchengListview == null) {
                break missingId;
            }

            id = R.id.yuncheng_time_text;
            TextView yunchengTimeText = ViewBindings.findChildViewById(rootView, id);
            if (yunchengTimeText == null) {
                break missingId;
            }

            // The cast requires rootView to be the layout's LinearLayout root; any other view type
            // throws ClassCastException.
            return new ElrevanPlugYunchengSettingFragmentBinding((LinearLayout) rootView,
                    yunchengItemCheckbox, yunchengListview, yunchengTimeText);
        }
        // Reached only through a break. For example, if the list is absent, id holds
        // R.id.yuncheng_listview and the message ends with that full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
