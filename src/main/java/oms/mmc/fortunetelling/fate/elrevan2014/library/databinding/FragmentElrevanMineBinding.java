/*
 * Wraps an inflated fragment_elrevan_mine view tree and exposes sixteen typed children, among them
 * text views, image views, a CardView, a TopBarView and an HConstraintLayout. inflate creates the
 * tree and passes it to bind, which looks up each child by id in a fixed order. bind returns a
 * binding only when all are found; otherwise it throws and names the first missing id. After that
 * the binding just hands out the stored references and does no further lookups.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fastlist.view.TopBarView;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.base.view.shape.HConstraintLayout;

/**
 * Binding for fragment_elrevan_mine with sixteen required child views. bind fails unless every one
 * of them is found under the root, so none of these fields is ever null.
 */
public final class FragmentElrevanMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id iv_avatar; the other fields share their names with their ids.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final CardView vLoginCardView;

  @NonNull
  public final AppCompatTextView vMineCalraVio;

  @NonNull
  public final TextView vMineClassroom;

  @NonNull
  public final AppCompatTextView vMineOnlineCalraVio;

  @NonNull
  public final AppCompatTextView vMineOrder;

  @NonNull
  public final TextView vMineSetting;

  @NonNull
  public final AppCompatTextView vMineShengPinOrder;

  @NonNull
  public final TopBarView vMineTopBar;

  @NonNull
  public final AppCompatImageView vMineVipBanner;

  @NonNull
  public final AppCompatImageView vMineVipBannerTitle;

  @NonNull
  public final AppCompatTextView vMineVipEndDataTv;

  @NonNull
  public final TextView vMineZhuanYeCs;

  @NonNull
  public final HConstraintLayout vOrderLayout;

  @NonNull
  public final TextView vUserLoginTip;

  @NonNull
  public final TextView vUserNickName;

  /**
   * Private, so instances come only from bind, which passes each child in the order it was looked
   * up.
   */
  private FragmentElrevanMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull CardView vLoginCardView, @NonNull AppCompatTextView vMineCalraVio,
      @NonNull TextView vMineClassroom, @NonNull AppCompatTextView vMineOnlineCalraVio,
      @NonNull AppCompatTextView vMineOrder, @NonNull TextView vMineSetting,
      @NonNull AppCompatTextView vMineShengPinOrder, @NonNull TopBarView vMineTopBar,
      @NonNull AppCompatImageView vMineVipBanner, @NonNull AppCompatImageView vMineVipBannerTitle,
      @NonNull AppCompatTextView vMineVipEndDataTv, @NonNull TextView vMineZhuanYeCs,
      @NonNull HConstraintLayout vOrderLayout, @NonNull TextView vUserLoginTip,
      @NonNull TextView vUserNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.vLoginCardView = vLoginCardView;
    this.vMineCalraVio = vMineCalraVio;
    this.vMineClassroom = vMineClassroom;
    this.vMineOnlineCalraVio = vMineOnlineCalraVio;
    this.vMineOrder = vMineOrder;
    this.vMineSetting = vMineSetting;
    this.vMineShengPinOrder = vMineShengPinOrder;
    this.vMineTopBar = vMineTopBar;
    this.vMineVipBanner = vMineVipBanner;
    this.vMineVipBannerTitle = vMineVipBannerTitle;
    this.vMineVipEndDataTv = vMineVipEndDataTv;
    this.vMineZhuanYeCs = vMineZhuanYeCs;
    this.vOrderLayout = vOrderLayout;
    this.vUserLoginTip = vUserLoginTip;
    this.vUserNickName = vUserNickName;
  }

  /**
   * Returns the stored root; the view itself never changes for the life of the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElrevanMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, so no layout params come from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElrevanMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater only takes layout params from parent; the
    // explicit addView below does the attaching. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_elrevan_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElrevanMineBinding bind(@NonNull View rootView) {
    // Looks up each required child view and leaves the block on the first one missing.
    int id;
    missingId: {
      // The lookups run in the order below, from iv_avatar to vUserNickName, and that order
      // decides which id the error names. If vMineSetting and vUserNickName were both missing,
      // only vMineSetting would be reported.
      id = R.id.iv_avatar;
      // findChildViewById searches below rootView rather than matching rootView itself, and
      // returns null when nothing has the id.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.vLoginCardView;
      CardView vLoginCardView = ViewBindings.findChildViewById(rootView, id);
      if (vLoginCardView == null) {
        break missingId;
      }

      id = R.id.vMineCalraVio;
      AppCompatTextView vMineCalraVio = ViewBindings.findChildViewById(rootView, id);
      if (vMineCalraVio == null) {
        break missingId;
      }

      id = R.id.vMineClassroom;
      TextView vMineClassroom = ViewBindings.findChildViewById(rootView, id);
      if (vMineClassroom == null) {
        break missingId;
      }

      id = R.id.vMineOnlineCalraVio;
      AppCompatTextView vMineOnlineCalraVio = ViewBindings.findChildViewById(rootView, id);
      if (vMineOnlineCalraVio == null) {
        break missingId;
      }

      id = R.id.vMineOrder;
      AppCompatTextView vMineOrder = ViewBindings.findChildViewById(rootView, id);
      if (vMineOrder == null) {
        break missingId;
      }

      id = R.id.vMineSetting;
      TextView vMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (vMineSetting == null) {
        break missingId;
      }

      id = R.id.vMineShengPinOrder;
      AppCompatTextView vMineShengPinOrder = ViewBindings.findChildViewById(rootView, id);
      if (vMineShengPinOrder == null) {
        break missingId;
      }

      id = R.id.vMineTopBar;
      TopBarView vMineTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vMineTopBar == null) {
        break missingId;
      }

      id = R.id.vMineVipBanner;
      AppCompatImageView vMineVipBanner = ViewBindings.findChildViewById(rootView, id);
      if (vMineVipBanner == null) {
        break missingId;
      }

      id = R.id.vMineVipBannerTitle;
      AppCompatImageView vMineVipBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (vMineVipBannerTitle == null) {
        break missingId;
      }

      id = R.id.vMineVipEndDataTv;
      AppCompatTextView vMineVipEndDataTv = ViewBindings.findChildViewById(rootView, id);
      if (vMineVipEndDataTv == null) {
        break missingId;
      }

      id = R.id.vMineZhuanYeCs;
      TextView vMineZhuanYeCs = ViewBindings.findChildViewById(rootView, id);
      if (vMineZhuanYeCs == null) {
        break missingId;
      }

      id = R.id.vOrderLayout;
      // The found view is cast to the declared type on assignment, so a view with this id of
      // another class throws ClassCastException instead of leaving the block.
      HConstraintLayout vOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (vOrderLayout == null) {
        break missingId;
      }

      id = R.id.vUserLoginTip;
      TextView vUserLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (vUserLoginTip == null) {
        break missingId;
      }

      id = R.id.vUserNickName;
      TextView vUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (vUserNickName == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentElrevanMineBinding((ConstraintLayout) rootView, ivAvatar, vLoginCardView,
          vMineCalraVio, vMineClassroom, vMineOnlineCalraVio, vMineOrder, vMineSetting,
          vMineShengPinOrder, vMineTopBar, vMineVipBanner, vMineVipBannerTitle, vMineVipEndDataTv,
          vMineZhuanYeCs, vOrderLayout, vUserLoginTip, vUserNickName);
    }
    // id holds the last id tried, which is the one that failed. getResourceName gives its full
    // package:type/name form, and the NullPointerException carries it so the layout can be
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
