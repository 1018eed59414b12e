/*
 * Binds the views of the elrevan_plug_liuyue_pay_dialog_new layout, whose root must be a
 * ScrollView, to final typed fields. inflate inflates the layout and, only when asked, adds it to
 * the given parent before handing it to bind; bind can also take a root inflated elsewhere. bind
 * looks up twelve views by id and builds the binding only when all are found; otherwise it throws
 * an exception naming the first missing id.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class ElrevanPlugLiuyuePayDialogNewBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, kept after the cast to ScrollView and returned by
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button liuyueCloseBtn;

  @NonNull
  public final Button liuyuePayBtn;

  @NonNull
  public final TextView liuyuePayPersonInfo;

  /**
   * select1 to select3 are LinearLayouts and textPrice1 to textPrice3 are TextViews, each bound
   * from its own id; there are only two textTip fields.
   */
  @NonNull
  public final LinearLayout select1;

  @NonNull
  public final LinearLayout select2;

  @NonNull
  public final LinearLayout select3;

  @NonNull
  public final TextView textPrice1;

  @NonNull
  public final TextView textPrice2;

  @NonNull
  public final TextView textPrice3;

  @NonNull
  public final TextView textTip1;

  @NonNull
  public final TextView textTip2;

  @NonNull
  public final TextView textView2;

  /**
   * Only bind calls this private constructor, and it does so only after null-checking every
   * argument.
   */
  private ElrevanPlugLiuyuePayDialogNewBinding(@NonNull ScrollView rootView,
      @NonNull Button liuyueCloseBtn, @NonNull Button liuyuePayBtn,
      @NonNull TextView liuyuePayPersonInfo, @NonNull LinearLayout select1,
      @NonNull LinearLayout select2, @NonNull LinearLayout select3, @NonNull TextView textPrice1,
      @NonNull TextView textPrice2, @NonNull TextView textPrice3, @NonNull TextView textTip1,
      @NonNull TextView textTip2, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.liuyueCloseBtn = liuyueCloseBtn;
    this.liuyuePayBtn = liuyuePayBtn;
    this.liuyuePayPersonInfo = liuyuePayPersonInfo;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.textPrice1 = textPrice1;
    this.textPrice2 = textPrice2;
    this.textPrice3 = textPrice3;
    this.textTip1 = textTip1;
    this.textTip2 = textTip2;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugLiuyuePayDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugLiuyuePayDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root rather than the parent,
    // which bind needs for its ScrollView cast; parent then only supplies layout params.
    View root = inflater.inflate(R.layout.elrevan_plug_liuyue_pay_dialog_new, parent, false);
    // A true attachToParent needs a non-null parent, which receives the root through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugLiuyuePayDialogNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.liuyue_close_btn;
      // Lookups go in field order and stop at the first null, jumping past the return to the error
      // path below the block.
      Button liuyueCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (liuyueCloseBtn == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_btn;
      Button liuyuePayBtn = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayBtn == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_person_info;
      TextView liuyuePayPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayPersonInfo == null) {
        break missingId;
      }

      id = R.id.select_1;
      LinearLayout select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select_2;
      LinearLayout select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select_3;
      LinearLayout select3 = ViewBindings.findChildViewById(rootView, id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.text_price1;
      TextView textPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (textPrice1 == null) {
        break missingId;
      }

      id = R.id.text_price2;
      TextView textPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (textPrice2 == null) {
        break missingId;
      }

      id = R.id.text_price3;
      TextView textPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (textPrice3 == null) {
        break missingId;
      }

      id = R.id.text_tip1;
      TextView textTip1 = ViewBindings.findChildViewById(rootView, id);
      if (textTip1 == null) {
        break missingId;
      }

      id = R.id.text_tip2;
      TextView textTip2 = ViewBindings.findChildViewById(rootView, id);
      if (textTip2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails here with ClassCastException, even after all lookups
      // succeeded.
      return new ElrevanPlugLiuyuePayDialogNewBinding((ScrollView) rootView, liuyueCloseBtn,
          liuyuePayBtn, liuyuePayPersonInfo, select1, select2, select3, textPrice1, textPrice2,
          textPrice3, textTip1, textTip2, textView2);
    }
    // id holds the id of the lookup that failed. For example, it is R.id.select_2 if
    // liuyue_close_btn through select_1 were found, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
