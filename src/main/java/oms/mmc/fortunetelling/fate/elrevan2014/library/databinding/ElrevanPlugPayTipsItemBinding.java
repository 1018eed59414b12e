/*
 * Binds an elrevan_plug_pay_tips_item layout: a LinearLayout root with a content TextView and a
 * title TextView. inflate creates the view tree and passes it to bind, which checks content first,
 * then title, before calling the private constructor.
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
 * Views of elrevan_plug_pay_tips_item. bind checks both TextViews, so neither field is ever null.
 */
public final class ElrevanPlugPayTipsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView elrevanPayTipsContent;

  @NonNull
  public final TextView elrevanPayTipsTitle;

  private ElrevanPlugPayTipsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView elrevanPayTipsContent, @NonNull TextView elrevanPayTipsTitle) {
    this.rootView = rootView;
    this.elrevanPayTipsContent = elrevanPayTipsContent;
    this.elrevanPayTipsTitle = elrevanPayTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugPayTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugPayTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater; a true value with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.elrevan_plug_pay_tips_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugPayTipsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to that lookup, so a layout with neither
    // TextView reports elrevan_pay_tips_content, the first one checked.
    missingId: {
      id = R.id.elrevan_pay_tips_content;
      TextView elrevanPayTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPayTipsContent == null) {
        break missingId;
      }

      id = R.id.elrevan_pay_tips_title;
      TextView elrevanPayTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPayTipsTitle == null) {
        break missingId;
      }

      return new ElrevanPlugPayTipsItemBinding((LinearLayout) rootView, elrevanPayTipsContent,
          elrevanPayTipsTitle);
    }
    // getResourceName turns the int id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
