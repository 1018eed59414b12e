/*
 * Looks up the image view and three text views of the lj_plug_binder_buddha_prop_card layout by id
 * and keeps them in final fields beside the ConstraintLayout root. Both inflate overloads inflate
 * the layout and pass its root to bind. bind either returns a complete binding or throws an
 * exception naming the first id it could not find.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

/**
 * One offering card of the offering list.
 */
public final class LjPlugBinderBuddhaPropCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView vACIVIcon;

  @NonNull
  public final AppCompatTextView vACTVCoin;

  @NonNull
  public final AppCompatTextView vACTVDetail;

  @NonNull
  public final AppCompatTextView vACTVTitle;

  private LjPlugBinderBuddhaPropCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView vACIVIcon, @NonNull AppCompatTextView vACTVCoin, @NonNull AppCompatTextView vACTVDetail, @NonNull AppCompatTextView vACTVTitle) {
    this.rootView = rootView;
    this.vACIVIcon = vACIVIcon;
    this.vACTVCoin = vACTVCoin;
    this.vACTVDetail = vACTVDetail;
    this.vACTVTitle = vACTVTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjPlugBinderBuddhaPropCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjPlugBinderBuddhaPropCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the call returns the card's own root rather than the
    // parent, while the parent still supplies layout parameters. Attaching is then done by hand,
    // and parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.lj_plug_binder_buddha_prop_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjPlugBinderBuddhaPropCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break out of this block leaves id holding the
    // absent view. For example, if vACTVCoin is missing, the lookups stop there, and vACTVDetail
    // and vACTVTitle are never searched.
    missingId: {
      id = R.id.vACIVIcon;
      AppCompatImageView vACIVIcon = ViewBindings.findChildViewById(rootView, id);
      if (vACIVIcon == null) {
        break missingId;
      }

      id = R.id.vACTVCoin;
      AppCompatTextView vACTVCoin = ViewBindings.findChildViewById(rootView, id);
      if (vACTVCoin == null) {
        break missingId;
      }

      id = R.id.vACTVDetail;
      AppCompatTextView vACTVDetail = ViewBindings.findChildViewById(rootView, id);
      if (vACTVDetail == null) {
        break missingId;
      }

      id = R.id.vACTVTitle;
      AppCompatTextView vACTVTitle = ViewBindings.findChildViewById(rootView, id);
      if (vACTVTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LjPlugBinderBuddhaPropCardBinding((ConstraintLayout) rootView, vACIVIcon, vACTVCoin, vACTVDetail, vACTVTitle);
    }
    // Reached only through a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
