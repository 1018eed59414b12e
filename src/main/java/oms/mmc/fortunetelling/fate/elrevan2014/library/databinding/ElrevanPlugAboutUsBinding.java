/*
 * Wraps the elrevan_plug_about_us tree: inflate builds it from the resource, and bind resolves the
 * close ImageButton and then the tv_about_wx_num TextView under the ScrollView root. The holder
 * keeps all three as final fields.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binds elrevan_plug_about_us with a ScrollView root. The close button and tv_about_wx_num must both
 * be present.
 */
public final class ElrevanPlugAboutUsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton aboutCloseImgBtn;

  @NonNull
  public final TextView tvAboutWxNum;

  private ElrevanPlugAboutUsBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton aboutCloseImgBtn, @NonNull TextView tvAboutWxNum) {
    this.rootView = rootView;
    this.aboutCloseImgBtn = aboutCloseImgBtn;
    this.tvAboutWxNum = tvAboutWxNum;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; a true attachToParent adds the root below and so needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.elrevan_plug_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugAboutUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are absent the message names about_close_img_btn.
      id = R.id.about_close_img_btn;
      ImageButton aboutCloseImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutCloseImgBtn == null) {
        break missingId;
      }

      id = R.id.tv_about_wx_num;
      // A view with this id that is not a TextView throws ClassCastException here instead of
      // taking the missing-id path.
      TextView tvAboutWxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutWxNum == null) {
        break missingId;
      }

      // The root must itself be a ScrollView for the cast to succeed.
      return new ElrevanPlugAboutUsBinding((ScrollView) rootView, aboutCloseImgBtn, tvAboutWxNum);
    }
    // id names whichever of the two lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
