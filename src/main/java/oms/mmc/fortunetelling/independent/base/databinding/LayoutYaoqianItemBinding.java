/*
 * Generated view binding for the yaoqian item layout that resolves seven child views by ID and
 * holds them in final fields. inflate attaches the layout to a parent and binds against that
 * parent, while bind can be used on any existing view tree. Lookups stop at the first missing view
 * and throw with that view's resource name, so a built binding has no null fields.
 */
package oms.mmc.fortunetelling.independent.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.independent.base.R;

public final class LayoutYaoqianItemBinding implements ViewBinding {
  /**
   * The view given to bind; after inflate it is the parent group itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView QianResultTvGetQianSelf;

  @NonNull
  public final TextView QianResultTvGoDetail;

  @NonNull
  public final TextView QianResultTvPageTitleTip;

  @NonNull
  public final TextView QianResultTvQianIndexName;

  @NonNull
  public final TextView QianResultTvQianName;

  @NonNull
  public final AppCompatImageView ivYaoqian;

  @NonNull
  public final AppCompatTextView tvYaoqianTitle;

  private LayoutYaoqianItemBinding(@NonNull View rootView,
      @NonNull TextView QianResultTvGetQianSelf, @NonNull TextView QianResultTvGoDetail,
      @NonNull TextView QianResultTvPageTitleTip, @NonNull TextView QianResultTvQianIndexName,
      @NonNull TextView QianResultTvQianName, @NonNull AppCompatImageView ivYaoqian,
      @NonNull AppCompatTextView tvYaoqianTitle) {
    this.rootView = rootView;
    this.QianResultTvGetQianSelf = QianResultTvGetQianSelf;
    this.QianResultTvGoDetail = QianResultTvGoDetail;
    this.QianResultTvPageTitleTip = QianResultTvPageTitleTip;
    this.QianResultTvQianIndexName = QianResultTvQianIndexName;
    this.QianResultTvQianName = QianResultTvQianName;
    this.ivYaoqian = ivYaoqian;
    this.tvYaoqianTitle = tvYaoqianTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Attaches the inflated item layout to parent and binds against parent, so the returned
   * binding's root is the parent rather than a new view.
   */
  @NonNull
  public static LayoutYaoqianItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null at run time, so this explicit check throws first.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_yaoqian_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutYaoqianItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks out, id names
    // exactly that missing view.
    missingId: {
      id = R.id.QianResult_tvGetQianSelf;
      TextView QianResultTvGetQianSelf = ViewBindings.findChildViewById(rootView, id);
      if (QianResultTvGetQianSelf == null) {
        break missingId;
      }

      id = R.id.QianResult_tvGoDetail;
      TextView QianResultTvGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (QianResultTvGoDetail == null) {
        break missingId;
      }

      id = R.id.QianResult_tvPageTitleTip;
      TextView QianResultTvPageTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (QianResultTvPageTitleTip == null) {
        break missingId;
      }

      id = R.id.QianResult_tvQianIndexName;
      TextView QianResultTvQianIndexName = ViewBindings.findChildViewById(rootView, id);
      if (QianResultTvQianIndexName == null) {
        break missingId;
      }

      id = R.id.QianResult_tvQianName;
      TextView QianResultTvQianName = ViewBindings.findChildViewById(rootView, id);
      if (QianResultTvQianName == null) {
        break missingId;
      }

      id = R.id.iv_yaoqian;
      AppCompatImageView ivYaoqian = ViewBindings.findChildViewById(rootView, id);
      if (ivYaoqian == null) {
        break missingId;
      }

      id = R.id.tv_yaoqian_title;
      AppCompatTextView tvYaoqianTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYaoqianTitle == null) {
        break missingId;
      }

      return new LayoutYaoqianItemBinding(rootView, QianResultTvGetQianSelf, QianResultTvGoDetail,
          QianResultTvPageTitleTip, QianResultTvQianIndexName, QianResultTvQianName, ivYaoqian,
          tvYaoqianTitle);
    }
    // For example, if iv_yaoqian cannot be found after the five text views were found, id is
    // R.id.iv_yaoqian and the exception message names that resource; tv_yaoqian_title is never
    // looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
