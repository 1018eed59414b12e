/*
 * Wraps one elrevan_paid_record_item row: inflate creates it, bind finds tv_package_message below
 * the LinearLayout root, and the holder exposes that TextView.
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

/**
 * Binds one elrevan_paid_record_item row, whose root must be a LinearLayout holding
 * tv_package_message.
 */
public final class ElrevanPaidRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPackageMessage;

  private ElrevanPaidRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPackageMessage) {
    this.rootView = rootView;
    this.tvPackageMessage = tvPackageMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPaidRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPaidRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.elrevan_paid_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPaidRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_package_message;
      // Only the root's descendants are searched, so this id set on the root itself would not
      // match.
      TextView tvPackageMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a LinearLayout.
      return new ElrevanPaidRecordItemBinding((LinearLayout) rootView, tvPackageMessage);
    }
    // Reached only when the lookup returned null; the message ends with the resource name of
    // tv_package_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
