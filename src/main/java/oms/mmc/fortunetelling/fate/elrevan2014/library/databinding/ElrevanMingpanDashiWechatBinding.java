/*
 * Turns the elrevan_mingpan_dashi_wechat resource into a holder of eleven views under a
 * ConstraintLayout root. inflate creates the tree and attaches it when asked, then bind resolves
 * the children in a fixed order. bind halts at the first absent id and throws with that id's
 * resource name. The views include two HConstraintLayout containers, a NestedScrollView and a mix
 * of text and image views, and the binding keeps them only as final fields.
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

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.base.view.shape.HConstraintLayout;
import oms.mmc.fortunetelling.independent.base.view.shape.HTextView;

/**
 * Binds elrevan_mingpan_dashi_wechat with eleven required children. They are resolved once in bind
 * and kept in final fields, so views swapped into the hierarchy later are not seen through them.
 */
public final class ElrevanMingpanDashiWechatBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an HTextView; a plain TextView carrying tvStartPay would fail the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final HTextView tvStartPay;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatImageView vMasterAdImg;

  @NonNull
  public final AppCompatImageView vMasterAdImg2;

  @NonNull
  public final AppCompatTextView vMasterGetSuggestTv;

  @NonNull
  public final AppCompatImageView vMasterHeadImg;

  @NonNull
  public final AppCompatTextView vMasterHelderTv;

  /**
   * Typed as the HConstraintLayout class from the base view.shape package; a plain
   * ConstraintLayout under this id would not pass the assignment.
   */
  @NonNull
  public final HConstraintLayout vMasterHelperLayout1;

  @NonNull
  public final HConstraintLayout vMasterHelperLayout2;

  /**
   * Found like the others by a subtree search, so it does not matter how deeply this scroll view
   * sits under the root's children.
   */
  @NonNull
  public final NestedScrollView vMasterNestedScrollView;

  @NonNull
  public final AppCompatTextView vMasterWeChatNumberTv;

  private ElrevanMingpanDashiWechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull HTextView tvStartPay, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatImageView vMasterAdImg, @NonNull AppCompatImageView vMasterAdImg2,
      @NonNull AppCompatTextView vMasterGetSuggestTv, @NonNull AppCompatImageView vMasterHeadImg,
      @NonNull AppCompatTextView vMasterHelderTv,
      @NonNull HConstraintLayout vMasterHelperLayout1,
      @NonNull HConstraintLayout vMasterHelperLayout2,
      @NonNull NestedScrollView vMasterNestedScrollView,
      @NonNull AppCompatTextView vMasterWeChatNumberTv) {
    this.rootView = rootView;
    this.tvStartPay = tvStartPay;
    this.tvTitle = tvTitle;
    this.vMasterAdImg = vMasterAdImg;
    this.vMasterAdImg2 = vMasterAdImg2;
    this.vMasterGetSuggestTv = vMasterGetSuggestTv;
    this.vMasterHeadImg = vMasterHeadImg;
    this.vMasterHelderTv = vMasterHelderTv;
    this.vMasterHelperLayout1 = vMasterHelperLayout1;
    this.vMasterHelperLayout2 = vMasterHelperLayout2;
    this.vMasterNestedScrollView = vMasterNestedScrollView;
    this.vMasterWeChatNumberTv = vMasterWeChatNumberTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanMingpanDashiWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanMingpanDashiWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; with attachToParent true the root is added to parent
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.elrevan_mingpan_dashi_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanMingpanDashiWechatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these eleven lookups decides which id is reported when more than one is
      // absent: tvStartPay is checked first, vMasterWeChatNumberTv last.
      id = R.id.tvStartPay;
      HTextView tvStartPay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is a snake-case id bound to the camel-case field tvTitle; every other id here
      // matches its field name.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vMasterAdImg;
      AppCompatImageView vMasterAdImg = ViewBindings.findChildViewById(rootView, id);
      if (vMasterAdImg == null) {
        break missingId;
      }

      id = R.id.vMasterAdImg2;
      AppCompatImageView vMasterAdImg2 = ViewBindings.findChildViewById(rootView, id);
      if (vMasterAdImg2 == null) {
        break missingId;
      }

      id = R.id.vMasterGetSuggestTv;
      AppCompatTextView vMasterGetSuggestTv = ViewBindings.findChildViewById(rootView, id);
      if (vMasterGetSuggestTv == null) {
        break missingId;
      }

      id = R.id.vMasterHeadImg;
      AppCompatImageView vMasterHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (vMasterHeadImg == null) {
        break missingId;
      }

      id = R.id.vMasterHelderTv;
      AppCompatTextView vMasterHelderTv = ViewBindings.findChildViewById(rootView, id);
      if (vMasterHelderTv == null) {
        break missingId;
      }

      id = R.id.vMasterHelperLayout1;
      HConstraintLayout vMasterHelperLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (vMasterHelperLayout1 == null) {
        break missingId;
      }

      id = R.id.vMasterHelperLayout2;
      HConstraintLayout vMasterHelperLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (vMasterHelperLayout2 == null) {
        break missingId;
      }

      id = R.id.vMasterNestedScrollView;
      NestedScrollView vMasterNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (vMasterNestedScrollView == null) {
        break missingId;
      }

      id = R.id.vMasterWeChatNumberTv;
      // Final check; getting past it means all eleven views exist with the expected types.
      AppCompatTextView vMasterWeChatNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (vMasterWeChatNumberTv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ElrevanMingpanDashiWechatBinding((ConstraintLayout) rootView, tvStartPay, tvTitle,
          vMasterAdImg, vMasterAdImg2, vMasterGetSuggestTv, vMasterHeadImg, vMasterHelderTv,
          vMasterHelperLayout1, vMasterHelperLayout2, vMasterNestedScrollView,
          vMasterWeChatNumberTv);
    }
    // id still holds the failed lookup; for example, a layout without vMasterHeadImg gets here
    // after five successful lookups and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
