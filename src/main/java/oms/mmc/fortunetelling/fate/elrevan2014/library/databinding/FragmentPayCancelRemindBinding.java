/*
 * Holds typed references to the pay-cancel reminder layout: a close icon, a tips container, a
 * title, four content texts and an open-now text, all under a ConstraintLayout root. Both inflate
 * overloads create the layout detached and pass the new root to bind. The three-argument form adds
 * the root to the parent itself when asked. bind looks up the eight children in a fixed order and
 * stops at the first absent one with a NullPointerException naming its resource, so a returned
 * binding never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class FragmentPayCancelRemindBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class. A layout with another
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView PayCancelRemindIvClose;

  @NonNull
  public final LinearLayout PayCancelRemindLlTips;

  @NonNull
  public final TextView PayCancelRemindTvContent1;

  @NonNull
  public final TextView PayCancelRemindTvContent2;

  @NonNull
  public final TextView PayCancelRemindTvContent3;

  @NonNull
  public final TextView PayCancelRemindTvContent4;

  @NonNull
  public final TextView PayCancelRemindTvOpenNow;

  @NonNull
  public final TextView PayCancelRemindTvTitle;

  private FragmentPayCancelRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView PayCancelRemindIvClose, @NonNull LinearLayout PayCancelRemindLlTips,
      @NonNull TextView PayCancelRemindTvContent1, @NonNull TextView PayCancelRemindTvContent2,
      @NonNull TextView PayCancelRemindTvContent3, @NonNull TextView PayCancelRemindTvContent4,
      @NonNull TextView PayCancelRemindTvOpenNow, @NonNull TextView PayCancelRemindTvTitle) {
    this.rootView = rootView;
    this.PayCancelRemindIvClose = PayCancelRemindIvClose;
    this.PayCancelRemindLlTips = PayCancelRemindLlTips;
    this.PayCancelRemindTvContent1 = PayCancelRemindTvContent1;
    this.PayCancelRemindTvContent2 = PayCancelRemindTvContent2;
    this.PayCancelRemindTvContent3 = PayCancelRemindTvContent3;
    this.PayCancelRemindTvContent4 = PayCancelRemindTvContent4;
    this.PayCancelRemindTvOpenNow = PayCancelRemindTvOpenNow;
    this.PayCancelRemindTvTitle = PayCancelRemindTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayCancelRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: there is no parent and nothing is attached, so the caller must
    // add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayCancelRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. A parent, when given, still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.fragment_pay_cancel_remind, parent, false);
    // Attaching here, after inflation, means bind receives the layout's own root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayCancelRemindBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit. Every lookup writes its ID to id first, so
    // after a break id names the view that was not found. For example, it names
    // PayCancelRemind_tvContent3 if the first five were found and that one was not.
    missingId: {
      id = R.id.PayCancelRemind_ivClose;
      ImageView PayCancelRemindIvClose = ViewBindings.findChildViewById(rootView, id);
      if (PayCancelRemindIvClose == null) {
        break missingId;
      }

      id = R.id.PayCancelRemind_llTips;
      LinearLayout PayCancelRemindLlTips = ViewBindings.findChildViewById(rootView, id);
      if (PayCancelRemindLlTips == null) {
        break missingId;
      }

      id = R.id.PayCancelRemind_tvContent1;
      TextView PayCancelRemindTvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (PayCancelRemindTvContent1 == null) {
        break missingId;
      }

      id = R.id.PayCancelRemind_tvContent2;
      TextView PayCancelRemindTvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (PayCancelRemindTvContent2 == null) {
        break missingId;
      }

      id = R.id.PayCancelRemind_tvContent3;
      TextView PayCancelRemindTvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (PayCancelRemindTvContent3 == null) {
        break missingId;
      }

      id = R.id.PayCancelRemind_tvContent4;
      TextView PayCancelRemindTvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (PayCancelRemindTvContent4 == null) {
        break missingId;
      }

      id = R.id.PayCancelRemind_tvOpenNow;
      TextView PayCancelRemindTvOpenNow = ViewBindings.findChildViewById(rootView, id);
      if (PayCancelRemindTvOpenNow == null) {
        break missingId;
      }

      id = R.id.PayCancelRemind_tvTitle;
      TextView PayCancelRemindTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (PayCancelRemindTvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentPayCancelRemindBinding((ConstraintLayout) rootView, PayCancelRemindIvClose,
          PayCancelRemindLlTips, PayCancelRemindTvContent1, PayCancelRemindTvContent2,
          PayCancelRemindTvContent3, PayCancelRemindTvContent4, PayCancelRemindTvOpenNow,
          PayCancelRemindTvTitle);
    }
    // The ID is converted to its package:type/name form so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
