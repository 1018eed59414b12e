/*
 * Abstract data-binding class for elrevan_top_user_quatator_item that exposes ten of its views as
 * final fields. A subclass fills these fields through the protected constructor. Every bind and
 * inflate overload ends in ViewDataBinding.bind or inflateInternal with this layout ID. Where the
 * caller passes no component, the overload uses the default DataBindingComponent, and each one
 * casts the result to this type.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import mmc.gongdebang.view.CircleImageView;

/**
 * Holds one field per view with an ID in elrevan_top_user_quatator_item. Instances come from the
 * static bind and inflate methods, which all pass this layout ID.
 */
public abstract class ElrevanTopUserQuatatorItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ConstraintLayout mainYunchengLayout;
    @NonNull
    public final TextView mainYunchengText;
    @NonNull
    public final TextView mainYunchengText2;
    @NonNull
    public final CardView vUserTopCardView;
    @NonNull
    public final LinearLayout vQuataTorPercentageLayout;
    @NonNull
    public final CardView elrevanMainAddPerson;
    @NonNull
    public final CardView elrevanMainPayRecord;
    @NonNull
    public final LinearLayout elrevanMainUserLiuri;
    @NonNull
    public final CircleImageView elrevanPlugMaiHead;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks. The
     * views must arrive in this parameter order, which a subclass has to match when it passes its
     * mapped views.
     */
    protected ElrevanTopUserQuatatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivArrow, ConstraintLayout mainYunchengLayout, TextView mainYunchengText,
            TextView mainYunchengText2, CardView vUserTopCardView, LinearLayout vQuataTorPercentageLayout,
            CardView elrevanMainAddPerson, CardView elrevanMainPayRecord, LinearLayout elrevanMainUserLiuri,
            CircleImageView elrevanPlugMaiHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.mainYunchengLayout = mainYunchengLayout;
        this.mainYunchengText = mainYunchengText;
        this.mainYunchengText2 = mainYunchengText2;
        this.vUserTopCardView = vUserTopCardView;
        this.vQuataTorPercentageLayout = vQuataTorPercentageLayout;
        this.elrevanMainAddPerson = elrevanMainAddPerson;
        this.elrevanMainPayRecord = elrevanMainPayRecord;
        this.elrevanMainUserLiuri = elrevanMainUserLiuri;
        this.elrevanPlugMaiHead = elrevanPlugMaiHead;
    }

    /**
     * Uses the app-wide default DataBindingComponent. The view must have been inflated from
     * elrevan_top_user_quatator_item.
     */
    public static ElrevanTopUserQuatatorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElrevanTopUserQuatatorItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ElrevanTopUserQuatatorItemBinding)bind(component, view, R.layout.elrevan_top_user_quatator_item);
    }

    @NonNull
    public static ElrevanTopUserQuatatorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the deprecated two-argument inflate, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ElrevanTopUserQuatatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ElrevanTopUserQuatatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding
        // created for it; when attachToRoot is true, the view is added to root.
        return (ElrevanTopUserQuatatorItemBinding)inflateInternal(inflater, R.layout.elrevan_top_user_quatator_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ElrevanTopUserQuatatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached, with its root layout parameters
        // unused.
        return (ElrevanTopUserQuatatorItemBinding)inflateInternal(inflater, R.layout.elrevan_top_user_quatator_item, null, false, component);
    }
}
