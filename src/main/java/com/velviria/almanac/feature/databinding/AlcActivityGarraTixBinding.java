/*
 * Keeps typed references to the views of the alc_activity_garra_tix layout. inflate builds the
 * layout and passes its root to bind. bind looks up each of the 23 required children by id and
 * hands them to the private constructor. Callers then reach the views as fields and the root
 * through getRoot. Every field is non-null because bind throws as soon as any id is missing,
 * naming that id.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;

public final class AlcActivityGarraTixBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView btnSave;

  @NonNull
  public final android.view.View divider1;

  @NonNull
  public final android.view.View divider2;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.LinearLayout llStyle;

  @NonNull
  public final android.widget.RelativeLayout rlPreview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBgColor;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTextColor;

  @NonNull
  public final com.velviria.almanac.widget.AppThemeTitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvBgColor;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * An EditText, unlike the other tv fields, so its text can be edited.
   */
  @NonNull
  public final android.widget.EditText tvName;

  @NonNull
  public final android.widget.TextView tvPoe1;

  @NonNull
  public final android.widget.TextView tvPoe2;

  @NonNull
  public final android.widget.TextView tvQian0;

  @NonNull
  public final android.widget.TextView tvQian1;

  @NonNull
  public final android.widget.TextView tvQian2;

  @NonNull
  public final android.widget.TextView tvQian3;

  @NonNull
  public final android.widget.TextView tvQianIndex;

  @NonNull
  public final android.widget.TextView tvStyle;

  @NonNull
  public final android.widget.TextView tvTextColor;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private AlcActivityGarraTixBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView btnSave, @NonNull android.view.View divider1, @NonNull android.view.View divider2, @NonNull android.widget.ImageView ivBg, @NonNull android.widget.ImageView ivIcon, @NonNull android.widget.LinearLayout llContent, @NonNull android.widget.LinearLayout llStyle, @NonNull android.widget.RelativeLayout rlPreview, @NonNull androidx.recyclerview.widget.RecyclerView rvBgColor, @NonNull androidx.recyclerview.widget.RecyclerView rvTextColor, @NonNull com.velviria.almanac.widget.AppThemeTitleBar titleBar, @NonNull android.widget.TextView tvBgColor, @NonNull android.widget.TextView tvContent, @NonNull android.widget.EditText tvName, @NonNull android.widget.TextView tvPoe1, @NonNull android.widget.TextView tvPoe2, @NonNull android.widget.TextView tvQian0, @NonNull android.widget.TextView tvQian1, @NonNull android.widget.TextView tvQian2, @NonNull android.widget.TextView tvQian3, @NonNull android.widget.TextView tvQianIndex, @NonNull android.widget.TextView tvStyle, @NonNull android.widget.TextView tvTextColor) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.llStyle = llStyle;
    this.rlPreview = rlPreview;
    this.rvBgColor = rvBgColor;
    this.rvTextColor = rvTextColor;
    this.titleBar = titleBar;
    this.tvBgColor = tvBgColor;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPoe1 = tvPoe1;
    this.tvPoe2 = tvPoe2;
    this.tvQian0 = tvQian0;
    this.tvQian1 = tvQian1;
    this.tvQian2 = tvQian2;
    this.tvQian3 = tvQian3;
    this.tvQianIndex = tvQianIndex;
    this.tvStyle = tvStyle;
    this.tvTextColor = tvTextColor;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityGarraTixBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its XML layout attributes until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityGarraTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent only supplies LayoutParams built from
    // the XML, and the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.alc_activity_garra_tix, parent, false);
    // parent must be non-null when attachToParent is true; a null parent throws
    // NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run the same way whether or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static AlcActivityGarraTixBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a failed lookup breaks out, the
    // message can name it.
    int id;
    // Labeled block: each lookup that returns null breaks out past the return to the throw below.
    // Lookups run in field order, so with two ids missing, the one that comes first in that order
    // is reported.
    missingId: {
      id = R.id.btnSave;
      // findChildViewById searches the views under rootView by id. The assignment casts the
      // result, so a view of another type under this id fails with ClassCastException.
      android.widget.TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.divider1;
      android.view.View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      android.view.View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      android.widget.ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      android.widget.ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llContent;
      android.widget.LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llStyle;
      android.widget.LinearLayout llStyle = ViewBindings.findChildViewById(rootView, id);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.rlPreview;
      android.widget.RelativeLayout rlPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.rvBgColor;
      // The two lists are only found here. Nothing in this class sets their adapters.
      androidx.recyclerview.widget.RecyclerView rvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (rvBgColor == null) {
        break missingId;
      }

      id = R.id.rvTextColor;
      androidx.recyclerview.widget.RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The title bar is the app's own AppThemeTitleBar, found and cast like the platform views.
      com.velviria.almanac.widget.AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBgColor;
      android.widget.TextView tvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (tvBgColor == null) {
        break missingId;
      }

      id = R.id.tvContent;
      android.widget.TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      // Looked up as an EditText to match its field.
      android.widget.EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoe1;
      android.widget.TextView tvPoe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoe1 == null) {
        break missingId;
      }

      id = R.id.tvPoe2;
      android.widget.TextView tvPoe2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoe2 == null) {
        break missingId;
      }

      id = R.id.tvQian0;
      android.widget.TextView tvQian0 = ViewBindings.findChildViewById(rootView, id);
      if (tvQian0 == null) {
        break missingId;
      }

      id = R.id.tvQian1;
      android.widget.TextView tvQian1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQian1 == null) {
        break missingId;
      }

      id = R.id.tvQian2;
      android.widget.TextView tvQian2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQian2 == null) {
        break missingId;
      }

      id = R.id.tvQian3;
      android.widget.TextView tvQian3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQian3 == null) {
        break missingId;
      }

      id = R.id.tvQianIndex;
      android.widget.TextView tvQianIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvQianIndex == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      android.widget.TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tvTextColor;
      android.widget.TextView tvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTextColor == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeeded. rootView itself is cast to LinearLayout, so a
      // layout whose top view is another type fails here with ClassCastException.
      return new AlcActivityGarraTixBinding((android.widget.LinearLayout) rootView, btnSave, divider1, divider2, ivBg, ivIcon, llContent, llStyle, rlPreview, rvBgColor, rvTextColor, titleBar, tvBgColor, tvContent, tvName, tvPoe1, tvPoe2, tvQian0, tvQian1, tvQian2, tvQian3, tvQianIndex, tvStyle, tvTextColor);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of building a binding with a null view, which keeps every @NonNull field
    // true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
