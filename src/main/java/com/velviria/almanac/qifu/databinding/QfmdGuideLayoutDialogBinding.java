/*
 * Gives typed access to the qfmd_guide_layout_dialog layout: a LinearLayout root with four
 * required views, close, content (a ViewPager), daohang and done. inflate builds the tree and
 * hands its root to bind. bind checks the four ids in that order and throws on the first one that
 * is absent, naming it.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velviria.almanac.qifu.R;

public final class QfmdGuideLayoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ViewPager content;

  @NonNull
  public final LinearLayout daohang;

  @NonNull
  public final Button done;

  /**
   * Private, and reached only from bind after all four lookups have succeeded, so no field is ever
   * null.
   */
  private QfmdGuideLayoutDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ViewPager content, @NonNull LinearLayout daohang, @NonNull Button done) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.daohang = daohang;
    this.done = done;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfmdGuideLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfmdGuideLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false yields LayoutParams from the root's attributes and returns the
    // layout root itself for bind. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.qfmd_guide_layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfmdGuideLayoutDialogBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      // The result is typed as ViewPager. A view of any other class under R.id.content throws
      // ClassCastException at this assignment instead of reaching the missing-view path.
      ViewPager content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.daohang;
      LinearLayout daohang = ViewBindings.findChildViewById(rootView, id);
      if (daohang == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, the root type of this layout.
      return new QfmdGuideLayoutDialogBinding((LinearLayout) rootView, close, content, daohang,
          done);
    }
    // If close and content are found but daohang is missing, id holds R.id.daohang here, so the
    // message names daohang and done is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
