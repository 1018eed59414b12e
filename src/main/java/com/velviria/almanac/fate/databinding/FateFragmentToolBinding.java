/*
 * Binds fate_fragment_tool, whose root is itself a MultipleStatusView wrapping the rvContent list.
 * bind requires rvContent, then stores the root twice, once as the root and once as stateView, so
 * both fields name the same object.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.fate.R;

public final class FateFragmentToolBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MultipleStatusView stateView;

  private FateFragmentToolBinding(@NonNull MultipleStatusView rootView,
      @NonNull RecyclerView rvContent, @NonNull MultipleStatusView stateView) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FateFragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateFragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fate_fragment_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateFragmentToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvContent;
      // rvContent is the only child looked up, and its absence leads to the exception below.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The root view itself serves as the state view
      MultipleStatusView stateView = (MultipleStatusView) rootView;

      // rootView and stateView are the same instance, so state changes through either field act on
      // the root view.
      return new FateFragmentToolBinding((MultipleStatusView) rootView, rvContent, stateView);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
