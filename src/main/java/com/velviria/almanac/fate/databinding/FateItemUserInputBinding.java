/*
 * Wraps the fate_item_user_input layout, holding a content label, an EditText and a next label
 * under a LinearLayout root. inflate creates the tree and passes its root to bind, which looks up
 * the three children by id in that order and either returns a binding holding them or throws a
 * NullPointerException naming the first id not found.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.fate.R;

/**
 * Holds the views of R.layout.fate_item_user_input.
 */
public final class FateItemUserInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vTvContent;

  @NonNull
  public final EditText vEdtInfo;

  @NonNull
  public final TextView vTvNext;

  private FateItemUserInputBinding(@NonNull LinearLayout rootView, @NonNull TextView vTvContent, @NonNull EditText vEdtInfo, @NonNull TextView vTvNext) {
    this.rootView = rootView;
    this.vTvContent = vTvContent;
    this.vEdtInfo = vEdtInfo;
    this.vTvNext = vTvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateItemUserInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateItemUserInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand after inflating, so bind always receives the layout
    // root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fate_item_user_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateItemUserInputBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call; id then holds the lookup that failed,
    // checked in order content, info, next.
    missingId: {
      id = R.id.vTvContent;
      TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      id = R.id.vEdtInfo;
      EditText vEdtInfo = ViewBindings.findChildViewById(rootView, id);
      if (vEdtInfo == null) {
        break missingId;
      }

      id = R.id.vTvNext;
      TextView vTvNext = ViewBindings.findChildViewById(rootView, id);
      if (vTvNext == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException.
      return new FateItemUserInputBinding((LinearLayout) rootView, vTvContent, vEdtInfo, vTvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
