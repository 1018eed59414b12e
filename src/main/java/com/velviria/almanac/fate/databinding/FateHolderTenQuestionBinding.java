/*
 * Holds typed references to the root LinearLayout, a RecyclerView and two TextViews of the
 * fate_holder_ten_question layout. Both inflate overloads call bind on the freshly inflated root,
 * and bind resolves each child by id, throwing with the resource name of the first missing one.
 * The instance keeps only these final references, so it is built once per inflated view.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;

public final class FateHolderTenQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView vRvTenQuestionList;

  @NonNull
  public final TextView vTvSubtitle;

  @NonNull
  public final TextView vTvTitle;

  private FateHolderTenQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView vRvTenQuestionList, @NonNull TextView vTvSubtitle,
      @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vRvTenQuestionList = vRvTenQuestionList;
    this.vTvSubtitle = vTvSubtitle;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateHolderTenQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateHolderTenQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout itself, not the parent; bind
    // must receive this root to find the children.
    View root = inflater.inflate(R.layout.fate_holder_ten_question, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateHolderTenQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the last tried id names the missing one.
    int id;
    missingId: {
      id = R.id.vRvTenQuestionList;
      RecyclerView vRvTenQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (vRvTenQuestionList == null) {
        break missingId;
      }

      id = R.id.vTvSubtitle;
      TextView vTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvSubtitle == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a different root type fails with ClassCastException.
      return new FateHolderTenQuestionBinding((LinearLayout) rootView, vRvTenQuestionList,
          vTvSubtitle, vTvTitle);
    }
    // Reached only by a break, with id set to the first lookup that came back null, e.g. vTvTitle
    // when the list and subtitle were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
