/*
 * Binds the inflated green almanac layout to typed fields: a ConstraintLayout root that holds two
 * nested bindings, one for the top section and one for the bottom section. inflate builds the view
 * from its layout resource and passes it to bind. bind finds each required child by id, hands it
 * to that child's own binding class, and throws NullPointerException naming the first id it cannot
 * find. The constructor is private, so instances only come from bind, with every field set once.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcHuangliGreenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlcHuangliGreenTopLayoutBinding alcHuangliTopLayout;

  @NonNull
  public final AlcHuangliGreenBottomLayoutBinding almanacJazzBottomRoot;

  private AlcHuangliGreenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlcHuangliGreenTopLayoutBinding alcHuangliTopLayout,
      @NonNull AlcHuangliGreenBottomLayoutBinding almanacJazzBottomRoot) {
    this.rootView = rootView;
    this.alcHuangliTopLayout = alcHuangliTopLayout;
    this.almanacJazzBottomRoot = almanacJazzBottomRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcHuangliGreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcHuangliGreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent from adopting the view; the parent only supplies layout
    // params. Adding happens explicitly below, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.alc_huangli_green_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcHuangliGreenLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.alc_huangli_top_layout;
      View alcHuangliTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcHuangliTopLayout == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a view missing inside the top section
      // throws from AlcHuangliGreenTopLayoutBinding.bind, even if the bottom root is also absent.
      AlcHuangliGreenTopLayoutBinding bindingAlcHuangliTopLayout = AlcHuangliGreenTopLayoutBinding.bind(alcHuangliTopLayout);

      id = R.id.almanac_jazz_bottom_root;
      View almanacJazzBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (almanacJazzBottomRoot == null) {
        break missingId;
      }
      AlcHuangliGreenBottomLayoutBinding bindingAlmanacJazzBottomRoot = AlcHuangliGreenBottomLayoutBinding.bind(almanacJazzBottomRoot);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AlcHuangliGreenLayoutBinding((ConstraintLayout) rootView, bindingAlcHuangliTopLayout,
          bindingAlmanacJazzBottomRoot);
    }
    // Reached only by a break, so id still holds the resource id of the missing view, turned into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
