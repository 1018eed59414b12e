/*
 * Binds the activity_vip_pay layout to typed fields. After inflating, bind looks up nineteen child
 * views by resource id and hands them, with the ConstraintLayout root, to the private constructor,
 * so a binding exists only when every view was found. Both inflate overloads end in bind, and bind
 * alone serves views inflated elsewhere. The fields are public and final, so callers read the
 * views directly for as long as they keep the binding; no method here changes them.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fastlist.view.TopBarView;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.base.view.shape.HTextView;

/**
 * A view binding class for the layout file activity_vip_pay.xml.
 */
@SuppressWarnings("unused")
public final class ActivityVipPayBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to
   * ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A field view, with the ID vUserName.
   */
  @NonNull
  public final AppCompatTextView vUserName;

  /**
   * A field view, with the ID vVipClassRoomItem.
   */
  @NonNull
  public final HTextView vVipClassRoomItem;

  /**
   * A field view, with the ID vVipFreeUnlockTimesTv.
   */
  @NonNull
  public final AppCompatTextView vVipFreeUnlockTimesTv;

  /**
   * A field view, with the ID vVipGoPay.
   */
  @NonNull
  public final AppCompatImageView vVipGoPay;

  /**
   * A field view, with the ID vVipHeadImg.
   */
  @NonNull
  public final AppCompatImageView vVipHeadImg;

  /**
   * A field view, with the ID vVipLiuYueItem.
   */
  @NonNull
  public final HTextView vVipLiuYueItem;

  /**
   * A field view, with the ID vVipLookMyArchiveTv.
   */
  @NonNull
  public final HTextView vVipLookMyArchiveTv;

  /**
   * A field view, with the ID vVipMessageBg.
   */
  @NonNull
  public final AppCompatImageView vVipMessageBg;

  /**
   * A field view, with the ID vVipMyPermissionImg.
   */
  @NonNull
  public final AppCompatImageView vVipMyPermissionImg;

  /**
   * A field view, with the ID vVipNestedScrollView.
   */
  @NonNull
  public final NestedScrollView vVipNestedScrollView;

  /**
   * A field view, with the ID vVipPayedFreeTimeBg.
   */
  @NonNull
  public final AppCompatImageView vVipPayedFreeTimeBg;

  /**
   * A field view, with the ID vVipPayedLayout.
   */
  @NonNull
  public final ConstraintLayout vVipPayedLayout;

  /**
   * A field view, with the ID vVipPayedPermissionImg.
   */
  @NonNull
  public final AppCompatImageView vVipPayedPermissionImg;

  /**
   * A field view, with the ID vVipTeacherDianPinItem.
   */
  @NonNull
  public final HTextView vVipTeacherDianPinItem;

  /**
   * A field view, with the ID vVipTodayQuataTorItem.
   */
  @NonNull
  public final HTextView vVipTodayQuataTorItem;

  /**
   * A field view, with the ID vVipTopBarView.
   */
  @NonNull
  public final TopBarView vVipTopBarView;

  /**
   * A field view, with the ID vVipValidityTime.
   */
  @NonNull
  public final AppCompatTextView vVipValidityTime;

  /**
   * A field view, with the ID vVipXuFeiPriceTv.
   */
  @NonNull
  public final AppCompatTextView vVipXuFeiPriceTv;

  /**
   * A field view, with the ID vVipXuFeiTv.
   */
  @NonNull
  public final AppCompatTextView vVipXuFeiTv;

  /**
   * Private so instances come only from bind, which passes views already checked to be non-null,
   * in the same order as these parameters.
   */
  private ActivityVipPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vUserName, @NonNull HTextView vVipClassRoomItem,
      @NonNull AppCompatTextView vVipFreeUnlockTimesTv, @NonNull AppCompatImageView vVipGoPay,
      @NonNull AppCompatImageView vVipHeadImg, @NonNull HTextView vVipLiuYueItem,
      @NonNull HTextView vVipLookMyArchiveTv, @NonNull AppCompatImageView vVipMessageBg,
      @NonNull AppCompatImageView vVipMyPermissionImg,
      @NonNull NestedScrollView vVipNestedScrollView,
      @NonNull AppCompatImageView vVipPayedFreeTimeBg, @NonNull ConstraintLayout vVipPayedLayout,
      @NonNull AppCompatImageView vVipPayedPermissionImg,
      @NonNull HTextView vVipTeacherDianPinItem, @NonNull HTextView vVipTodayQuataTorItem,
      @NonNull TopBarView vVipTopBarView, @NonNull AppCompatTextView vVipValidityTime,
      @NonNull AppCompatTextView vVipXuFeiPriceTv, @NonNull AppCompatTextView vVipXuFeiTv) {
    // Plain assignments; nothing is checked again here, since bind has already rejected nulls.
    this.rootView = rootView;
    this.vUserName = vUserName;
    this.vVipClassRoomItem = vVipClassRoomItem;
    this.vVipFreeUnlockTimesTv = vVipFreeUnlockTimesTv;
    this.vVipGoPay = vVipGoPay;
    this.vVipHeadImg = vVipHeadImg;
    this.vVipLiuYueItem = vVipLiuYueItem;
    this.vVipLookMyArchiveTv = vVipLookMyArchiveTv;
    this.vVipMessageBg = vVipMessageBg;
    this.vVipMyPermissionImg = vVipMyPermissionImg;
    this.vVipNestedScrollView = vVipNestedScrollView;
    this.vVipPayedFreeTimeBg = vVipPayedFreeTimeBg;
    this.vVipPayedLayout = vVipPayedLayout;
    this.vVipPayedPermissionImg = vVipPayedPermissionImg;
    this.vVipTeacherDianPinItem = vVipTeacherDianPinItem;
    this.vVipTodayQuataTorItem = vVipTodayQuataTorItem;
    this.vVipTopBarView = vVipTopBarView;
    this.vVipValidityTime = vVipValidityTime;
    this.vVipXuFeiPriceTv = vVipXuFeiPriceTv;
    this.vVipXuFeiTv = vVipXuFeiTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, typed as ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the layout_ attributes on the root produce no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachment was asked for; the parent still shapes the root's
    // layout params, and attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_vip_pay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. Views are checked in the listed
   * order, so only one id is reported even if several are absent.
   */
  @NonNull
  public static ActivityVipPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so when a lookup fails and breaks out of this block, id
    // still holds the resource that was not found.
    missingId: {
      id = R.id.vUserName;
      // findChildViewById searches the root's descendants rather than the root itself and returns
      // null when no view has the id. The target type is inferred from the variable, so a view of
      // another class causes ClassCastException, not a break.
      AppCompatTextView vUserName = ViewBindings.findChildViewById(rootView, id);
      if (vUserName == null) {
        break missingId;
      }

      id = R.id.vVipClassRoomItem;
      HTextView vVipClassRoomItem = ViewBindings.findChildViewById(rootView, id);
      if (vVipClassRoomItem == null) {
        break missingId;
      }

      id = R.id.vVipFreeUnlockTimesTv;
      AppCompatTextView vVipFreeUnlockTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (vVipFreeUnlockTimesTv == null) {
        break missingId;
      }

      id = R.id.vVipGoPay;
      AppCompatImageView vVipGoPay = ViewBindings.findChildViewById(rootView, id);
      if (vVipGoPay == null) {
        break missingId;
      }

      id = R.id.vVipHeadImg;
      AppCompatImageView vVipHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (vVipHeadImg == null) {
        break missingId;
      }

      id = R.id.vVipLiuYueItem;
      HTextView vVipLiuYueItem = ViewBindings.findChildViewById(rootView, id);
      if (vVipLiuYueItem == null) {
        break missingId;
      }

      id = R.id.vVipLookMyArchiveTv;
      HTextView vVipLookMyArchiveTv = ViewBindings.findChildViewById(rootView, id);
      if (vVipLookMyArchiveTv == null) {
        break missingId;
      }

      id = R.id.vVipMessageBg;
      AppCompatImageView vVipMessageBg = ViewBindings.findChildViewById(rootView, id);
      if (vVipMessageBg == null) {
        break missingId;
      }

      id = R.id.vVipMyPermissionImg;
      AppCompatImageView vVipMyPermissionImg = ViewBindings.findChildViewById(rootView, id);
      if (vVipMyPermissionImg == null) {
        break missingId;
      }

      // The scroll container is itself required. Views placed inside it are still found through
      // the same root search, which descends into nested groups.
      id = R.id.vVipNestedScrollView;
      NestedScrollView vVipNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (vVipNestedScrollView == null) {
        break missingId;
      }

      id = R.id.vVipPayedFreeTimeBg;
      AppCompatImageView vVipPayedFreeTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (vVipPayedFreeTimeBg == null) {
        break missingId;
      }

      id = R.id.vVipPayedLayout;
      // A nested ConstraintLayout, distinct from the root, is bound as an ordinary child view.
      ConstraintLayout vVipPayedLayout = ViewBindings.findChildViewById(rootView, id);
      if (vVipPayedLayout == null) {
        break missingId;
      }

      id = R.id.vVipPayedPermissionImg;
      AppCompatImageView vVipPayedPermissionImg = ViewBindings.findChildViewById(rootView, id);
      if (vVipPayedPermissionImg == null) {
        break missingId;
      }

      id = R.id.vVipTeacherDianPinItem;
      HTextView vVipTeacherDianPinItem = ViewBindings.findChildViewById(rootView, id);
      if (vVipTeacherDianPinItem == null) {
        break missingId;
      }

      id = R.id.vVipTodayQuataTorItem;
      HTextView vVipTodayQuataTorItem = ViewBindings.findChildViewById(rootView, id);
      if (vVipTodayQuataTorItem == null) {
        break missingId;
      }

      id = R.id.vVipTopBarView;
      // Like every other field, the top bar must be present; none of this layout's bindings is
      // optional.
      TopBarView vVipTopBarView = ViewBindings.findChildViewById(rootView, id);
      if (vVipTopBarView == null) {
        break missingId;
      }

      id = R.id.vVipValidityTime;
      AppCompatTextView vVipValidityTime = ViewBindings.findChildViewById(rootView, id);
      if (vVipValidityTime == null) {
        break missingId;
      }

      id = R.id.vVipXuFeiPriceTv;
      AppCompatTextView vVipXuFeiPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (vVipXuFeiPriceTv == null) {
        break missingId;
      }

      // The last check; reaching the return below means all nineteen lookups succeeded.
      id = R.id.vVipXuFeiTv;
      AppCompatTextView vVipXuFeiTv = ViewBindings.findChildViewById(rootView, id);
      if (vVipXuFeiTv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, which are alphabetical by id. The
      // cast of rootView throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityVipPayBinding((ConstraintLayout) rootView, vUserName, vVipClassRoomItem,
          vVipFreeUnlockTimesTv, vVipGoPay, vVipHeadImg, vVipLiuYueItem, vVipLookMyArchiveTv,
          vVipMessageBg, vVipMyPermissionImg, vVipNestedScrollView, vVipPayedFreeTimeBg,
          vVipPayedLayout, vVipPayedPermissionImg, vVipTeacherDianPinItem, vVipTodayQuataTorItem,
          vVipTopBarView, vVipValidityTime, vVipXuFeiPriceTv, vVipXuFeiTv);
    }
    // Reached only through a break. getResourceName turns the saved id into a package:type/entry
    // string, so a missing vVipGoPay yields a message ending in id/vVipGoPay.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see the missing view as a NullPointerException, not a resource or state exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
