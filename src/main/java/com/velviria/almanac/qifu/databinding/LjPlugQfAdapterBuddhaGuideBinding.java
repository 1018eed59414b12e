/*
 * Holds an inflated guide layout's root and its single image view, finding that view by id on bind
 * and throwing with the view's resource name when it is absent.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

public final class LjPlugQfAdapterBuddhaGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView vAIvContent;

  private LjPlugQfAdapterBuddhaGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView vAIvContent) {
    this.rootView = rootView;
    this.vAIvContent = vAIvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjPlugQfAdapterBuddhaGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjPlugQfAdapterBuddhaGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates without attaching and adds the view by hand when asked, so bind runs on
      // the inflated root itself rather than on the parent that an attaching inflate would return.
      View view = inflater.inflate(R.layout.lj_plug_qf_adapter_buddha_guide, parent, false);
      if(attachToParent)
      {
          parent.addView(view);
      }

    return bind(view);
  }

  @NonNull
  public static LjPlugQfAdapterBuddhaGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break straight to the error path below, while success
    // returns from inside the block.
    missingId: {
      id = R.id.vAIvContent;
      AppCompatImageView vAIvContent = ViewBindings.findChildViewById(rootView, id);
      if (vAIvContent == null) {
        break missingId;
      }

      return new LjPlugQfAdapterBuddhaGuideBinding((ConstraintLayout) rootView, vAIvContent);
    }
    // Turns the numeric id into its resource name, so the exception message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
