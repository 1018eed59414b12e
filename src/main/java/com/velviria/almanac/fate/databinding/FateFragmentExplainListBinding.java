/*
 * Gives typed access to the fate_fragment_explain_list layout. Both inflate overloads end in bind,
 * which requires the rvList child and a RelativeLayout root. bind throws rather than return a
 * binding with a null view.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;

public final class FateFragmentExplainListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  private FateFragmentExplainListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateFragmentExplainListBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload inflates with a null parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateFragmentExplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fate_fragment_explain_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateFragmentExplainListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the return and falls into the error path, with the
    // failing id kept for the message.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a RelativeLayout; otherwise a
      // ClassCastException surfaces here.
      return new FateFragmentExplainListBinding((RelativeLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
