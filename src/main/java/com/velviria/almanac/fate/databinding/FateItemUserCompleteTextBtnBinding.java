/*
 * Wraps the fate_item_user_complete_text_btn layout. inflate builds the view tree and hands its
 * root to bind, which finds the title, subtitle, question and radio group children by id and
 * stores them with the root in a new instance. If any child is missing, bind throws a
 * NullPointerException naming the first id it could not find, so a layout edit that drops or
 * renames one of the four views fails at bind time.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.fate.R;

/**
 * Holds the views of R.layout.fate_item_user_complete_text_btn.
 */
public final class FateItemUserCompleteTextBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vTvTitle;

  @NonNull
  public final TextView vTvSubtitle;

  @NonNull
  public final TextView vTvQuestion;

  @NonNull
  public final RadioGroup vRgList;

  /**
   * Private, so instances only come from bind, which has already checked that every view argument
   * is non-null.
   */
  private FateItemUserCompleteTextBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView vTvTitle, @NonNull TextView vTvSubtitle, @NonNull TextView vTvQuestion, @NonNull RadioGroup vRgList) {
    this.rootView = rootView;
    this.vTvTitle = vTvTitle;
    this.vTvSubtitle = vTvSubtitle;
    this.vTvQuestion = vTvQuestion;
    this.vRgList = vRgList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateItemUserCompleteTextBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateItemUserCompleteTextBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps the returned view the
    // layout root rather than the parent; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fate_item_user_complete_text_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateItemUserCompleteTextBtnBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that was missing; the
    // title is checked first, so with both title and subtitle absent the message names the title.
    missingId: {
      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      id = R.id.vTvSubtitle;
      TextView vTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvSubtitle == null) {
        break missingId;
      }

      id = R.id.vTvQuestion;
      TextView vTvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (vTvQuestion == null) {
        break missingId;
      }

      id = R.id.vRgList;
      RadioGroup vRgList = ViewBindings.findChildViewById(rootView, id);
      if (vRgList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new FateItemUserCompleteTextBtnBinding((LinearLayout) rootView, vTvTitle, vTvSubtitle, vTvQuestion, vRgList);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
