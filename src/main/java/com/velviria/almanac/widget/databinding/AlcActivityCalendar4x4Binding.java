/*
 * Wraps the alc_activity_calendar4x4 screen's views in final typed fields, which are filled once
 * by bind and never changed. inflate creates the tree from the layout resource, optionally adds it
 * to a parent, and hands it to bind. bind checks each required id in turn and builds the preview's
 * nested binding when it reaches rlPreview. The private constructor runs only after all checks
 * pass. A missing view becomes an exception that names its resource, so there is no partly filled
 * binding.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.R;

/** Binds the FrameLayout root of alc_activity_calendar4x4: titleBar, sbAlpha, btnSave, tvName, tvAlpha, rvTitleTextColor, tvTitleTextColor, rvTitleBgColor, tvTitleBgColor, rvTextColor, tvTextColor, rvBgColor, tvBgColor, rlPreview, tvAlphaValue. */
public final class AlcActivityCalendar4x4Binding implements ViewBinding {
  /**
   * The root that bind was given; getRoot returns it, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView tvName;

  /**
   * Plain View type: only View methods are available without a cast.
   */
  @NonNull
  public final View tvAlpha;

  @NonNull
  public final RecyclerView rvTitleTextColor;

  @NonNull
  public final View tvTitleTextColor;

  @NonNull
  public final RecyclerView rvTitleBgColor;

  @NonNull
  public final View tvTitleBgColor;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final TextView tvTextColor;

  @NonNull
  public final RecyclerView rvBgColor;

  @NonNull
  public final TextView tvBgColor;

  /**
   * A nested binding of the included preview layout; its root view is the one found under
   * R.id.rlPreview.
   */
  @NonNull
  public final AlcLayoutCalendar4x4Binding rlPreview;

  @NonNull
  public final TextView tvAlphaValue;

  /**
   * Only bind calls this, after confirming that none of the views is null.
   */
  private AlcActivityCalendar4x4Binding(@NonNull FrameLayout rootView, @NonNull AppThemeTitleBar titleBar, @NonNull SeekBar sbAlpha, @NonNull Button btnSave, @NonNull TextView tvName, @NonNull View tvAlpha, @NonNull RecyclerView rvTitleTextColor, @NonNull View tvTitleTextColor, @NonNull RecyclerView rvTitleBgColor, @NonNull View tvTitleBgColor, @NonNull RecyclerView rvTextColor, @NonNull TextView tvTextColor, @NonNull RecyclerView rvBgColor, @NonNull TextView tvBgColor, @NonNull AlcLayoutCalendar4x4Binding rlPreview, @NonNull TextView tvAlphaValue) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.sbAlpha = sbAlpha;
    this.btnSave = btnSave;
    this.tvName = tvName;
    this.tvAlpha = tvAlpha;
    this.rvTitleTextColor = rvTitleTextColor;
    this.tvTitleTextColor = tvTitleTextColor;
    this.rvTitleBgColor = rvTitleBgColor;
    this.tvTitleBgColor = tvTitleBgColor;
    this.rvTextColor = rvTextColor;
    this.tvTextColor = tvTextColor;
    this.rvBgColor = rvBgColor;
    this.tvBgColor = tvBgColor;
    this.rlPreview = rlPreview;
    this.tvAlphaValue = tvAlphaValue;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use FrameLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static AlcActivityCalendar4x4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityCalendar4x4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the binding controls when addView happens; passing
    // parent still lets the root's layout attributes be read against it.
    View root = inflater.inflate(R.layout.alc_activity_calendar4x4, parent, false);
    // When this is true, a null parent causes a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree with these ids, not only one created by inflate, as long as its root is
   * a FrameLayout.
   */
  @NonNull
  public static AlcActivityCalendar4x4Binding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path below, with id still
    // holding the id it was searching for. For example, if the first four views exist but tvAlpha
    // does not, the break comes fifth and id is R.id.tvAlpha.
    missingId: {
      id = R.id.titleBar;
      // Returns null, not an exception, when nothing under rootView has this id; the null check
      // below turns that into the break.
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.sbAlpha;
      SeekBar sbAlpha = ViewBindings.findChildViewById(rootView, id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvAlpha;
      View tvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.rvTitleTextColor;
      RecyclerView rvTitleTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTitleTextColor == null) {
        break missingId;
      }

      id = R.id.tvTitleTextColor;
      View tvTitleTextColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTextColor == null) {
        break missingId;
      }

      id = R.id.rvTitleBgColor;
      RecyclerView rvTitleBgColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTitleBgColor == null) {
        break missingId;
      }

      id = R.id.tvTitleBgColor;
      View tvTitleBgColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBgColor == null) {
        break missingId;
      }

      id = R.id.rvTextColor;
      RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.tvTextColor;
      TextView tvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTextColor == null) {
        break missingId;
      }

      id = R.id.rvBgColor;
      RecyclerView rvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (rvBgColor == null) {
        break missingId;
      }

      id = R.id.tvBgColor;
      TextView tvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (tvBgColor == null) {
        break missingId;
      }

      id = R.id.rlPreview;
      View rlPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview == null) {
        break missingId;
      }
      // Runs the nested binding's own checks; a missing view inside the preview throws from there
      // before tvAlphaValue is looked up.
      AlcLayoutCalendar4x4Binding binding_rlPreview = AlcLayoutCalendar4x4Binding.bind(rlPreview);

      id = R.id.tvAlphaValue;
      TextView tvAlphaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlphaValue == null) {
        break missingId;
      }

      // Every local is non-null at this point. The cast throws ClassCastException if the layout's
      // root is not a FrameLayout.
      return new AlcActivityCalendar4x4Binding((FrameLayout) rootView, titleBar, sbAlpha, btnSave, tvName, tvAlpha, rvTitleTextColor, tvTitleTextColor, rvTitleBgColor, tvTitleBgColor, rvTextColor, tvTextColor, rvBgColor, tvBgColor, binding_rlPreview, tvAlphaValue);
    }
    // Only a break reaches this line. The resource name gives the message a readable id, and
    // getResourceName throws Resources.NotFoundException if the id is unnamed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order; any later missing views are not
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
