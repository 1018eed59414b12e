/*
 * Binds fragment_first_register, a ConstraintLayout root with two ImageViews and a TextView, to
 * public fields. Both inflate overloads go through the three-argument form, which inflates
 * detached, adds the root to parent on request and calls bind. bind resolves
 * FirstRegister_ivClose, FirstRegister_ivTopBg and FirstRegister_tvGoNow in that order. It returns
 * a binding only if all three exist, so code holding an instance can use every field without null
 * checks.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * The constructor is private, so bind is the single place that creates instances.
 */
public final class FragmentFirstRegisterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView FirstRegisterIvClose;

    @NonNull
    public final ImageView FirstRegisterIvTopBg;

    @NonNull
    public final TextView FirstRegisterTvGoNow;

    private FragmentFirstRegisterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView FirstRegisterIvClose, @NonNull ImageView FirstRegisterIvTopBg,
            @NonNull TextView FirstRegisterTvGoNow) {
        this.rootView = rootView;
        this.FirstRegisterIvClose = FirstRegisterIvClose;
        this.FirstRegisterIvTopBg = FirstRegisterIvTopBg;
        this.FirstRegisterTvGoNow = FirstRegisterTvGoNow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFirstRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFirstRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root parent-based layout params
        // without adding it. addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_first_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFirstRegisterBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            // A found view of the wrong class fails with ClassCastException at the assignment, not
            // with the missing-id message below.
            id = R.id.FirstRegister_ivClose;
            ImageView FirstRegisterIvClose = ViewBindings.findChildViewById(rootView, id);
            if (FirstRegisterIvClose == null) {
                break missingId;
            }

            id = R.id.FirstRegister_ivTopBg;
            ImageView FirstRegisterIvTopBg = ViewBindings.findChildViewById(rootView, id);
            if (FirstRegisterIvTopBg == null) {
                break missingId;
            }

            id = R.id.FirstRegister_tvGoNow;
            TextView FirstRegisterTvGoNow = ViewBindings.findChildViewById(rootView, id);
            if (FirstRegisterTvGoNow == null) {
                break missingId;
            }

            // Cast to ConstraintLayout; calling bind on a root of another class throws
            // ClassCastException.
            return new FragmentFirstRegisterBinding((ConstraintLayout) rootView,
                    FirstRegisterIvClose, FirstRegisterIvTopBg, FirstRegisterTvGoNow);
        }
        // Example: if every lookup passes except FirstRegister_tvGoNow, id still holds that last
        // id and its resource name goes into the message. getResourceName throws
        // Resources.NotFoundException if the id is unknown to rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
