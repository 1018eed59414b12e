/*
 * Gives typed access to the views of the liunian detail layout. inflate creates the tree from the
 * layout resource and passes it to bind, which resolves each required child by ID and builds the
 * instance. fragmentMain is not looked up: it is the root FrameLayout itself, so the rootView and
 * fragmentMain fields hold the same object. A missing child makes bind throw a
 * NullPointerException carrying the resource name of the first absent ID.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvavan.pay.LoadStateView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class ElrevanPlugActivityLiunianDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so anything placed in this container goes directly under the root of
   * the screen.
   */
  @NonNull
  public final FrameLayout fragmentMain;

  /**
   * A ViewStub is removed from the hierarchy once it is inflated. After a caller inflates it, this
   * field no longer refers to a view in the tree.
   */
  @NonNull
  public final ViewStub guideMingPanAnalysis;

  @NonNull
  public final LinearLayout liunianDetailFloatBt;

  @NonNull
  public final ViewStub mmcViewstub;

  @NonNull
  public final LoadStateView statuView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpagerLayout;

  private ElrevanPlugActivityLiunianDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentMain, @NonNull ViewStub guideMingPanAnalysis,
      @NonNull LinearLayout liunianDetailFloatBt, @NonNull ViewStub mmcViewstub,
      @NonNull LoadStateView statuView, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewpagerLayout) {
    this.rootView = rootView;
    this.fragmentMain = fragmentMain;
    this.guideMingPanAnalysis = guideMingPanAnalysis;
    this.liunianDetailFloatBt = liunianDetailFloatBt;
    this.mmcViewstub = mmcViewstub;
    this.statuView = statuView;
    this.tabLayout = tabLayout;
    this.viewpagerLayout = viewpagerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugActivityLiunianDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugActivityLiunianDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the addView below does the attaching, so root remains the
    // inflated view rather than the parent.
    View root = inflater.inflate(R.layout.elrevan_plug_activity_liunian_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugActivityLiunianDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fragmentMain step has no null check because casting a non-null view never yields null. A
    // root that is not a FrameLayout throws ClassCastException here, before any lookup.
    missingId: {
      // The root view itself is the main fragment container.
      FrameLayout fragmentMain = (FrameLayout) rootView;

      id = R.id.guide_ming_pan_analysis;
      ViewStub guideMingPanAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (guideMingPanAnalysis == null) {
        break missingId;
      }

      id = R.id.liunian_detail_float_bt;
      LinearLayout liunianDetailFloatBt = ViewBindings.findChildViewById(rootView, id);
      if (liunianDetailFloatBt == null) {
        break missingId;
      }

      id = R.id.mmc_viewstub;
      ViewStub mmcViewstub = ViewBindings.findChildViewById(rootView, id);
      if (mmcViewstub == null) {
        break missingId;
      }

      id = R.id.statuView;
      // The lookup result is cast to the library widget types declared here. A view of another
      // class under the same ID fails with ClassCastException.
      LoadStateView statuView = ViewBindings.findChildViewById(rootView, id);
      if (statuView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager_layout;
      ViewPager viewpagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as fragmentMain, so getRoot and the
      // fragmentMain field return the same instance.
      return new ElrevanPlugActivityLiunianDetailBinding((FrameLayout) rootView, fragmentMain,
          guideMingPanAnalysis, liunianDetailFloatBt, mmcViewstub, statuView, tabLayout,
          viewpagerLayout);
    }
    // id is always assigned before any break, because the first break can only follow the
    // guide_ming_pan_analysis lookup. The message therefore names the real missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
