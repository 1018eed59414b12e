/*
 * Gives typed access to the 27 id-bearing views of the layout R.layout.alc_fm_luopan, rooted in a
 * FrameLayout. The inflate overloads build the tree and pass it to bind. bind looks each view up
 * in field order and either returns a binding with every field filled or throws on the first
 * missing id. The fields are final and never change after construction, so callers may keep
 * references to these views for the binding's lifetime. Several fields use app-specific or library
 * view classes, so the layout must declare those exact classes or subclasses under the matching
 * ids.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.view.AlmanacViewSwitcher;
import com.velviria.almanac.widget.LockableNestedScrollView;
import com.velviria.almanac.widget.NewCompassView;

public final class AlcFmLuopanBinding implements ViewBinding {
  /**
   * Held as FrameLayout because bind casts the view it receives to that class. getRoot returns
   * this same instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout blockBottom;

  /**
   * Declared as the app's AlmanacViewSwitcher, so the view under this id must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final AlmanacViewSwitcher blockFmData;

  @NonNull
  public final ConstraintLayout blockFullExit;

  @NonNull
  public final AppCompatTextView btnFullExit;

  @NonNull
  public final TextView btnMoreCompass;

  /**
   * checkCai through checkYing are five separate CheckedTextView fields with no grouping object.
   * Any link between their checked states has to be kept by the code that uses them.
   */
  @NonNull
  public final CheckedTextView checkCai;

  @NonNull
  public final CheckedTextView checkSheng;

  @NonNull
  public final CheckedTextView checkXi;

  @NonNull
  public final CheckedTextView checkYang;

  @NonNull
  public final CheckedTextView checkYing;

  /**
   * The view under this id must be the app's NewCompassView or a subclass. A plain View with the
   * same id fails the cast in bind.
   */
  @NonNull
  public final NewCompassView compassView;

  @NonNull
  public final AppCompatImageView ivCompassDirectionBg;

  /**
   * Plain ImageView, unlike the AppCompatImageView fields around it, so any ImageView subclass in
   * the layout satisfies this lookup.
   */
  @NonNull
  public final ImageView ivDirectionIconBg;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivScaleBig;

  @NonNull
  public final AppCompatImageView ivScaleSmall;

  /**
   * Typed as ConstraintLayout, so callers reach its children only through its own lookups; this
   * binding exposes no fields for them.
   */
  @NonNull
  public final ConstraintLayout rgDirection;

  @NonNull
  public final RecyclerView rvLuoPan;

  /**
   * The view must be the app's LockableNestedScrollView or a subclass for the lookup in bind to
   * succeed.
   */
  @NonNull
  public final LockableNestedScrollView scrollView;

  /**
   * MultipleStatusView comes from the external com.galravan widget library, not from this app's
   * packages.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final AppCompatTextView tvCompassDirection;

  @NonNull
  public final AppCompatTextView tvCompassPosition;

  @NonNull
  public final AppCompatTextView tvLevelHorizontal;

  @NonNull
  public final AppCompatTextView tvLevelVertical;

  /**
   * Typed as plain View, so this lookup only needs a view with the id to exist, whatever its
   * class.
   */
  @NonNull
  public final View vCompassMeasureHelper;

  /**
   * Private, so instances come only from bind, which has already rejected every null. The
   * constructor stores its 28 arguments without checks and in the same order as the fields.
   */
  private AlcFmLuopanBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout blockBottom, @NonNull AlmanacViewSwitcher blockFmData,
      @NonNull ConstraintLayout blockFullExit, @NonNull AppCompatTextView btnFullExit,
      @NonNull TextView btnMoreCompass, @NonNull CheckedTextView checkCai,
      @NonNull CheckedTextView checkSheng, @NonNull CheckedTextView checkXi,
      @NonNull CheckedTextView checkYang, @NonNull CheckedTextView checkYing,
      @NonNull NewCompassView compassView, @NonNull AppCompatImageView ivCompassDirectionBg,
      @NonNull ImageView ivDirectionIconBg, @NonNull AppCompatImageView ivFullScreen,
      @NonNull AppCompatImageView ivGuide, @NonNull AppCompatImageView ivLock,
      @NonNull AppCompatImageView ivScaleBig, @NonNull AppCompatImageView ivScaleSmall,
      @NonNull ConstraintLayout rgDirection, @NonNull RecyclerView rvLuoPan,
      @NonNull LockableNestedScrollView scrollView, @NonNull MultipleStatusView statusView,
      @NonNull AppCompatTextView tvCompassDirection, @NonNull AppCompatTextView tvCompassPosition,
      @NonNull AppCompatTextView tvLevelHorizontal, @NonNull AppCompatTextView tvLevelVertical,
      @NonNull View vCompassMeasureHelper) {
    this.rootView = rootView;
    this.blockBottom = blockBottom;
    this.blockFmData = blockFmData;
    this.blockFullExit = blockFullExit;
    this.btnFullExit = btnFullExit;
    this.btnMoreCompass = btnMoreCompass;
    this.checkCai = checkCai;
    this.checkSheng = checkSheng;
    this.checkXi = checkXi;
    this.checkYang = checkYang;
    this.checkYing = checkYing;
    this.compassView = compassView;
    this.ivCompassDirectionBg = ivCompassDirectionBg;
    this.ivDirectionIconBg = ivDirectionIconBg;
    this.ivFullScreen = ivFullScreen;
    this.ivGuide = ivGuide;
    this.ivLock = ivLock;
    this.ivScaleBig = ivScaleBig;
    this.ivScaleSmall = ivScaleSmall;
    this.rgDirection = rgDirection;
    this.rvLuoPan = rvLuoPan;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.tvCompassDirection = tvCompassDirection;
    this.tvCompassPosition = tvCompassPosition;
    this.tvLevelHorizontal = tvLevelHorizontal;
    this.tvLevelVertical = tvLevelVertical;
    this.vCompassMeasureHelper = vCompassMeasureHelper;
  }

  /**
   * Returns the FrameLayout root, which callers attach or return as content; the other fields are
   * all views found beneath it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container. Callers that need
   * layout parameters from a parent should use the three-argument form.
   */
  @NonNull
  public static AlcFmLuopanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the inflater build LayoutParams for the root from that
   * parent without adding it. addView then attaches it only when asked, and a null parent with
   * attachToParent true throws NullPointerException there.
   */
  @NonNull
  public static AlcFmLuopanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_fm_luopan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 27 lookups in a fixed order and stops at the first failure. For example, if both
   * blockBottom and rvLuoPan are absent, only blockBottom's name appears in the error.
   */
  @NonNull
  public static AlcFmLuopanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below, and the block ends
    // normally only through the return. Inside it, id always holds the id that was just searched
    // for.
    missingId: {
      id = R.id.blockBottom;
      ConstraintLayout blockBottom = ViewBindings.findChildViewById(rootView, id);
      if (blockBottom == null) {
        break missingId;
      }

      id = R.id.blockFmData;
      // findChildViewById returns a generic type, so the cast to AlmanacViewSwitcher happens at
      // this assignment. A wrongly typed view throws ClassCastException here instead of reaching
      // the null check.
      AlmanacViewSwitcher blockFmData = ViewBindings.findChildViewById(rootView, id);
      if (blockFmData == null) {
        break missingId;
      }

      id = R.id.blockFullExit;
      ConstraintLayout blockFullExit = ViewBindings.findChildViewById(rootView, id);
      if (blockFullExit == null) {
        break missingId;
      }

      id = R.id.btnFullExit;
      AppCompatTextView btnFullExit = ViewBindings.findChildViewById(rootView, id);
      if (btnFullExit == null) {
        break missingId;
      }

      id = R.id.btnMoreCompass;
      TextView btnMoreCompass = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreCompass == null) {
        break missingId;
      }

      id = R.id.checkCai;
      // The five CheckedTextView lookups run in the order Cai, Sheng, Xi, Yang, Ying. That order
      // decides which one the error names when several are missing.
      CheckedTextView checkCai = ViewBindings.findChildViewById(rootView, id);
      if (checkCai == null) {
        break missingId;
      }

      id = R.id.checkSheng;
      CheckedTextView checkSheng = ViewBindings.findChildViewById(rootView, id);
      if (checkSheng == null) {
        break missingId;
      }

      id = R.id.checkXi;
      CheckedTextView checkXi = ViewBindings.findChildViewById(rootView, id);
      if (checkXi == null) {
        break missingId;
      }

      id = R.id.checkYang;
      CheckedTextView checkYang = ViewBindings.findChildViewById(rootView, id);
      if (checkYang == null) {
        break missingId;
      }

      id = R.id.checkYing;
      CheckedTextView checkYing = ViewBindings.findChildViewById(rootView, id);
      if (checkYing == null) {
        break missingId;
      }

      id = R.id.compassView;
      NewCompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.ivCompassDirectionBg;
      AppCompatImageView ivCompassDirectionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCompassDirectionBg == null) {
        break missingId;
      }

      id = R.id.ivDirectionIconBg;
      ImageView ivDirectionIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectionIconBg == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivScaleBig;
      AppCompatImageView ivScaleBig = ViewBindings.findChildViewById(rootView, id);
      if (ivScaleBig == null) {
        break missingId;
      }

      id = R.id.ivScaleSmall;
      AppCompatImageView ivScaleSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivScaleSmall == null) {
        break missingId;
      }

      id = R.id.rgDirection;
      ConstraintLayout rgDirection = ViewBindings.findChildViewById(rootView, id);
      if (rgDirection == null) {
        break missingId;
      }

      id = R.id.rvLuoPan;
      RecyclerView rvLuoPan = ViewBindings.findChildViewById(rootView, id);
      if (rvLuoPan == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Same typed-assignment rule as above: a view under scrollView that is not a
      // LockableNestedScrollView fails with ClassCastException.
      LockableNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvCompassDirection;
      AppCompatTextView tvCompassDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvCompassDirection == null) {
        break missingId;
      }

      id = R.id.tvCompassPosition;
      AppCompatTextView tvCompassPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCompassPosition == null) {
        break missingId;
      }

      id = R.id.tvLevelHorizontal;
      AppCompatTextView tvLevelHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelHorizontal == null) {
        break missingId;
      }

      id = R.id.tvLevelVertical;
      AppCompatTextView tvLevelVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelVertical == null) {
        break missingId;
      }

      id = R.id.vCompassMeasureHelper;
      // Last lookup. With no cast narrower than View, only absence can make it fail.
      View vCompassMeasureHelper = ViewBindings.findChildViewById(rootView, id);
      if (vCompassMeasureHelper == null) {
        break missingId;
      }

      // Reached only when all 27 views were found. The cast still requires the root passed to bind
      // to be a FrameLayout, or ClassCastException is thrown here.
      return new AlcFmLuopanBinding((FrameLayout) rootView, blockBottom, blockFmData,
          blockFullExit, btnFullExit, btnMoreCompass, checkCai, checkSheng, checkXi, checkYang,
          checkYing, compassView, ivCompassDirectionBg, ivDirectionIconBg, ivFullScreen, ivGuide,
          ivLock, ivScaleBig, ivScaleSmall, rgDirection, rvLuoPan, scrollView, statusView,
          tvCompassDirection, tvCompassPosition, tvLevelHorizontal, tvLevelVertical,
          vCompassMeasureHelper);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form. It throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, for example "Missing required view with ID:
    // <package>:id/blockBottom" when blockBottom is the first view absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
