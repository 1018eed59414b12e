/*
 * Binds fragment_exit_app_ad, a ConstraintLayout root with a nested ConstraintLayout, two
 * ImageViews and a TextView. Each field mirrors its id with the underscore dropped and the next
 * letter capitalised, e.g. ExitApp_ivClose becomes ExitAppIvClose, so the fields start with a
 * capital letter. inflate creates the root detached, adds it to parent only when attachToParent is
 * true, and passes it to bind. bind resolves the four ids in order and throws on the first one
 * missing.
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
 * The constructor is private, so instances exist only through bind.
 */
public final class FragmentExitAppAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ExitAppClContent;

    @NonNull
    public final ImageView ExitAppIvClose;

    @NonNull
    public final ImageView ExitAppIvLogo;

    @NonNull
    public final TextView ExitAppTvWatchVideo;

    private FragmentExitAppAdBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ExitAppClContent, @NonNull ImageView ExitAppIvClose,
            @NonNull ImageView ExitAppIvLogo, @NonNull TextView ExitAppTvWatchVideo) {
        this.rootView = rootView;
        this.ExitAppClContent = ExitAppClContent;
        this.ExitAppIvClose = ExitAppIvClose;
        this.ExitAppIvLogo = ExitAppIvLogo;
        this.ExitAppTvWatchVideo = ExitAppTvWatchVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExitAppAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false); the caller adds getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExitAppAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so inflate returns the layout root instead of parent. A true flag with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_exit_app_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExitAppAdBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ExitApp_clContent;
            ConstraintLayout ExitAppClContent = ViewBindings.findChildViewById(rootView, id);
            if (ExitAppClContent == null) {
                break missingId;
            }

            id = R.id.ExitApp_ivClose;
            ImageView ExitAppIvClose = ViewBindings.findChildViewById(rootView, id);
            if (ExitAppIvClose == null) {
                break missingId;
            }

            id = R.id.ExitApp_ivLogo;
            ImageView ExitAppIvLogo = ViewBindings.findChildViewById(rootView, id);
            if (ExitAppIvLogo == null) {
                break missingId;
            }

            id = R.id.ExitApp_tvWatchVideo;
            TextView ExitAppTvWatchVideo = ViewBindings.findChildViewById(rootView, id);
            if (ExitAppTvWatchVideo == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; any other root class throws
            // ClassCastException here.
            return new FragmentExitAppAdBinding((ConstraintLayout) rootView, ExitAppClContent,
                    ExitAppIvClose, ExitAppIvLogo, ExitAppTvWatchVideo);
        }
        // Example: with ExitApp_clContent and ExitApp_ivClose found but ExitApp_ivLogo absent, id
        // equals R.id.ExitApp_ivLogo. The message names it, and the ExitApp_tvWatchVideo lookup is
        // skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
