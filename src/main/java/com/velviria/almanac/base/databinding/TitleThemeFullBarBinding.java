/*
 * Binds the title_theme_full_bar layout under a FrameLayout root: a plain View, a back image, a
 * ConstraintLayout, a right-side image and text, a title text, and a titleLayout field that is the
 * root itself. Both inflate overloads pass the inflated root to bind. bind resolves six children
 * by id in field order and throws on the first one absent, naming it.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class TitleThemeFullBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so the lookup succeeds whatever widget carries the actionBarLine id.
   */
  @NonNull
  public final View actionBarLine;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout defaultActionBar;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView titleText;

  private TitleThemeFullBarBinding(@NonNull FrameLayout rootView, @NonNull View actionBarLine,
      @NonNull ImageView back, @NonNull ConstraintLayout defaultActionBar,
      @NonNull ImageView rightImage, @NonNull TextView rightText, @NonNull FrameLayout titleLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionBarLine = actionBarLine;
    this.back = back;
    this.defaultActionBar = defaultActionBar;
    this.rightImage = rightImage;
    this.rightText = rightText;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleThemeFullBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleThemeFullBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; inflate returns the new root, which is attached by
    // hand when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.title_theme_full_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleThemeFullBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionBarLine;
      View actionBarLine = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLine == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.defaultActionBar;
      ConstraintLayout defaultActionBar = ViewBindings.findChildViewById(rootView, id);
      if (defaultActionBar == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // titleLayout is the root cast to FrameLayout, not a lookup, so it is the same object
      // getRoot returns; id keeps the previous value, and the titleText step sets it again before
      // looking up.
      FrameLayout titleLayout = (FrameLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout would already have thrown ClassCastException at the
      // titleLayout cast, before reaching this cast.
      return new TitleThemeFullBarBinding((FrameLayout) rootView, actionBarLine, back,
          defaultActionBar, rightImage, rightText, titleLayout, titleText);
    }
    // id names the lookup that failed; if both rightImage and titleText are missing, for example,
    // rightImage is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
