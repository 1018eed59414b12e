/*
 * Binds the elrevan_plug_dialog_wait_layout layout, exposing its LinearLayout root and the single
 * TextView with id dialog_message_text. inflate creates the tree, attaches it only when asked,
 * then calls bind, which either wraps both views or throws naming the missing id.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class ElrevanPlugDialogWaitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMessageText;

  private ElrevanPlugDialogWaitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMessageText) {
    this.rootView = rootView;
    this.dialogMessageText = dialogMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugDialogWaitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugDialogWaitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches and addView does it by hand, a non-null parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.elrevan_plug_dialog_wait_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugDialogWaitLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_message_text;
      TextView dialogMessageText = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ElrevanPlugDialogWaitLayoutBinding((LinearLayout) rootView, dialogMessageText);
    }
    // Reached only when dialog_message_text was not found; its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
