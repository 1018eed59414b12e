/*
 * Builds a typed binding over the tianpan fragment layout. inflate creates the view tree and hands
 * its root to bind, which looks up the button, the MingPanView and the LoadStateView in a fixed
 * order. The first lookup that finds nothing stops the search. Its id is turned into a resource
 * name for the thrown NullPointerException, so a layout that matches only in part never yields a
 * binding.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.pay.LoadStateView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;

/**
 * Typed handle on the views of R.layout.elrevan_fragment_tianpan. Every field is non-null once
 * built, because bind returns only after all three views are found.
 */
public final class ElrevanFragmentTianpanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSee;

  @NonNull
  public final MingPanView mingpanView;

  @NonNull
  public final LoadStateView statuView;

  private ElrevanFragmentTianpanBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSee,
      @NonNull MingPanView mingpanView, @NonNull LoadStateView statuView) {
    this.rootView = rootView;
    this.btnSee = btnSee;
    this.mingpanView = mingpanView;
    this.statuView = statuView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanFragmentTianpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanFragmentTianpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it. A
    // true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.elrevan_fragment_tianpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanFragmentTianpanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // In this labelled block, break jumps past the return to the error path while id still holds
    // the id that failed. For example, a missing mingpan_view leaves id = R.id.mingpan_view.
    missingId: {
      id = R.id.btnSee;
      Button btnSee = ViewBindings.findChildViewById(rootView, id);
      if (btnSee == null) {
        break missingId;
      }

      id = R.id.mingpan_view;
      MingPanView mingpanView = ViewBindings.findChildViewById(rootView, id);
      if (mingpanView == null) {
        break missingId;
      }

      id = R.id.statuView;
      LoadStateView statuView = ViewBindings.findChildViewById(rootView, id);
      if (statuView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ElrevanFragmentTianpanBinding((ConstraintLayout) rootView, btnSee, mingpanView,
          statuView);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
