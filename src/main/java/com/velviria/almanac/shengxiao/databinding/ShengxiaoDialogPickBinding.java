/*
 * Binds the dialog layout's root, confirm button, list and title into fields, with no data
 * binding. Both inflate overloads inflate without attaching and then call bind. bind looks up each
 * child by id and throws on the first one that is absent.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

public final class ShengxiaoDialogPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView rvShengxiao;

  @NonNull
  public final TextView tvTitle;

  private ShengxiaoDialogPickBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull RecyclerView rvShengxiao, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvShengxiao = rvShengxiao;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoDialogPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoDialogPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false. Attaching is done by hand afterward, so a true flag with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.shengxiao_dialog_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoDialogPickBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block. id still holds the id just tried, so the
    // exception names exactly that view.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rvShengxiao;
      RecyclerView rvShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (rvShengxiao == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws a
      // ClassCastException here.
      return new ShengxiaoDialogPickBinding((ConstraintLayout) rootView, btnConfirm, rvShengxiao,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, built from the resource table, so the missing
    // view can be identified without reading ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
