/*
 * Wraps a title-bar layout with plain view binding. inflate builds the view tree, optionally adds
 * it to a parent, and hands the root to bind. bind looks up the three required children and either
 * returns the binding or throws, naming the first id it could not find.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

/**
 * The title bar of the lamp screens: back button, title and right-hand action.
 */
public final class QfmdLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView qfmdTitleLeftView;

  @NonNull
  public final TextView qfmdTitleNameView;

  @NonNull
  public final TextView qfmdTitleRightView;

  private QfmdLayoutTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView qfmdTitleLeftView, @NonNull TextView qfmdTitleNameView, @NonNull TextView qfmdTitleRightView) {
    this.rootView = rootView;
    this.qfmdTitleLeftView = qfmdTitleLeftView;
    this.qfmdTitleNameView = qfmdTitleNameView;
    this.qfmdTitleRightView = qfmdTitleRightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfmdLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfmdLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; attaching here would
    // return the parent instead. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.qfmd_layout_title, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfmdLayoutTitleBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.qfmdTitleLeftView;
      ImageView qfmdTitleLeftView = ViewBindings.findChildViewById(rootView, id);
      if (qfmdTitleLeftView == null) {
        break missingId;
      }

      id = R.id.qfmdTitleNameView;
      TextView qfmdTitleNameView = ViewBindings.findChildViewById(rootView, id);
      if (qfmdTitleNameView == null) {
        break missingId;
      }

      id = R.id.qfmdTitleRightView;
      TextView qfmdTitleRightView = ViewBindings.findChildViewById(rootView, id);
      if (qfmdTitleRightView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new QfmdLayoutTitleBinding((ConstraintLayout) rootView, qfmdTitleLeftView, qfmdTitleNameView, qfmdTitleRightView);
    }
    // getResourceName gives the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
