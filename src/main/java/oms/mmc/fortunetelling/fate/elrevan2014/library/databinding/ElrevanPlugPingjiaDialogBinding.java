/*
 * Binds the elrevan_plug_pingjia_dialog layout: a FrameLayout root holding a star LinearLayout,
 * cancel and OK Buttons, a tip TextView and an ImageButton. The inflate overloads build the view
 * tree and defer to bind, which resolves the five children one by one in declaration order. It
 * hands them to the private constructor only when all are found.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Views of elrevan_plug_pingjia_dialog. All five children are required: bind refuses to build an
 * instance if any is absent, so no field is ever null.
 */
public final class ElrevanPlugPingjiaDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as FrameLayout because bind casts the root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout elrevanHaopingStarLayout;

  @NonNull
  public final Button elrevanPingjiaCancelBtn;

  @NonNull
  public final Button elrevanPingjiaOkBtn;

  @NonNull
  public final TextView elrevanPingjiaTipText;

  @NonNull
  public final ImageButton elrevanPlugPingjiaColseBtn;

  private ElrevanPlugPingjiaDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout elrevanHaopingStarLayout, @NonNull Button elrevanPingjiaCancelBtn,
      @NonNull Button elrevanPingjiaOkBtn, @NonNull TextView elrevanPingjiaTipText,
      @NonNull ImageButton elrevanPlugPingjiaColseBtn) {
    this.rootView = rootView;
    this.elrevanHaopingStarLayout = elrevanHaopingStarLayout;
    this.elrevanPingjiaCancelBtn = elrevanPingjiaCancelBtn;
    this.elrevanPingjiaOkBtn = elrevanPingjiaOkBtn;
    this.elrevanPingjiaTipText = elrevanPingjiaTipText;
    this.elrevanPlugPingjiaColseBtn = elrevanPlugPingjiaColseBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugPingjiaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root keeps no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugPingjiaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachment is
    // left to the addView call below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.elrevan_plug_pingjia_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugPingjiaDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the id it failed on.
    missingId: {
      id = R.id.elrevan_haoping_star_layout;
      LinearLayout elrevanHaopingStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (elrevanHaopingStarLayout == null) {
        break missingId;
      }

      id = R.id.elrevan_pingjia_cancel_btn;
      Button elrevanPingjiaCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPingjiaCancelBtn == null) {
        break missingId;
      }

      id = R.id.elrevan_pingjia_ok_btn;
      Button elrevanPingjiaOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPingjiaOkBtn == null) {
        break missingId;
      }

      id = R.id.elrevan_pingjia_tip_text;
      TextView elrevanPingjiaTipText = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPingjiaTipText == null) {
        break missingId;
      }

      // Last lookup; if only this ImageButton is absent, the first four succeed and the exception
      // names elrevan_plug_pingjia_colse_btn.
      id = R.id.elrevan_plug_pingjia_colse_btn;
      ImageButton elrevanPlugPingjiaColseBtn = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugPingjiaColseBtn == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new ElrevanPlugPingjiaDialogBinding((FrameLayout) rootView, elrevanHaopingStarLayout,
          elrevanPingjiaCancelBtn, elrevanPingjiaOkBtn, elrevanPingjiaTipText, elrevanPlugPingjiaColseBtn);
    }
    // The message gives the full resource name, in package:id/entry form, of the first absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
