/*
 * Binds the views of the slg_activity_fangsheng_record layout to typed fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds seven children by id in a
 * fixed order and stores them, with the root, in one immutable instance. If any child is missing,
 * bind throws an exception naming that id, so a binding is only returned when every field is set.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SlgActivityFangshengRecordBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, typed as the layout's root ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppThemeTitleBar actionBar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final RecyclerView rvTotal;

  @NonNull
  public final SmartRefreshLayout smartRefreshView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRecordTitle;

  private SlgActivityFangshengRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppThemeTitleBar actionBar, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvRecords, @NonNull RecyclerView rvTotal,
      @NonNull SmartRefreshLayout smartRefreshView, @NonNull TextView tvEmpty,
      @NonNull TextView tvRecordTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.llTop = llTop;
    this.rvRecords = rvRecords;
    this.rvTotal = rvTotal;
    this.smartRefreshView = smartRefreshView;
    this.tvEmpty = tvEmpty;
    this.tvRecordTitle = tvRecordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgActivityFangshengRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgActivityFangshengRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind needs. The parent is still passed so the root gets layout
    // params from it. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.slg_activity_fangsheng_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgActivityFangshengRecordBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was not
    // found. Example: if actionBar exists but llTop does not, id is R.id.llTop when the block is
    // left. With several views missing, the first one in this order is reported.
    missingId: {
      id = R.id.actionBar;
      AppThemeTitleBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvRecords;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.rvTotal;
      RecyclerView rvTotal = ViewBindings.findChildViewById(rootView, id);
      if (rvTotal == null) {
        break missingId;
      }

      id = R.id.smartRefreshView;
      SmartRefreshLayout smartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshView == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvRecordTitle;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new SlgActivityFangshengRecordBinding((ConstraintLayout) rootView, actionBar, llTop,
          rvRecords, rvTotal, smartRefreshView, tvEmpty, tvRecordTitle);
    }
    // getResourceName turns the int id into its full resource name, so the message ends in a
    // readable name such as llTop instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
