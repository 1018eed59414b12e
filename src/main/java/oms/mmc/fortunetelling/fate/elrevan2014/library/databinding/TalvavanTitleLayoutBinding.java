/*
 * Binds talvavan_title_layout, whose views are inflated straight into a caller's parent rather
 * than under a root of their own. inflate attaches the inflated views to parent and then calls
 * bind on that parent, so the parent becomes the binding's root. bind finds a center text view, a
 * back image button and two text buttons in order, and throws naming the first one missing.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Unlike the other bindings, the root is typed as a plain View and bind does no cast, so any view
 * holding the four children is accepted.
 */
public final class TalvavanTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView talvavanLoginCenterTextTv;

  @NonNull
  public final ImageButton talvavanLoginLeftBackBtn;

  @NonNull
  public final Button talvavanLoginLeftTextBtn;

  @NonNull
  public final Button talvavanLoginRightTextBtn;

  private TalvavanTitleLayoutBinding(@NonNull View rootView,
      @NonNull TextView talvavanLoginCenterTextTv,
      @NonNull ImageButton talvavanLoginLeftBackBtn, @NonNull Button talvavanLoginLeftTextBtn,
      @NonNull Button talvavanLoginRightTextBtn) {
    this.rootView = rootView;
    this.talvavanLoginCenterTextTv = talvavanLoginCenterTextTv;
    this.talvavanLoginLeftBackBtn = talvavanLoginLeftBackBtn;
    this.talvavanLoginLeftTextBtn = talvavanLoginLeftTextBtn;
    this.talvavanLoginRightTextBtn = talvavanLoginRightTextBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parentless overload exists, because the views have nowhere to go without a container.
   */
  @NonNull
  public static TalvavanTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once, before inflating, when no parent is given.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the inflated views to parent,
    // and the returned view is ignored.
    inflater.inflate(R.layout.talvavan_title_layout, parent);
    // The parent is bound, not the inflated view, so getRoot later returns the caller's own
    // container.
    return bind(parent);
  }

  @NonNull
  public static TalvavanTitleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view and leaves the block on the first one missing.
    int id;
    missingId: {
      id = R.id.talvavan_login_center_text_tv;
      TextView talvavanLoginCenterTextTv = ViewBindings.findChildViewById(rootView, id);
      if (talvavanLoginCenterTextTv == null) {
        break missingId;
      }

      id = R.id.talvavan_login_left_back_btn;
      ImageButton talvavanLoginLeftBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (talvavanLoginLeftBackBtn == null) {
        break missingId;
      }

      id = R.id.talvavan_login_left_text_btn;
      Button talvavanLoginLeftTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (talvavanLoginLeftTextBtn == null) {
        break missingId;
      }

      id = R.id.talvavan_login_right_text_btn;
      Button talvavanLoginRightTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (talvavanLoginRightTextBtn == null) {
        break missingId;
      }

      // rootView is stored as given; if parent held other views, they stay part of the root.
      return new TalvavanTitleLayoutBinding(rootView, talvavanLoginCenterTextTv,
          talvavanLoginLeftBackBtn, talvavanLoginLeftTextBtn, talvavanLoginRightTextBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
