/*
 * Binds elrevan_plug_yueli_fragment, whose RelativeLayout root holds eleven required views: two
 * LinearLayouts, two text views, a YueLiGridView and six buttons. The inflate overloads produce
 * the root and pass it to bind. bind checks the eleven ids one at a time in a fixed order and
 * builds the binding only when all of them resolve; otherwise it throws naming the first missing
 * id.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import com.velviria.almanac.perpetualcalendar.view.YueLiGridView;

/**
 * Holds the RelativeLayout root of elrevan_plug_yueli_fragment and its eleven required children.
 * Instances come only from bind, so every field is non-null.
 */
public final class ElrevanPlugYueliFragmentBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout because bind casts the given view to that type; getRoot returns it with
   * no further cast needed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout wannianliBottom;

  @NonNull
  public final LinearLayout wannianliTitle;

  @NonNull
  public final Button yueliDateSelectButton;

  @NonNull
  public final TextView yueliDateText;

  @NonNull
  public final TextView yueliDateText2;

  @NonNull
  public final YueLiGridView yueliGridview;

  @NonNull
  public final Button yueliNextButton;

  @NonNull
  public final Button yueliPaipanButton;

  @NonNull
  public final Button yueliPrevButton;

  @NonNull
  public final Button yueliTodayButton;

  @NonNull
  public final Button yueliYunchengButton;

  /**
   * Parameters follow the lookup order in bind, which is the only caller and passes them only
   * after none was null.
   */
  private ElrevanPlugYueliFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout wannianliBottom, @NonNull LinearLayout wannianliTitle,
      @NonNull Button yueliDateSelectButton, @NonNull TextView yueliDateText,
      @NonNull TextView yueliDateText2, @NonNull YueLiGridView yueliGridview,
      @NonNull Button yueliNextButton, @NonNull Button yueliPaipanButton,
      @NonNull Button yueliPrevButton, @NonNull Button yueliTodayButton,
      @NonNull Button yueliYunchengButton) {
    this.rootView = rootView;
    this.wannianliBottom = wannianliBottom;
    this.wannianliTitle = wannianliTitle;
    this.yueliDateSelectButton = yueliDateSelectButton;
    this.yueliDateText = yueliDateText;
    this.yueliDateText2 = yueliDateText2;
    this.yueliGridview = yueliGridview;
    this.yueliNextButton = yueliNextButton;
    this.yueliPaipanButton = yueliPaipanButton;
    this.yueliPrevButton = yueliPrevButton;
    this.yueliTodayButton = yueliTodayButton;
    this.yueliYunchengButton = yueliYunchengButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugYueliFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attach off, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugYueliFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: if it were true, inflate would return parent, and the
    // cast to RelativeLayout in bind would be applied to the wrong view. Attaching is done by the
    // addView below instead.
    View root = inflater.inflate(R.layout.elrevan_plug_yueli_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugYueliFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Each of the eleven lookups breaks on null, leaving id at the failing view's id. The ids are
    // checked in alphabetical order, so a layout missing both yueli_prev_button and
    // yueli_next_button reports yueli_next_button: it is checked seventh, while yueli_prev_button
    // is checked ninth.
    missingId: {
      id = R.id.wannianli_bottom;
      LinearLayout wannianliBottom = ViewBindings.findChildViewById(rootView, id);
      if (wannianliBottom == null) {
        break missingId;
      }

      id = R.id.wannianli_title;
      LinearLayout wannianliTitle = ViewBindings.findChildViewById(rootView, id);
      if (wannianliTitle == null) {
        break missingId;
      }

      id = R.id.yueli_date_select_button;
      Button yueliDateSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (yueliDateSelectButton == null) {
        break missingId;
      }

      id = R.id.yueli_date_text;
      TextView yueliDateText = ViewBindings.findChildViewById(rootView, id);
      if (yueliDateText == null) {
        break missingId;
      }

      id = R.id.yueli_date_text2;
      TextView yueliDateText2 = ViewBindings.findChildViewById(rootView, id);
      if (yueliDateText2 == null) {
        break missingId;
      }

      // YueLiGridView is required just like the plain widgets; if a view of another type carries
      // this id, the assignment throws ClassCastException.
      id = R.id.yueli_gridview;
      YueLiGridView yueliGridview = ViewBindings.findChildViewById(rootView, id);
      if (yueliGridview == null) {
        break missingId;
      }

      id = R.id.yueli_next_button;
      Button yueliNextButton = ViewBindings.findChildViewById(rootView, id);
      if (yueliNextButton == null) {
        break missingId;
      }

      id = R.id.yueli_paipan_button;
      Button yueliPaipanButton = ViewBindings.findChildViewById(rootView, id);
      if (yueliPaipanButton == null) {
        break missingId;
      }

      id = R.id.yueli_prev_button;
      Button yueliPrevButton = ViewBindings.findChildViewById(rootView, id);
      if (yueliPrevButton == null) {
        break missingId;
      }

      id = R.id.yueli_today_button;
      Button yueliTodayButton = ViewBindings.findChildViewById(rootView, id);
      if (yueliTodayButton == null) {
        break missingId;
      }

      id = R.id.yueli_yuncheng_button;
      Button yueliYunchengButton = ViewBindings.findChildViewById(rootView, id);
      if (yueliYunchengButton == null) {
        break missingId;
      }

      // All eleven views are non-null at this point; the RelativeLayout cast throws
      // ClassCastException for a root of any other type.
      return new ElrevanPlugYueliFragmentBinding((RelativeLayout) rootView, wannianliBottom,
          wannianliTitle, yueliDateSelectButton, yueliDateText, yueliDateText2, yueliGridview,
          yueliNextButton, yueliPaipanButton, yueliPrevButton, yueliTodayButton,
          yueliYunchengButton);
    }
    // getResourceName yields the package:type/entry form of the failing id, which the message
    // shows in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
