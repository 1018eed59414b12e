/*
 * Wraps elrevan_plug_liuri_fragment, under whose FrameLayout root sit a VHScrollView, another
 * FrameLayout, a MingPanView and a LoadStateView. Both inflate overloads end in bind, which looks
 * up the four views beneath the root. A binding is returned only if all four are present;
 * otherwise bind throws a NullPointerException naming the first missing id. The binding keeps
 * nothing beyond these fixed references.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.pay.LoadStateView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;
import oms.mmc.fortunetelling.independent.elrevan.view.VHScrollView;

/**
 * Binds elrevan_plug_liuri_fragment. All four views are found among the descendants of the
 * FrameLayout root; the root itself is not matched.
 */
public final class ElrevanPlugLiuriFragmentBinding implements ViewBinding {
  /**
   * Always a different object from liuriContainerLayout, even though both are FrameLayouts, since
   * that one is found only among the root's descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VHScrollView liunianVhscrollview;

  @NonNull
  public final FrameLayout liuriContainerLayout;

  @NonNull
  public final MingPanView liuriView;

  @NonNull
  public final LoadStateView statuView;

  private ElrevanPlugLiuriFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull VHScrollView liunianVhscrollview, @NonNull FrameLayout liuriContainerLayout,
      @NonNull MingPanView liuriView, @NonNull LoadStateView statuView) {
    this.rootView = rootView;
    this.liunianVhscrollview = liunianVhscrollview;
    this.liuriContainerLayout = liuriContainerLayout;
    this.liuriView = liuriView;
    this.statuView = statuView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugLiuriFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugLiuriFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root itself rather than
    // parent; the optional addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.elrevan_plug_liuri_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugLiuriFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the missing view's id, reported below.
    int id;
    missingId: {
      // Lookups run liunian_vhscrollview, liuri_container_layout, liuri_view, statuView. If
      // liuri_view and statuView are both absent, the message names liuri_view.
      id = R.id.liunian_vhscrollview;
      VHScrollView liunianVhscrollview = ViewBindings.findChildViewById(rootView, id);
      if (liunianVhscrollview == null) {
        break missingId;
      }

      id = R.id.liuri_container_layout;
      FrameLayout liuriContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (liuriContainerLayout == null) {
        break missingId;
      }

      id = R.id.liuri_view;
      MingPanView liuriView = ViewBindings.findChildViewById(rootView, id);
      if (liuriView == null) {
        break missingId;
      }

      id = R.id.statuView;
      LoadStateView statuView = ViewBindings.findChildViewById(rootView, id);
      if (statuView == null) {
        break missingId;
      }

      // Runs only after all four lookups succeeded; the FrameLayout cast throws ClassCastException
      // if the layout root is of another type.
      return new ElrevanPlugLiuriFragmentBinding((FrameLayout) rootView, liunianVhscrollview,
          liuriContainerLayout, liuriView, statuView);
    }
    // getResourceName gives the full package:type/entry name of the id that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
