/*
 * Binds the settings layout elrevan_plug_activity_setting to typed references for thirty-one of
 * its child views. inflate builds the view tree and hands the root to bind. bind looks up each
 * child by id in a fixed order and passes all of them to the private constructor. If any lookup
 * comes back empty, bind stops at that id and throws a NullPointerException naming it, so no
 * partly filled binding is returned. An instance holds only final fields set once at construction,
 * which callers read along with getRoot.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.widget.NewTextView;

/**
 * 设置页的binding
 */
public final class ElrevanPlugActivitySettingBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to LinearLayout. getRoot returns it, so the
   * layout's top-level element must be a LinearLayout, or bind fails with a ClassCastException
   * before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind throws before
   * construction if any view is absent. Each field name mirrors its layout id, for example
   * elrevan_plug_setting_about_us becomes elrevanPlugSettingAboutUs.
   */
  @NonNull
  public final TextView TextView07;

  @NonNull
  public final Button btnTextGo;

  @NonNull
  public final EditText edText;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final RelativeLayout elrevanLogin;

  @NonNull
  public final TextView elrevanPlugGejuTips;

  /**
   * Declared as NewTextView rather than TextView, so the element with this id must be of that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final NewTextView elrevanPlugSettinZaixianTv;

  @NonNull
  public final LinearLayout elrevanPlugSettingAboutUs;

  @NonNull
  public final LinearLayout elrevanPlugSettingAboutWeixin;

  @NonNull
  public final LinearLayout elrevanPlugSettingDashi;

  @NonNull
  public final LinearLayout elrevanPlugSettingDescription;

  @NonNull
  public final LinearLayout elrevanPlugSettingFeelback;

  @NonNull
  public final LinearLayout elrevanPlugSettingMainShouhou;

  @NonNull
  public final LinearLayout elrevanPlugSettingMainZhe;

  @NonNull
  public final LinearLayout elrevanPlugSettingNotify;

  @NonNull
  public final LinearLayout elrevanPlugSettingOnlineOrder;

  @NonNull
  public final LinearLayout elrevanPlugSettingOrder;

  @NonNull
  public final LinearLayout elrevanPlugSettingOrderCbg;

  @NonNull
  public final LinearLayout elrevanPlugSettingOrderDade;

  @NonNull
  public final LinearLayout elrevanPlugSettingOrderJieyi;

  @NonNull
  public final LinearLayout elrevanPlugSettingOrderQfmd;

  @NonNull
  public final NewTextView elrevanPlugSettingOrderTv;

  @NonNull
  public final LinearLayout elrevanPlugSettingPinfen;

  @NonNull
  public final LinearLayout elrevanPlugSettingXuetang;

  @NonNull
  public final LinearLayout elrevanPlugSettingZaixian;

  @NonNull
  public final TextView elrevanPlugTiedianContent;

  @NonNull
  public final TextView elrevanPlugTiedianFenxi;

  @NonNull
  public final TextView elrevanPlugTiedianShouhou;

  /**
   * Private, so bind is the only path to an instance. The parameter order must line up with the
   * argument list in bind, because many neighbouring parameters share the type LinearLayout or
   * TextView, and a swapped pair would still compile but bind each field to the wrong view.
   */
  private ElrevanPlugActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextView07, @NonNull Button btnTextGo, @NonNull EditText edText,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llTest, @NonNull TextView tvNickname,
      @NonNull TextView tvWechat, @NonNull RelativeLayout elrevanLogin,
      @NonNull TextView elrevanPlugGejuTips, @NonNull NewTextView elrevanPlugSettinZaixianTv,
      @NonNull LinearLayout elrevanPlugSettingAboutUs, @NonNull LinearLayout elrevanPlugSettingAboutWeixin,
      @NonNull LinearLayout elrevanPlugSettingDashi, @NonNull LinearLayout elrevanPlugSettingDescription,
      @NonNull LinearLayout elrevanPlugSettingFeelback,
      @NonNull LinearLayout elrevanPlugSettingMainShouhou,
      @NonNull LinearLayout elrevanPlugSettingMainZhe, @NonNull LinearLayout elrevanPlugSettingNotify,
      @NonNull LinearLayout elrevanPlugSettingOnlineOrder,
      @NonNull LinearLayout elrevanPlugSettingOrder, @NonNull LinearLayout elrevanPlugSettingOrderCbg,
      @NonNull LinearLayout elrevanPlugSettingOrderDade,
      @NonNull LinearLayout elrevanPlugSettingOrderJieyi,
      @NonNull LinearLayout elrevanPlugSettingOrderQfmd,
      @NonNull NewTextView elrevanPlugSettingOrderTv, @NonNull LinearLayout elrevanPlugSettingPinfen,
      @NonNull LinearLayout elrevanPlugSettingXuetang,
      @NonNull LinearLayout elrevanPlugSettingZaixian, @NonNull TextView elrevanPlugTiedianContent,
      @NonNull TextView elrevanPlugTiedianFenxi, @NonNull TextView elrevanPlugTiedianShouhou) {
    // Plain copies with no checks; the non-null guarantee comes entirely from the lookups in bind.
    this.rootView = rootView;
    this.TextView07 = TextView07;
    this.btnTextGo = btnTextGo;
    this.edText = edText;
    this.ivAvatar = ivAvatar;
    this.llTest = llTest;
    this.tvNickname = tvNickname;
    this.tvWechat = tvWechat;
    this.elrevanLogin = elrevanLogin;
    this.elrevanPlugGejuTips = elrevanPlugGejuTips;
    this.elrevanPlugSettinZaixianTv = elrevanPlugSettinZaixianTv;
    this.elrevanPlugSettingAboutUs = elrevanPlugSettingAboutUs;
    this.elrevanPlugSettingAboutWeixin = elrevanPlugSettingAboutWeixin;
    this.elrevanPlugSettingDashi = elrevanPlugSettingDashi;
    this.elrevanPlugSettingDescription = elrevanPlugSettingDescription;
    this.elrevanPlugSettingFeelback = elrevanPlugSettingFeelback;
    this.elrevanPlugSettingMainShouhou = elrevanPlugSettingMainShouhou;
    this.elrevanPlugSettingMainZhe = elrevanPlugSettingMainZhe;
    this.elrevanPlugSettingNotify = elrevanPlugSettingNotify;
    this.elrevanPlugSettingOnlineOrder = elrevanPlugSettingOnlineOrder;
    this.elrevanPlugSettingOrder = elrevanPlugSettingOrder;
    this.elrevanPlugSettingOrderCbg = elrevanPlugSettingOrderCbg;
    this.elrevanPlugSettingOrderDade = elrevanPlugSettingOrderDade;
    this.elrevanPlugSettingOrderJieyi = elrevanPlugSettingOrderJieyi;
    this.elrevanPlugSettingOrderQfmd = elrevanPlugSettingOrderQfmd;
    this.elrevanPlugSettingOrderTv = elrevanPlugSettingOrderTv;
    this.elrevanPlugSettingPinfen = elrevanPlugSettingPinfen;
    this.elrevanPlugSettingXuetang = elrevanPlugSettingXuetang;
    this.elrevanPlugSettingZaixian = elrevanPlugSettingZaixian;
    this.elrevanPlugTiedianContent = elrevanPlugTiedianContent;
    this.elrevanPlugTiedianFenxi = elrevanPlugTiedianFenxi;
    this.elrevanPlugTiedianShouhou = elrevanPlugTiedianShouhou;
  }

  /**
   * Satisfies ViewBinding, narrowed to LinearLayout so callers need no cast, and returns the same
   * root object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's own layout_ attributes get no parent to generate
   * LayoutParams from; the caller decides where the returned root goes.
   */
  @NonNull
  public static ElrevanPlugActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true. The parent is supplied only so the
    // root receives LayoutParams that fit it, and attaching is done explicitly below so that
    // inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.elrevan_plug_activity_setting, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, otherwise this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the root has been attached. If a required view is missing, the exception
    // propagates while the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found, and the code after the block reports it.
    int id;
    // Labeled block: every break jumps straight to the error path below and skips the constructor
    // call. The return inside the block runs only when all lookups succeed.
    missingId: {
      id = R.id.TextView07;
      // findChildViewById searches the views beneath rootView and returns null when nothing
      // matches. The result is cast to the declared type on assignment, so an element of another
      // class with this id raises a ClassCastException instead of a break.
      TextView TextView07 = ViewBindings.findChildViewById(rootView, id);
      if (TextView07 == null) {
        break missingId;
      }

      id = R.id.btn_text_go;
      Button btnTextGo = ViewBindings.findChildViewById(rootView, id);
      if (btnTextGo == null) {
        break missingId;
      }

      // Example: if the layout lacks ed_text, TextView07 and btnTextGo are found first. Then id is
      // set to R.id.ed_text and the lookup returns null, so the break leaves id at that value and
      // the message names ed_text; no later view is looked up.
      id = R.id.ed_text;
      EditText edText = ViewBindings.findChildViewById(rootView, id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.elrevan_login;
      RelativeLayout elrevanLogin = ViewBindings.findChildViewById(rootView, id);
      if (elrevanLogin == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_geju_tips;
      TextView elrevanPlugGejuTips = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugGejuTips == null) {
        break missingId;
      }

      // This id is spelled settin, unlike its neighbours. The lookup matches the layout's id name
      // exactly, so that spelling must stay the same in both places.
      id = R.id.elrevan_plug_settin_zaixian_tv;
      NewTextView elrevanPlugSettinZaixianTv = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettinZaixianTv == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_about_us;
      LinearLayout elrevanPlugSettingAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingAboutUs == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_about_weixin;
      LinearLayout elrevanPlugSettingAboutWeixin = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingAboutWeixin == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_dashi;
      LinearLayout elrevanPlugSettingDashi = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingDashi == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_description;
      LinearLayout elrevanPlugSettingDescription = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingDescription == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_feelback;
      LinearLayout elrevanPlugSettingFeelback = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingFeelback == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_main_shouhou;
      LinearLayout elrevanPlugSettingMainShouhou = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingMainShouhou == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_main_zhe;
      LinearLayout elrevanPlugSettingMainZhe = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingMainZhe == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_notify;
      LinearLayout elrevanPlugSettingNotify = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingNotify == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_online_order;
      LinearLayout elrevanPlugSettingOnlineOrder = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingOnlineOrder == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_order;
      LinearLayout elrevanPlugSettingOrder = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingOrder == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_order_cbg;
      LinearLayout elrevanPlugSettingOrderCbg = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingOrderCbg == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_order_dade;
      LinearLayout elrevanPlugSettingOrderDade = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingOrderDade == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_order_jieyi;
      LinearLayout elrevanPlugSettingOrderJieyi = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingOrderJieyi == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_order_qfmd;
      LinearLayout elrevanPlugSettingOrderQfmd = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingOrderQfmd == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_order_tv;
      // Like the field set at the earlier settin id, this one is declared as NewTextView, so the
      // layout element must be of that class for the assignment to succeed.
      NewTextView elrevanPlugSettingOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingOrderTv == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_pinfen;
      LinearLayout elrevanPlugSettingPinfen = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingPinfen == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_xuetang;
      LinearLayout elrevanPlugSettingXuetang = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingXuetang == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_setting_zaixian;
      LinearLayout elrevanPlugSettingZaixian = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugSettingZaixian == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_tiedian_content;
      TextView elrevanPlugTiedianContent = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugTiedianContent == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_tiedian_fenxi;
      TextView elrevanPlugTiedianFenxi = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugTiedianFenxi == null) {
        break missingId;
      }

      // Last lookup in the chain. Because the views are searched in this fixed order, only the
      // first missing one is ever reported when several are absent.
      id = R.id.elrevan_plug_tiedian_shouhou;
      TextView elrevanPlugTiedianShouhou = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugTiedianShouhou == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root cast to LinearLayout happens here,
      // last, so a layout whose top element is another type fails with a ClassCastException only
      // after all children were found.
      return new ElrevanPlugActivitySettingBinding((LinearLayout) rootView, TextView07, btnTextGo,
          edText, ivAvatar, llTest, tvNickname, tvWechat, elrevanLogin, elrevanPlugGejuTips,
          elrevanPlugSettinZaixianTv, elrevanPlugSettingAboutUs, elrevanPlugSettingAboutWeixin,
          elrevanPlugSettingDashi, elrevanPlugSettingDescription, elrevanPlugSettingFeelback,
          elrevanPlugSettingMainShouhou, elrevanPlugSettingMainZhe, elrevanPlugSettingNotify,
          elrevanPlugSettingOnlineOrder, elrevanPlugSettingOrder, elrevanPlugSettingOrderCbg,
          elrevanPlugSettingOrderDade, elrevanPlugSettingOrderJieyi, elrevanPlugSettingOrderQfmd,
          elrevanPlugSettingOrderTv, elrevanPlugSettingPinfen, elrevanPlugSettingXuetang,
          elrevanPlugSettingZaixian, elrevanPlugTiedianContent, elrevanPlugTiedianFenxi,
          elrevanPlugTiedianShouhou);
    }
    // getResourceName returns the full package:type/entry form, for example ending in id/ed_text,
    // so the message shows the layout id instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate or bind need no try block; on this path no
    // binding is constructed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
