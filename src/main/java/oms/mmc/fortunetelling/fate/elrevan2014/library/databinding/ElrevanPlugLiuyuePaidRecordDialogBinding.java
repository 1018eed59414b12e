/*
 * Wraps a LinearLayout root together with the ListView found under it by id, with both inflate
 * overloads funnelling into bind.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binds elrevan_plug_liuyue_paid_record_dialog. The list is its only required child.
 */
public final class ElrevanPlugLiuyuePaidRecordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView liuyuePaidRecordList;

  private ElrevanPlugLiuyuePaidRecordDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView liuyuePaidRecordList) {
    this.rootView = rootView;
    this.liuyuePaidRecordList = liuyuePaidRecordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugLiuyuePaidRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugLiuyuePaidRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the root view comes back even when a parent is given.
    // Attaching, which needs a non-null parent, happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.elrevan_plug_liuyue_paid_record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugLiuyuePaidRecordDialogBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup the labeled block has a single failure exit: a missing
    // liuyue_paid_record_list makes the statements after the block throw a NullPointerException
    // naming that id.
    missingId: {
      id = R.id.liuyue_paid_record_list;
      ListView liuyuePaidRecordList = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePaidRecordList == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, or the cast throws a ClassCastException.
      return new ElrevanPlugLiuyuePaidRecordDialogBinding((LinearLayout) rootView,
          liuyuePaidRecordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
