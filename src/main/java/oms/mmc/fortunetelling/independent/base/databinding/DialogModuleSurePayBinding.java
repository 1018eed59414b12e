/*
 * Binds the dialog_module_sure_pay layout to typed view references. inflate builds the view tree
 * and hands its root to bind, which looks up 36 required child views by id and passes them, with
 * the root, to the private constructor. The finished object only holds those references in final
 * fields, so callers read views such as vTitle, vContentTv or the pay containers directly instead
 * of calling findViewById. Construction is all or nothing: if any id is absent under the root,
 * bind throws a NullPointerException naming that id and no binding is returned.
 */
package oms.mmc.fortunetelling.independent.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.xiaofeidev.shadow.ShadowFrameLayout;

import oms.mmc.fortunetelling.independent.base.R;
import oms.mmc.fortunetelling.independent.base.view.shape.HConstraintLayout;
import oms.mmc.fortunetelling.independent.base.view.shape.HTextView;

/**
 * Holds one reference per required view. All of them are assigned once in the constructor, and the
 * object keeps no other state.
 */
public final class DialogModuleSurePayBinding implements ViewBinding {
  /**
   * The inflated layout root, cast to HConstraintLayout in bind. It stays private and is exposed
   * only through getRoot.
   */
  @NonNull
  private final HConstraintLayout rootView;

  /**
   * Public fields fall into groups by shared prefix (vCaiWei, vCbg, vDade, vMD, vMingGe with
   * vMingGong and vShiErGong, vVip). Each group has a ConstraintLayout, one or two
   * ShadowFrameLayouts and numbered HTextViews, and every field is non-null once bind succeeds.
   */
  @NonNull
  public final ConstraintLayout vCaiWeiLayout;

  @NonNull
  public final ShadowFrameLayout vCaiWeiPayLayout;

  @NonNull
  public final HTextView vCaiWeiTitle1;

  @NonNull
  public final HTextView vCaiWeiTitle2;

  @NonNull
  public final HTextView vCaiWeiTitle3;

  @NonNull
  public final HTextView vCaiWeiTitle4;

  @NonNull
  public final ConstraintLayout vCbgLayout;

  @NonNull
  public final ShadowFrameLayout vCbgPayLayout;

  @NonNull
  public final HTextView vCbgTitle1;

  @NonNull
  public final HTextView vCbgTitle2;

  /**
   * Together with vTitle, this is one of only two plain TextView fields; every other text field is
   * an HTextView.
   */
  @NonNull
  public final TextView vContentTv;

  @NonNull
  public final ConstraintLayout vDadeLayout;

  @NonNull
  public final ShadowFrameLayout vDadePayLayout;

  @NonNull
  public final HTextView vDadeTitle1;

  @NonNull
  public final HTextView vDadeTitle2;

  /**
   * The vMD group has two ShadowFrameLayout fields, this one and vMDOneYearBtn, where each other
   * group has a single pay container.
   */
  @NonNull
  public final ShadowFrameLayout vMD30DayBtn;

  @NonNull
  public final ConstraintLayout vMDLayout;

  @NonNull
  public final ShadowFrameLayout vMDOneYearBtn;

  @NonNull
  public final HTextView vMDTitle1;

  @NonNull
  public final HTextView vMDTitle2;

  @NonNull
  public final HTextView vMDTitle3;

  @NonNull
  public final HTextView vMDTitle4;

  @NonNull
  public final HTextView vMDTitle5;

  @NonNull
  public final HTextView vMDTitle6;

  @NonNull
  public final HTextView vMDTitle7;

  @NonNull
  public final ConstraintLayout vMingGeLayout;

  @NonNull
  public final ShadowFrameLayout vMingGongPayLayout;

  @NonNull
  public final HTextView vShiErGongTitle1;

  @NonNull
  public final HTextView vShiErGongTitle2;

  @NonNull
  public final HTextView vShiErGongTitle3;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final ConstraintLayout vVipLayout;

  @NonNull
  public final ShadowFrameLayout vVipPayLayout;

  @NonNull
  public final HTextView vVipTitle1;

  @NonNull
  public final HTextView vVipTitle2;

  @NonNull
  public final HTextView vVipTitle3;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The arguments follow field order, and swapping two arguments of the same
   * type would still compile but would store the wrong view.
   */
  private DialogModuleSurePayBinding(@NonNull HConstraintLayout rootView,
      @NonNull ConstraintLayout vCaiWeiLayout, @NonNull ShadowFrameLayout vCaiWeiPayLayout,
      @NonNull HTextView vCaiWeiTitle1, @NonNull HTextView vCaiWeiTitle2,
      @NonNull HTextView vCaiWeiTitle3, @NonNull HTextView vCaiWeiTitle4,
      @NonNull ConstraintLayout vCbgLayout, @NonNull ShadowFrameLayout vCbgPayLayout,
      @NonNull HTextView vCbgTitle1, @NonNull HTextView vCbgTitle2, @NonNull TextView vContentTv,
      @NonNull ConstraintLayout vDadeLayout, @NonNull ShadowFrameLayout vDadePayLayout,
      @NonNull HTextView vDadeTitle1, @NonNull HTextView vDadeTitle2,
      @NonNull ShadowFrameLayout vMD30DayBtn, @NonNull ConstraintLayout vMDLayout,
      @NonNull ShadowFrameLayout vMDOneYearBtn, @NonNull HTextView vMDTitle1,
      @NonNull HTextView vMDTitle2, @NonNull HTextView vMDTitle3, @NonNull HTextView vMDTitle4,
      @NonNull HTextView vMDTitle5, @NonNull HTextView vMDTitle6, @NonNull HTextView vMDTitle7,
      @NonNull ConstraintLayout vMingGeLayout, @NonNull ShadowFrameLayout vMingGongPayLayout,
      @NonNull HTextView vShiErGongTitle1, @NonNull HTextView vShiErGongTitle2,
      @NonNull HTextView vShiErGongTitle3, @NonNull TextView vTitle,
      @NonNull ConstraintLayout vVipLayout, @NonNull ShadowFrameLayout vVipPayLayout,
      @NonNull HTextView vVipTitle1, @NonNull HTextView vVipTitle2, @NonNull HTextView vVipTitle3) {
    this.rootView = rootView;
    this.vCaiWeiLayout = vCaiWeiLayout;
    this.vCaiWeiPayLayout = vCaiWeiPayLayout;
    this.vCaiWeiTitle1 = vCaiWeiTitle1;
    this.vCaiWeiTitle2 = vCaiWeiTitle2;
    this.vCaiWeiTitle3 = vCaiWeiTitle3;
    this.vCaiWeiTitle4 = vCaiWeiTitle4;
    this.vCbgLayout = vCbgLayout;
    this.vCbgPayLayout = vCbgPayLayout;
    this.vCbgTitle1 = vCbgTitle1;
    this.vCbgTitle2 = vCbgTitle2;
    this.vContentTv = vContentTv;
    this.vDadeLayout = vDadeLayout;
    this.vDadePayLayout = vDadePayLayout;
    this.vDadeTitle1 = vDadeTitle1;
    this.vDadeTitle2 = vDadeTitle2;
    this.vMD30DayBtn = vMD30DayBtn;
    this.vMDLayout = vMDLayout;
    this.vMDOneYearBtn = vMDOneYearBtn;
    this.vMDTitle1 = vMDTitle1;
    this.vMDTitle2 = vMDTitle2;
    this.vMDTitle3 = vMDTitle3;
    this.vMDTitle4 = vMDTitle4;
    this.vMDTitle5 = vMDTitle5;
    this.vMDTitle6 = vMDTitle6;
    this.vMDTitle7 = vMDTitle7;
    this.vMingGeLayout = vMingGeLayout;
    this.vMingGongPayLayout = vMingGongPayLayout;
    this.vShiErGongTitle1 = vShiErGongTitle1;
    this.vShiErGongTitle2 = vShiErGongTitle2;
    this.vShiErGongTitle3 = vShiErGongTitle3;
    this.vTitle = vTitle;
    this.vVipLayout = vVipLayout;
    this.vVipPayLayout = vVipPayLayout;
    this.vVipTitle1 = vVipTitle1;
    this.vVipTitle2 = vVipTitle2;
    this.vVipTitle3 = vVipTitle3;
  }

  /**
   * Narrows the ViewBinding return type to HConstraintLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public HConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against a container
   * and nothing is attached. The caller must place getRoot() itself.
   */
  @NonNull
  public static DialogModuleSurePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModuleSurePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root rather than the parent.
    // When a parent is given, it only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.dialog_module_sure_pay, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it. For
    // example, inflate(inflater, null, true) throws a NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * id is declared outside the labeled block and set before each lookup, so after a break it still
   * holds the id that failed. For example, if vCbgLayout is missing, the six lookups before it
   * succeed, id equals R.id.vCbgLayout, and the exception names that id.
   */
  @NonNull
  public static DialogModuleSurePayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below; bind returns normally only
    // through the return at the block's end. The label and the later String share a name, which
    // Java allows because labels have their own namespace.
    missingId: {
      id = R.id.vCaiWeiLayout;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Its generic result is cast to the declared type, so a view with this id but a different
      // class throws ClassCastException instead of reaching the null check.
      ConstraintLayout vCaiWeiLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCaiWeiLayout == null) {
        break missingId;
      }

      id = R.id.vCaiWeiPayLayout;
      ShadowFrameLayout vCaiWeiPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCaiWeiPayLayout == null) {
        break missingId;
      }

      id = R.id.vCaiWeiTitle1;
      HTextView vCaiWeiTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (vCaiWeiTitle1 == null) {
        break missingId;
      }

      id = R.id.vCaiWeiTitle2;
      HTextView vCaiWeiTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (vCaiWeiTitle2 == null) {
        break missingId;
      }

      id = R.id.vCaiWeiTitle3;
      HTextView vCaiWeiTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (vCaiWeiTitle3 == null) {
        break missingId;
      }

      id = R.id.vCaiWeiTitle4;
      HTextView vCaiWeiTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (vCaiWeiTitle4 == null) {
        break missingId;
      }

      id = R.id.vCbgLayout;
      ConstraintLayout vCbgLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCbgLayout == null) {
        break missingId;
      }

      id = R.id.vCbgPayLayout;
      ShadowFrameLayout vCbgPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCbgPayLayout == null) {
        break missingId;
      }

      id = R.id.vCbgTitle1;
      HTextView vCbgTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (vCbgTitle1 == null) {
        break missingId;
      }

      id = R.id.vCbgTitle2;
      HTextView vCbgTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (vCbgTitle2 == null) {
        break missingId;
      }

      id = R.id.vContentTv;
      TextView vContentTv = ViewBindings.findChildViewById(rootView, id);
      if (vContentTv == null) {
        break missingId;
      }

      id = R.id.vDadeLayout;
      ConstraintLayout vDadeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vDadeLayout == null) {
        break missingId;
      }

      id = R.id.vDadePayLayout;
      ShadowFrameLayout vDadePayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vDadePayLayout == null) {
        break missingId;
      }

      id = R.id.vDadeTitle1;
      HTextView vDadeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (vDadeTitle1 == null) {
        break missingId;
      }

      id = R.id.vDadeTitle2;
      HTextView vDadeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (vDadeTitle2 == null) {
        break missingId;
      }

      // Lookups follow field order, not layout order: vMD30DayBtn is checked before vMDLayout, so
      // when several ids are missing, the first one in this sequence is the one reported.
      id = R.id.vMD30DayBtn;
      ShadowFrameLayout vMD30DayBtn = ViewBindings.findChildViewById(rootView, id);
      if (vMD30DayBtn == null) {
        break missingId;
      }

      id = R.id.vMDLayout;
      ConstraintLayout vMDLayout = ViewBindings.findChildViewById(rootView, id);
      if (vMDLayout == null) {
        break missingId;
      }

      id = R.id.vMDOneYearBtn;
      ShadowFrameLayout vMDOneYearBtn = ViewBindings.findChildViewById(rootView, id);
      if (vMDOneYearBtn == null) {
        break missingId;
      }

      id = R.id.vMDTitle1;
      HTextView vMDTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (vMDTitle1 == null) {
        break missingId;
      }

      id = R.id.vMDTitle2;
      HTextView vMDTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (vMDTitle2 == null) {
        break missingId;
      }

      id = R.id.vMDTitle3;
      HTextView vMDTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (vMDTitle3 == null) {
        break missingId;
      }

      id = R.id.vMDTitle4;
      HTextView vMDTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (vMDTitle4 == null) {
        break missingId;
      }

      id = R.id.vMDTitle5;
      HTextView vMDTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (vMDTitle5 == null) {
        break missingId;
      }

      id = R.id.vMDTitle6;
      HTextView vMDTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (vMDTitle6 == null) {
        break missingId;
      }

      id = R.id.vMDTitle7;
      HTextView vMDTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (vMDTitle7 == null) {
        break missingId;
      }

      id = R.id.vMingGeLayout;
      ConstraintLayout vMingGeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vMingGeLayout == null) {
        break missingId;
      }

      id = R.id.vMingGongPayLayout;
      ShadowFrameLayout vMingGongPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vMingGongPayLayout == null) {
        break missingId;
      }

      id = R.id.vShiErGongTitle1;
      HTextView vShiErGongTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (vShiErGongTitle1 == null) {
        break missingId;
      }

      id = R.id.vShiErGongTitle2;
      HTextView vShiErGongTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (vShiErGongTitle2 == null) {
        break missingId;
      }

      id = R.id.vShiErGongTitle3;
      HTextView vShiErGongTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (vShiErGongTitle3 == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vVipLayout;
      ConstraintLayout vVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vVipLayout == null) {
        break missingId;
      }

      id = R.id.vVipPayLayout;
      ShadowFrameLayout vVipPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vVipPayLayout == null) {
        break missingId;
      }

      id = R.id.vVipTitle1;
      HTextView vVipTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (vVipTitle1 == null) {
        break missingId;
      }

      id = R.id.vVipTitle2;
      HTextView vVipTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (vVipTitle2 == null) {
        break missingId;
      }

      id = R.id.vVipTitle3;
      HTextView vVipTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (vVipTitle3 == null) {
        break missingId;
      }

      // The null checks above do not cover this cast. A root that is not an HConstraintLayout
      // throws ClassCastException here, after all 36 lookups have succeeded.
      return new DialogModuleSurePayBinding((HConstraintLayout) rootView, vCaiWeiLayout,
          vCaiWeiPayLayout, vCaiWeiTitle1, vCaiWeiTitle2, vCaiWeiTitle3, vCaiWeiTitle4, vCbgLayout,
          vCbgPayLayout, vCbgTitle1, vCbgTitle2, vContentTv, vDadeLayout, vDadePayLayout,
          vDadeTitle1, vDadeTitle2, vMD30DayBtn, vMDLayout, vMDOneYearBtn, vMDTitle1, vMDTitle2,
          vMDTitle3, vMDTitle4, vMDTitle5, vMDTitle6, vMDTitle7, vMingGeLayout, vMingGongPayLayout,
          vShiErGongTitle1, vShiErGongTitle2, vShiErGongTitle3, vTitle, vVipLayout, vVipPayLayout,
          vVipTitle1, vVipTitle2, vVipTitle3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, and it throws Resources.NotFoundException if the id has no name in
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException whose message ends with the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
