/*
 * Wraps the elrevan_binder_mingshu layout in typed view references: inflate() builds the view tree
 * and hands its root to bind(), which looks up each required child by id and passes them to the
 * private constructor. bind() also binds the llPartTwo child through
 * ElrevanPlugActivityMingpanAnalysisParttwoBinding.bind, so that nested binding has to succeed as
 * well. A missing id stops binding with a NullPointerException naming the resource, and the root
 * is cast to LinearLayout, so a root of another type fails with ClassCastException.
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
import oms.mmc.fortunetelling.independent.elrevan.view.CustomHorizontalScrollView;

/**
 * Binding for elrevan_binder_mingshu. Every field is looked up by id in bind(), so an id renamed or
 * removed in the layout fails at bind time, not at use.
 */
public final class ElrevanBinderMingshuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containView;

  @NonNull
  public final LinearLayout llFenXi;

  @NonNull
  public final ElrevanPlugActivityMingpanAnalysisParttwoBinding llPartTwo;

  @NonNull
  public final CustomHorizontalScrollView scrollViewLayout;

  @NonNull
  public final TextView tvTitle;

  private ElrevanBinderMingshuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containView, @NonNull LinearLayout llFenXi,
      @NonNull ElrevanPlugActivityMingpanAnalysisParttwoBinding llPartTwo,
      @NonNull CustomHorizontalScrollView scrollViewLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containView = containView;
    this.llFenXi = llFenXi;
    this.llPartTwo = llPartTwo;
    this.scrollViewLayout = scrollViewLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanBinderMingshuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanBinderMingshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than the
    // parent, while parent still supplies layout params; attachment is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.elrevan_binder_mingshu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanBinderMingshuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the block with id
    // holding the first missing view, which the code after the block turns into the error message.
    missingId: {
      id = R.id.contain_view;
      LinearLayout containView = ViewBindings.findChildViewById(rootView, id);
      if (containView == null) {
        break missingId;
      }

      id = R.id.llFenXi;
      LinearLayout llFenXi = ViewBindings.findChildViewById(rootView, id);
      if (llFenXi == null) {
        break missingId;
      }

      id = R.id.llPartTwo;
      View llPartTwo = ViewBindings.findChildViewById(rootView, id);
      if (llPartTwo == null) {
        break missingId;
      }
      // The included part-two layout gets its own binding from the found view; if that layout
      // lacks one of its own required children, the nested bind throws before this one finishes.
      ElrevanPlugActivityMingpanAnalysisParttwoBinding binding_llPartTwo = ElrevanPlugActivityMingpanAnalysisParttwoBinding.bind(llPartTwo);

      id = R.id.scroll_view_layout;
      CustomHorizontalScrollView scrollViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast is the last point where a
      // wrong layout type can fail.
      return new ElrevanBinderMingshuBinding((LinearLayout) rootView, containView, llFenXi,
          binding_llPartTwo, scrollViewLayout, tvTitle);
    }
    // Reached only through a break; getResourceName gives the readable package:type/entry name for
    // the int id, so the message names the view, e.g. the llFenXi entry, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
