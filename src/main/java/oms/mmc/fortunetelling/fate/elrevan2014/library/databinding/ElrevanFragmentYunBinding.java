/*
 * inflate produces the view tree and passes its root to bind. bind resolves the views in a fixed
 * order, from btnBuy through vpContent, and builds the binding only at the end. The first id that
 * finds no view stops the walk, and its resource name goes into a NullPointerException. Ids after
 * it are never checked and no partial binding is returned. rvMenuMonth and rvMenuYear share a
 * type, so only their ids tell them apart.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talvavan.pay.LoadStateView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Typed handle on R.layout.elrevan_fragment_yun: nine required views, one of which (llMenuDay) is
 * wrapped in its own nested binding.
 */
public final class ElrevanFragmentYunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final ElrevanItemMenuHeaderBinding llMenuDay;

  @NonNull
  public final RecyclerView rvMenuMonth;

  @NonNull
  public final RecyclerView rvMenuYear;

  @NonNull
  public final LoadStateView statusView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final NestedScrollView vMenu;

  @NonNull
  public final ViewPager2 vpContent;

  private ElrevanFragmentYunBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBuy,
      @NonNull ImageView ivFold, @NonNull ElrevanItemMenuHeaderBinding llMenuDay,
      @NonNull RecyclerView rvMenuMonth, @NonNull RecyclerView rvMenuYear,
      @NonNull LoadStateView statusView, @NonNull TextView tvInfo, @NonNull NestedScrollView vMenu,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivFold = ivFold;
    this.llMenuDay = llMenuDay;
    this.rvMenuMonth = rvMenuMonth;
    this.rvMenuYear = rvMenuYear;
    this.statusView = statusView;
    this.tvInfo = tvInfo;
    this.vMenu = vMenu;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanFragmentYunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanFragmentYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    // Otherwise parent only shapes the layout params.
    View root = inflater.inflate(R.layout.elrevan_fragment_yun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanFragmentYunBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break below exits here with id holding the lookup that failed. For example, a missing
    // tvInfo leaves id = R.id.tvInfo, and the message names that resource.
    missingId: {
      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.ivFold;
      ImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.llMenuDay;
      View llMenuDay = ViewBindings.findChildViewById(rootView, id);
      if (llMenuDay == null) {
        break missingId;
      }
      // The header binding is built as soon as its root view is found, before rvMenuMonth is
      // looked up, so an exception from it ends this bind early.
      ElrevanItemMenuHeaderBinding bindingLlMenuDay = ElrevanItemMenuHeaderBinding.bind(llMenuDay);

      id = R.id.rvMenuMonth;
      RecyclerView rvMenuMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuMonth == null) {
        break missingId;
      }

      id = R.id.rvMenuYear;
      RecyclerView rvMenuYear = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuYear == null) {
        break missingId;
      }

      // The id here is statusView, matching the field name, where the other fragment bindings use
      // statuView.
      id = R.id.statusView;
      LoadStateView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.vMenu;
      NestedScrollView vMenu = ViewBindings.findChildViewById(rootView, id);
      if (vMenu == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The two RecyclerViews have the
      // same type, so swapping them would still compile but bind the wrong views.
      return new ElrevanFragmentYunBinding((ConstraintLayout) rootView, btnBuy, ivFold,
          bindingLlMenuDay, rvMenuMonth, rvMenuYear, statusView, tvInfo, vMenu, vpContent);
    }
    // Resolving the name needs the view's Resources. An id with no resource name raises
    // Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
