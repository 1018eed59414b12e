/*
 * Binds the elrevan_mingpan_analysis_shop layout: the root LinearLayout plus four descendants,
 * which are two TextViews, a Button and an ImageView. inflate hands the new tree to bind, and bind
 * can also be called on a tree inflated elsewhere. Lookups run in a fixed order, and the first
 * missing id ends the binding with an exception.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for elrevan_mingpan_analysis_shop. Every field is non-null once bind returns, because a
 * missing view aborts with an exception instead.
 */
public final class ElrevanMingpanAnalysisShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind fills this with the root view itself, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final LinearLayout mingpanShopView;

  @NonNull
  public final TextView mingpanShopViewBenefitText;

  @NonNull
  public final Button mingpanShopViewBtn;

  @NonNull
  public final ImageView mingpanShopViewImg;

  @NonNull
  public final TextView mingpanShopViewImgText;

  private ElrevanMingpanAnalysisShopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mingpanShopView, @NonNull TextView mingpanShopViewBenefitText,
      @NonNull Button mingpanShopViewBtn, @NonNull ImageView mingpanShopViewImg,
      @NonNull TextView mingpanShopViewImgText) {
    this.rootView = rootView;
    this.mingpanShopView = mingpanShopView;
    this.mingpanShopViewBenefitText = mingpanShopViewBenefitText;
    this.mingpanShopViewBtn = mingpanShopViewBtn;
    this.mingpanShopViewImg = mingpanShopViewImg;
    this.mingpanShopViewImgText = mingpanShopViewImgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanMingpanAnalysisShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanMingpanAnalysisShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching, so the parent supplies layout params
    // while addView below does the attaching. A true attachToParent with a null parent fails at
    // that call.
    View root = inflater.inflate(R.layout.elrevan_mingpan_analysis_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanMingpanAnalysisShopBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report the id of the first view not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of producing the missing-view message.
      LinearLayout mingpanShopView = (LinearLayout) rootView;

      id = R.id.mingpan_shop_view_benefit_text;
      TextView mingpanShopViewBenefitText = ViewBindings.findChildViewById(rootView, id);
      if (mingpanShopViewBenefitText == null) {
        break missingId;
      }

      id = R.id.mingpan_shop_view_btn;
      Button mingpanShopViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (mingpanShopViewBtn == null) {
        break missingId;
      }

      id = R.id.mingpan_shop_view_img;
      ImageView mingpanShopViewImg = ViewBindings.findChildViewById(rootView, id);
      if (mingpanShopViewImg == null) {
        break missingId;
      }

      id = R.id.mingpan_shop_view_img_text;
      TextView mingpanShopViewImgText = ViewBindings.findChildViewById(rootView, id);
      if (mingpanShopViewImgText == null) {
        break missingId;
      }

      return new ElrevanMingpanAnalysisShopBinding((LinearLayout) rootView, mingpanShopView,
          mingpanShopViewBenefitText, mingpanShopViewBtn, mingpanShopViewImg,
          mingpanShopViewImgText);
    }
    // id still holds the value set just before the failed lookup. For example, if the benefit text
    // and button are found but the image is not, id is R.id.mingpan_shop_view_img and the message
    // ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
