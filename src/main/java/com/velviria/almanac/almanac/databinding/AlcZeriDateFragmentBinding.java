/*
 * Binds the views of the alc_zeri_date_fragment layout into one object that has a typed, non-null
 * field for each view, with a ScrollView as the root. inflate builds the layout without attaching
 * it, adds it to the parent itself if asked, and then passes the root to bind. bind looks up each
 * required child by id in a fixed order. It either returns a fully filled instance or throws with
 * the first id it could not find, so callers never get a partly filled binding. The constructor is
 * private, so instances come only from inflate or bind.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcZeriDateFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ScrollView, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox alcZeriBaziEnableChk;

  @NonNull
  public final LinearLayout alcZeriBaziLayout;

  @NonNull
  public final TextView alcZeriBaziPart1DateText;

  @NonNull
  public final TextView alcZeriBaziPart1DescText;

  @NonNull
  public final TextView alcZeriBaziPart2DateText;

  @NonNull
  public final TextView alcZeriBaziPart2DescText;

  @NonNull
  public final LinearLayout alcZeriBaziPart2Layout;

  @NonNull
  public final Button alcZeriConfirmBtn;

  @NonNull
  public final TextView alcZeriDateLimitEndText;

  @NonNull
  public final TextView alcZeriDateLimitStartText;

  @NonNull
  public final TextView alcZeriDateLimitText;

  @NonNull
  public final TextView alcZeriDateTypeDescText;

  @NonNull
  public final TextView alcZeriDateTypeNameText;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final LinearLayout llBazi;

  /**
   * Called only from bind, after all fifteen lookups have succeeded, which is what lets every
   * public field be non-null.
   */
  private AlcZeriDateFragmentBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox alcZeriBaziEnableChk, @NonNull LinearLayout alcZeriBaziLayout,
      @NonNull TextView alcZeriBaziPart1DateText, @NonNull TextView alcZeriBaziPart1DescText,
      @NonNull TextView alcZeriBaziPart2DateText, @NonNull TextView alcZeriBaziPart2DescText,
      @NonNull LinearLayout alcZeriBaziPart2Layout, @NonNull Button alcZeriConfirmBtn,
      @NonNull TextView alcZeriDateLimitEndText, @NonNull TextView alcZeriDateLimitStartText,
      @NonNull TextView alcZeriDateLimitText, @NonNull TextView alcZeriDateTypeDescText,
      @NonNull TextView alcZeriDateTypeNameText, @NonNull LinearLayout bannerContainer,
      @NonNull LinearLayout llBazi) {
    this.rootView = rootView;
    this.alcZeriBaziEnableChk = alcZeriBaziEnableChk;
    this.alcZeriBaziLayout = alcZeriBaziLayout;
    this.alcZeriBaziPart1DateText = alcZeriBaziPart1DateText;
    this.alcZeriBaziPart1DescText = alcZeriBaziPart1DescText;
    this.alcZeriBaziPart2DateText = alcZeriBaziPart2DateText;
    this.alcZeriBaziPart2DescText = alcZeriBaziPart2DescText;
    this.alcZeriBaziPart2Layout = alcZeriBaziPart2Layout;
    this.alcZeriConfirmBtn = alcZeriConfirmBtn;
    this.alcZeriDateLimitEndText = alcZeriDateLimitEndText;
    this.alcZeriDateLimitStartText = alcZeriDateLimitStartText;
    this.alcZeriDateLimitText = alcZeriDateLimitText;
    this.alcZeriDateTypeDescText = alcZeriDateTypeDescText;
    this.alcZeriDateTypeNameText = alcZeriDateTypeNameText;
    this.bannerContainer = bannerContainer;
    this.llBazi = llBazi;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcZeriDateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. The root's layout params are therefore not resolved
    // against any parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcZeriDateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards. This way the
    // returned View is the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.alc_zeri_date_fragment, parent, false);
    // Precondition: attaching needs a non-null parent. With parent null and attachToParent true,
    // the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcZeriDateFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the code below the block can report
    // which view was absent.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. The return inside is
    // reached only when every view was found.
    missingId: {
      // Lookups run in field order, so when several views are missing, the error names the
      // earliest one in this sequence.
      id = R.id.alc_zeri_bazi_enable_chk;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to the
      // declared type on assignment, so a view of another class under this id fails with a
      // ClassCastException.
      CheckBox alcZeriBaziEnableChk = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriBaziEnableChk == null) {
        break missingId;
      }

      id = R.id.alc_zeri_bazi_layout;
      LinearLayout alcZeriBaziLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriBaziLayout == null) {
        break missingId;
      }

      id = R.id.alc_zeri_bazi_part1_date_text;
      TextView alcZeriBaziPart1DateText = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriBaziPart1DateText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_bazi_part1_desc_text;
      TextView alcZeriBaziPart1DescText = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriBaziPart1DescText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_bazi_part2_date_text;
      TextView alcZeriBaziPart2DateText = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriBaziPart2DateText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_bazi_part2_desc_text;
      TextView alcZeriBaziPart2DescText = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriBaziPart2DescText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_bazi_part2_layout;
      LinearLayout alcZeriBaziPart2Layout = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriBaziPart2Layout == null) {
        break missingId;
      }

      id = R.id.alc_zeri_confirm_btn;
      Button alcZeriConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriConfirmBtn == null) {
        break missingId;
      }

      id = R.id.alc_zeri_date_limit_end_text;
      TextView alcZeriDateLimitEndText = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriDateLimitEndText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_date_limit_start_text;
      TextView alcZeriDateLimitStartText = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriDateLimitStartText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_date_limit_text;
      TextView alcZeriDateLimitText = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriDateLimitText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_date_type_desc_text;
      TextView alcZeriDateTypeDescText = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriDateTypeDescText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_date_type_name_text;
      TextView alcZeriDateTypeNameText = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriDateTypeNameText == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.ll_bazi;
      LinearLayout llBazi = ViewBindings.findChildViewById(rootView, id);
      if (llBazi == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast assumes the layout root is a
      // ScrollView.
      return new AlcZeriDateFragmentBinding((ScrollView) rootView, alcZeriBaziEnableChk,
          alcZeriBaziLayout, alcZeriBaziPart1DateText, alcZeriBaziPart1DescText,
          alcZeriBaziPart2DateText, alcZeriBaziPart2DescText, alcZeriBaziPart2Layout,
          alcZeriConfirmBtn, alcZeriDateLimitEndText, alcZeriDateLimitStartText, alcZeriDateLimitText,
          alcZeriDateTypeDescText, alcZeriDateTypeNameText, bannerContainer, llBazi);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the view (for example ll_bazi) instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
