/*
 * Binds an elrevan_plug_pay_tips_pic_item layout, exposing its FrameLayout root and single
 * ImageView. inflate builds the view tree, optionally attaches it to a parent, and returns what
 * bind makes of it; bind can also wrap a view inflated elsewhere.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Views of elrevan_plug_pay_tips_pic_item: a FrameLayout root holding one ImageView, which bind
 * checks is non-null.
 */
public final class ElrevanPlugPayTipsPicItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView elrevanPayTipsPic;

  private ElrevanPlugPayTipsPicItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView elrevanPayTipsPic) {
    this.rootView = rootView;
    this.elrevanPayTipsPic = elrevanPayTipsPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugPayTipsPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugPayTipsPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the root's layout params, and addView
    // below does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.elrevan_plug_pay_tips_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugPayTipsPicItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so a failure always reports elrevan_pay_tips_pic.
    missingId: {
      id = R.id.elrevan_pay_tips_pic;
      ImageView elrevanPayTipsPic = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPayTipsPic == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException when bind is given a root of another
      // type.
      return new ElrevanPlugPayTipsPicItemBinding((FrameLayout) rootView, elrevanPayTipsPic);
    }
    // getResourceName expands the int id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
