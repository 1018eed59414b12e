/*
 * Binds the support dialog layout lj_plug_dialog_buddha_support. Inflation yields a LinearLayout
 * root, and bind fetches a back icon, title and intro texts and a RecyclerView from it by id,
 * storing them in final fields. The short inflate overload delegates to the long one with no
 * parent, and the long one hands its result to bind. So the lookup runs once per instance, and a
 * failed lookup stops construction with an exception.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

public final class LjPlugDialogBuddhaSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView vACIVBack;

  @NonNull
  public final AppCompatTextView vACTVIntro;

  @NonNull
  public final AppCompatTextView vACTVTitle;

  @NonNull
  public final RecyclerView vRvSupport;

  private LjPlugDialogBuddhaSupportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView vACIVBack, @NonNull AppCompatTextView vACTVIntro,
      @NonNull AppCompatTextView vACTVTitle, @NonNull RecyclerView vRvSupport) {
    this.rootView = rootView;
    this.vACIVBack = vACIVBack;
    this.vACTVIntro = vACTVIntro;
    this.vACTVTitle = vACTVTitle;
    this.vRvSupport = vRvSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjPlugDialogBuddhaSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjPlugDialogBuddhaSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while the parent still shapes layout
    // parameters. With attachToParent true the parent must not be null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.lj_plug_dialog_buddha_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjPlugDialogBuddhaSupportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's id,
    // and getResourceName below turns it into a readable entry name for the exception message.
    missingId: {
      id = R.id.vACIVBack;
      AppCompatImageView vACIVBack = ViewBindings.findChildViewById(rootView, id);
      if (vACIVBack == null) {
        break missingId;
      }

      id = R.id.vACTVIntro;
      AppCompatTextView vACTVIntro = ViewBindings.findChildViewById(rootView, id);
      if (vACTVIntro == null) {
        break missingId;
      }

      id = R.id.vACTVTitle;
      AppCompatTextView vACTVTitle = ViewBindings.findChildViewById(rootView, id);
      if (vACTVTitle == null) {
        break missingId;
      }

      id = R.id.vRvSupport;
      RecyclerView vRvSupport = ViewBindings.findChildViewById(rootView, id);
      if (vRvSupport == null) {
        break missingId;
      }

      // rootView must be the LinearLayout at the layout's root for this cast to succeed.
      return new LjPlugDialogBuddhaSupportBinding((LinearLayout) rootView, vACIVBack, vACTVIntro,
          vACTVTitle, vRvSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
