/*
 * Wraps the activity_elrevan_order_description layout, exposing only its LinearLayout root; no
 * child views are looked up. inflate creates the root detached, adds it to parent when asked, and
 * bind casts it into the binding.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class ActivityElrevanOrderDescriptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityElrevanOrderDescriptionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityElrevanOrderDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityElrevanOrderDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_elrevan_order_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityElrevanOrderDescriptionBinding bind(@NonNull View rootView) {
        // The explicit check gives a named NullPointerException to callers that ignore the NonNull
        // annotation. A non-null view that is not a LinearLayout fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityElrevanOrderDescriptionBinding((LinearLayout) rootView);
    }
}
