package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fastlist.view.TopBarView;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * A view binding class for the layout file activity_other_setting.xml.
 */
@SuppressWarnings("unused")
public final class ActivityOtherSettingBinding implements ViewBinding {
  /**
   * The root is cast to ConstraintLayout in bind, so this type must match the layout's root
   * element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A field view, with the ID vMineAboutUs.
   */
  @NonNull
  public final TextView vMineAboutUs;

  /**
   * A field view, with the ID vMineFuWuXieYi.
   */
  @NonNull
  public final TextView vMineFuWuXieYi;

  /**
   * A field view, with the ID vMineHelper.
   */
  @NonNull
  public final TextView vMineHelper;

  /**
   * A field view, with the ID vMineMianZe.
   */
  @NonNull
  public final TextView vMineMianZe;

  /**
   * A field view, with the ID vMineNotify.
   */
  @NonNull
  public final TextView vMineNotify;

  /**
   * A field view, with the ID vMinePinJia.
   */
  @NonNull
  public final TextView vMinePinJia;

  /**
   * A field view, with the ID vMineVersionDes.
   */
  @NonNull
  public final TextView vMineVersionDes;

  /**
   * A field view, with the ID vOtherSettingTopBar.
   */
  @NonNull
  public final TopBarView vOtherSettingTopBar;

  /**
   * Only bind calls this, after all eight views are found, so every public field is non-null for
   * the binding's life.
   */
  private ActivityOtherSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vMineAboutUs, @NonNull TextView vMineFuWuXieYi,
      @NonNull TextView vMineHelper, @NonNull TextView vMineMianZe, @NonNull TextView vMineNotify,
      @NonNull TextView vMinePinJia, @NonNull TextView vMineVersionDes,
      @NonNull TopBarView vOtherSettingTopBar) {
    this.rootView = rootView;
    this.vMineAboutUs = vMineAboutUs;
    this.vMineFuWuXieYi = vMineFuWuXieYi;
    this.vMineHelper = vMineHelper;
    this.vMineMianZe = vMineMianZe;
    this.vMineNotify = vMineNotify;
    this.vMinePinJia = vMinePinJia;
    this.vMineVersionDes = vMineVersionDes;
    this.vOtherSettingTopBar = vOtherSettingTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root gets no layout params from a parent until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through. Inflating detached and then adding manually keeps
    // the return value the layout root instead of parent. Requesting attachment with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_other_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root inflated from this layout, or at least a ConstraintLayout holding
   * all eight ids below it.
   */
  @NonNull
  public static ActivityOtherSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching. The first null result breaks out with that id
    // still set. Views after it are never searched.
    missingId: {
      id = R.id.vMineAboutUs;
      TextView vMineAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (vMineAboutUs == null) {
        break missingId;
      }

      id = R.id.vMineFuWuXieYi;
      TextView vMineFuWuXieYi = ViewBindings.findChildViewById(rootView, id);
      if (vMineFuWuXieYi == null) {
        break missingId;
      }

      id = R.id.vMineHelper;
      TextView vMineHelper = ViewBindings.findChildViewById(rootView, id);
      if (vMineHelper == null) {
        break missingId;
      }

      id = R.id.vMineMianZe;
      TextView vMineMianZe = ViewBindings.findChildViewById(rootView, id);
      if (vMineMianZe == null) {
        break missingId;
      }

      id = R.id.vMineNotify;
      TextView vMineNotify = ViewBindings.findChildViewById(rootView, id);
      if (vMineNotify == null) {
        break missingId;
      }

      id = R.id.vMinePinJia;
      TextView vMinePinJia = ViewBindings.findChildViewById(rootView, id);
      if (vMinePinJia == null) {
        break missingId;
      }

      id = R.id.vMineVersionDes;
      TextView vMineVersionDes = ViewBindings.findChildViewById(rootView, id);
      if (vMineVersionDes == null) {
        break missingId;
      }

      id = R.id.vOtherSettingTopBar;
      TopBarView vOtherSettingTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vOtherSettingTopBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new ActivityOtherSettingBinding((ConstraintLayout) rootView, vMineAboutUs,
          vMineFuWuXieYi, vMineHelper, vMineMianZe, vMineNotify, vMinePinJia, vMineVersionDes,
          vOtherSettingTopBar);
    }
    // Converts the numeric id to its resource name so the message identifies the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
