/*
 * Binds the almanac item that shows folk-custom details, rooted at a LinearLayout. The binding
 * holds ten required text and container views and one optional button. inflate builds the view and
 * calls bind. bind checks the ten required ids in order and throws NullPointerException naming the
 * first missing one. The more button is looked up last and never checked, so a layout without it
 * still binds and leaves that field null.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcHuangliItemMingsuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alcHomeHlMingsuJingfuTv;

  /**
   * LinearLayout containers such as this one are exposed directly, so callers fill them with child
   * views rather than text.
   */
  @NonNull
  public final LinearLayout alcHomeHlMingsuJishenJiLl;

  @NonNull
  public final TextView alcHomeHlMingsuJishenTv;

  @NonNull
  public final LinearLayout alcHomeHlMingsuJishenYiLl;

  @NonNull
  public final TextView alcHomeHlMingsuLiuyaoTv;

  @NonNull
  public final TextView alcHomeHlMingsuRiluTv;

  @NonNull
  public final TextView alcHomeHlMingsuWuhouTv;

  @NonNull
  public final LinearLayout alcHomeHlMingsuXingyao1Ll;

  @NonNull
  public final LinearLayout alcHomeHlMingsuXingyao2Ll;

  @NonNull
  public final TextView alcHomeHlMingsuXiongshaTv;

  @Nullable
  public final TextView alcHomeHlMoreBtn;

  /**
   * Every argument except the last must be non-null; bind guarantees this by returning only after
   * all ten required lookups succeed.
   */
  private AlcHuangliItemMingsuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcHomeHlMingsuJingfuTv,
      @NonNull LinearLayout alcHomeHlMingsuJishenJiLl, @NonNull TextView alcHomeHlMingsuJishenTv,
      @NonNull LinearLayout alcHomeHlMingsuJishenYiLl, @NonNull TextView alcHomeHlMingsuLiuyaoTv,
      @NonNull TextView alcHomeHlMingsuRiluTv, @NonNull TextView alcHomeHlMingsuWuhouTv,
      @NonNull LinearLayout alcHomeHlMingsuXingyao1Ll,
      @NonNull LinearLayout alcHomeHlMingsuXingyao2Ll,
      @NonNull TextView alcHomeHlMingsuXiongshaTv, @Nullable TextView alcHomeHlMoreBtn) {
    this.rootView = rootView;
    this.alcHomeHlMingsuJingfuTv = alcHomeHlMingsuJingfuTv;
    this.alcHomeHlMingsuJishenJiLl = alcHomeHlMingsuJishenJiLl;
    this.alcHomeHlMingsuJishenTv = alcHomeHlMingsuJishenTv;
    this.alcHomeHlMingsuJishenYiLl = alcHomeHlMingsuJishenYiLl;
    this.alcHomeHlMingsuLiuyaoTv = alcHomeHlMingsuLiuyaoTv;
    this.alcHomeHlMingsuRiluTv = alcHomeHlMingsuRiluTv;
    this.alcHomeHlMingsuWuhouTv = alcHomeHlMingsuWuhouTv;
    this.alcHomeHlMingsuXingyao1Ll = alcHomeHlMingsuXingyao1Ll;
    this.alcHomeHlMingsuXingyao2Ll = alcHomeHlMingsuXingyao2Ll;
    this.alcHomeHlMingsuXiongshaTv = alcHomeHlMingsuXiongshaTv;
    this.alcHomeHlMoreBtn = alcHomeHlMoreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcHuangliItemMingsuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcHuangliItemMingsuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added explicitly below. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.alc_huangli_item_mingsu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcHuangliItemMingsuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in field order, so when several required views are missing, the error
      // names the earliest one checked.
      id = R.id.alc_home_hl_mingsu_jingfu_tv;
      TextView alcHomeHlMingsuJingfuTv = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlMingsuJingfuTv == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_mingsu_jishen_ji_ll;
      LinearLayout alcHomeHlMingsuJishenJiLl = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlMingsuJishenJiLl == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_mingsu_jishen_tv;
      TextView alcHomeHlMingsuJishenTv = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlMingsuJishenTv == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_mingsu_jishen_yi_ll;
      LinearLayout alcHomeHlMingsuJishenYiLl = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlMingsuJishenYiLl == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_mingsu_liuyao_tv;
      TextView alcHomeHlMingsuLiuyaoTv = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlMingsuLiuyaoTv == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_mingsu_rilu_tv;
      TextView alcHomeHlMingsuRiluTv = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlMingsuRiluTv == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_mingsu_wuhou_tv;
      TextView alcHomeHlMingsuWuhouTv = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlMingsuWuhouTv == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_mingsu_xingyao1_ll;
      LinearLayout alcHomeHlMingsuXingyao1Ll = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlMingsuXingyao1Ll == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_mingsu_xingyao2_ll;
      LinearLayout alcHomeHlMingsuXingyao2Ll = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlMingsuXingyao2Ll == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_mingsu_xiongsha_tv;
      TextView alcHomeHlMingsuXiongshaTv = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlMingsuXiongshaTv == null) {
        break missingId;
      }

      // id is reassigned here but the result is not null-checked, so a missing button still falls
      // through to the return. The failure path below can therefore never report this id.
      id = R.id.alc_home_hl_more_btn;
      TextView alcHomeHlMoreBtn = ViewBindings.findChildViewById(rootView, id);

      // The cast requires the layout root to be a LinearLayout. alcHomeHlMoreBtn may be passed as
      // null, matching its @Nullable declaration.
      return new AlcHuangliItemMingsuBinding((LinearLayout) rootView, alcHomeHlMingsuJingfuTv,
          alcHomeHlMingsuJishenJiLl, alcHomeHlMingsuJishenTv, alcHomeHlMingsuJishenYiLl,
          alcHomeHlMingsuLiuyaoTv, alcHomeHlMingsuRiluTv, alcHomeHlMingsuWuhouTv,
          alcHomeHlMingsuXingyao1Ll, alcHomeHlMingsuXingyao2Ll, alcHomeHlMingsuXiongshaTv,
          alcHomeHlMoreBtn);
    }
    // Reached only through a break from one of the ten required checks; id still holds that view's
    // resource id, which becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
