/*
 * Gives typed access to the two text views of the layout R.layout.alc_block_festival_tag. inflate
 * builds the view tree and always finishes in bind. bind finds each child by id and stops with an
 * exception on the first one that is absent, so a returned binding never holds a null field. The
 * layout root must be a LinearLayout.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcBlockFestivalTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFestival;

  /**
   * Typed as AppCompatTextView, while tvFestival accepts any TextView. The view under tvLabel must
   * therefore be AppCompatTextView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvLabel;

  private AlcBlockFestivalTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFestival,
      @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.tvFestival = tvFestival;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcBlockFestivalTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBlockFestivalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Attaching happens
    // separately and only when asked, so a null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.alc_block_festival_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBlockFestivalTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks to the throw below, skipping the return. id is left pointing at
    // the missing view, checked in the order tvFestival then tvLabel.
    missingId: {
      id = R.id.tvFestival;
      TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new AlcBlockFestivalTagBinding((LinearLayout) rootView, tvFestival, tvLabel);
    }
    // getResourceName turns the numeric id into a "package:id/entry" name for the message, for
    // example ending in ":id/tvLabel" when only tvLabel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
