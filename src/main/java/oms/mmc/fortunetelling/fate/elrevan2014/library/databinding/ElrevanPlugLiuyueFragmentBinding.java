/*
 * Binds a FrameLayout-rooted layout that holds a VHScrollView, a nested FrameLayout, a
 * MingPanView, a LoadStateView and a bottom LinearLayout. The inflate overloads delegate to bind,
 * which looks up the five ids in sequence. It either returns a fully populated holder or throws
 * for the first id it cannot find.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.pay.LoadStateView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;
import oms.mmc.fortunetelling.independent.elrevan.view.VHScrollView;

/**
 * Binds elrevan_plug_liuyue_fragment. All five views must be present below the FrameLayout root, or
 * bind() throws.
 */
public final class ElrevanPlugLiuyueFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VHScrollView liunianVhscrollview;

  /**
   * A FrameLayout found by id inside the tree, separate from rootView even though both have the
   * same type.
   */
  @NonNull
  public final FrameLayout liuriContainerLayout;

  @NonNull
  public final MingPanView liuriView;

  @NonNull
  public final LoadStateView statuView;

  @NonNull
  public final LinearLayout elrevanPlugLiuripanBottom;

  private ElrevanPlugLiuyueFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull VHScrollView liunianVhscrollview, @NonNull FrameLayout liuriContainerLayout,
      @NonNull MingPanView liuriView, @NonNull LoadStateView statuView,
      @NonNull LinearLayout elrevanPlugLiuripanBottom) {
    this.rootView = rootView;
    this.liunianVhscrollview = liunianVhscrollview;
    this.liuriContainerLayout = liuriContainerLayout;
    this.liuriView = liuriView;
    this.statuView = statuView;
    this.elrevanPlugLiuripanBottom = elrevanPlugLiuripanBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugLiuyueFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no LayoutParams from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugLiuyueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the return value is always the new
    // root; a true flag with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.elrevan_plug_liuyue_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugLiuyueFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup under way, and breaking out of the block leaves it pointing at the
    // missing view. With liunian_vhscrollview and liuri_view both absent, the first check breaks,
    // so the message names liunian_vhscrollview.
    missingId: {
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

      id = R.id.elrevan_plug_liuripan_bottom;
      LinearLayout elrevanPlugLiuripanBottom = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugLiuripanBottom == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; a root that is not a FrameLayout fails
      // this cast.
      return new ElrevanPlugLiuyueFragmentBinding((FrameLayout) rootView, liunianVhscrollview,
          liuriContainerLayout, liuriView, statuView, elrevanPlugLiuripanBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
