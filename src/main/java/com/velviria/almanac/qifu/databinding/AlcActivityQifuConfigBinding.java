/*
 * Gives typed, non-null references to the views of the layout R.layout.alc_activity_qifu_config,
 * so callers need no findViewById calls of their own. Either inflate overload inflates the layout
 * and hands the resulting root to bind. bind looks up all thirty-three child views by ID, in the
 * order the fields are declared, and builds the binding only when every one is found. The first ID
 * that cannot be found makes bind throw a NullPointerException naming that ID, so any binding that
 * exists has every field set. The root itself must be a ConstraintLayout, since bind casts it to
 * that type.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.CornerImageView;

/**
 * The constructor is private and all fields are final, so an instance can only come from bind and
 * its view references never change after creation.
 */
public final class AlcActivityQifuConfigBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same view object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGongFeng;

  @NonNull
  public final Button btnQiFu;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSwitch;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clGod;

  @NonNull
  public final ImageView ivGod;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView qifuFude;

  @NonNull
  public final ImageView qifuGod;

  @NonNull
  public final ImageView qifuGod0;

  @NonNull
  public final ImageView qifuGod2;

  @NonNull
  public final ImageView qifuGalmerio;

  @NonNull
  public final ImageView qifuPlate;

  @NonNull
  public final ImageView qifuStar;

  @NonNull
  public final TextView qifuStatus;

  @NonNull
  public final ImageView qifuTable;

  @NonNull
  public final ImageView qifuVase1;

  @NonNull
  public final ImageView qifuVase2;

  /**
   * Declared with the app's CornerImageView type, so the layout must use that class, or a
   * subclass, for the view with ID qifu_wallpaper.
   */
  @NonNull
  public final CornerImageView qifuWallpaper;

  @NonNull
  public final ImageView qifuXianglu;

  @NonNull
  public final ImageView qifuXiangluBig;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvContinueTime;

  @NonNull
  public final TextView tvGQTime;

  @NonNull
  public final TextView tvGodName;

  @NonNull
  public final TextView tvHeartValue;

  @NonNull
  public final TextView tvLeftTime;

  /**
   * Declared as EditText, so the view with ID tvName must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  /**
   * Called only from bind after every lookup has returned a view, so none of the arguments is
   * null; it only stores the references and creates no views.
   */
  private AlcActivityQifuConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGongFeng, @NonNull Button btnQiFu, @NonNull Button btnSave,
      @NonNull Button btnSwitch, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clGod, @NonNull ImageView ivGod, @NonNull LinearLayout llName,
      @NonNull TextView qifuFude, @NonNull ImageView qifuGod, @NonNull ImageView qifuGod0,
      @NonNull ImageView qifuGod2, @NonNull ImageView qifuGalmerio, @NonNull ImageView qifuPlate,
      @NonNull ImageView qifuStar, @NonNull TextView qifuStatus, @NonNull ImageView qifuTable,
      @NonNull ImageView qifuVase1, @NonNull ImageView qifuVase2,
      @NonNull CornerImageView qifuWallpaper, @NonNull ImageView qifuXianglu,
      @NonNull ImageView qifuXiangluBig, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlPreview, @NonNull AppThemeTitleBar titleBar,
      @NonNull TextView tvContinueTime, @NonNull TextView tvGQTime, @NonNull TextView tvGodName,
      @NonNull TextView tvHeartValue, @NonNull TextView tvLeftTime, @NonNull EditText tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnGongFeng = btnGongFeng;
    this.btnQiFu = btnQiFu;
    this.btnSave = btnSave;
    this.btnSwitch = btnSwitch;
    this.clEmpty = clEmpty;
    this.clGod = clGod;
    this.ivGod = ivGod;
    this.llName = llName;
    this.qifuFude = qifuFude;
    this.qifuGod = qifuGod;
    this.qifuGod0 = qifuGod0;
    this.qifuGod2 = qifuGod2;
    this.qifuGalmerio = qifuGalmerio;
    this.qifuPlate = qifuPlate;
    this.qifuStar = qifuStar;
    this.qifuStatus = qifuStatus;
    this.qifuTable = qifuTable;
    this.qifuVase1 = qifuVase1;
    this.qifuVase2 = qifuVase2;
    this.qifuWallpaper = qifuWallpaper;
    this.qifuXianglu = qifuXianglu;
    this.qifuXiangluBig = qifuXiangluBig;
    this.rlBottom = rlBottom;
    this.rlPreview = rlPreview;
    this.titleBar = titleBar;
    this.tvContinueTime = tvContinueTime;
    this.tvGQTime = tvGQTime;
    this.tvGodName = tvGodName;
    this.tvHeartValue = tvHeartValue;
    this.tvLeftTime = tvLeftTime;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
  }

  /**
   * The override narrows ViewBinding's View return type to ConstraintLayout, which Java allows for
   * overriding methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached; the
   * caller must put getRoot() on screen itself.
   */
  @NonNull
  public static AlcActivityQifuConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static AlcActivityQifuConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given, the inflater still uses it to
    // build the root's layout parameters, but it returns the layout's own root instead of parent,
    // and bind needs that root in order to cast it. The manual addView below does the attaching.
    View root = inflater.inflate(R.layout.alc_activity_qifu_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on a view that is already inflated, from inflate or from any other source carrying the
   * same IDs; it inflates nothing and adds nothing to any parent.
   */
  @NonNull
  public static AlcActivityQifuConfigBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID of the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw at its end; the return
    // inside is the only way past it. Example: if btnGongFeng and btnQiFu are found but btnSave is
    // not, id is R.id.btnSave at the break, the message names btnSave, and the remaining thirty
    // lookups never run.
    missingId: {
      id = R.id.btnGongFeng;
      // findChildViewById returns null when no view inside rootView has the ID. Its generic result
      // is cast to the local's declared type, so a view of another class under this ID throws
      // ClassCastException here rather than taking the null branch.
      Button btnGongFeng = ViewBindings.findChildViewById(rootView, id);
      if (btnGongFeng == null) {
        break missingId;
      }

      id = R.id.btnQiFu;
      Button btnQiFu = ViewBindings.findChildViewById(rootView, id);
      if (btnQiFu == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      Button btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clGod;
      ConstraintLayout clGod = ViewBindings.findChildViewById(rootView, id);
      if (clGod == null) {
        break missingId;
      }

      id = R.id.ivGod;
      ImageView ivGod = ViewBindings.findChildViewById(rootView, id);
      if (ivGod == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.qifu_fude;
      TextView qifuFude = ViewBindings.findChildViewById(rootView, id);
      if (qifuFude == null) {
        break missingId;
      }

      id = R.id.qifu_god;
      ImageView qifuGod = ViewBindings.findChildViewById(rootView, id);
      if (qifuGod == null) {
        break missingId;
      }

      id = R.id.qifu_god0;
      ImageView qifuGod0 = ViewBindings.findChildViewById(rootView, id);
      if (qifuGod0 == null) {
        break missingId;
      }

      id = R.id.qifu_god2;
      ImageView qifuGod2 = ViewBindings.findChildViewById(rootView, id);
      if (qifuGod2 == null) {
        break missingId;
      }

      id = R.id.qifu_galmerio;
      ImageView qifuGalmerio = ViewBindings.findChildViewById(rootView, id);
      if (qifuGalmerio == null) {
        break missingId;
      }

      id = R.id.qifu_plate;
      ImageView qifuPlate = ViewBindings.findChildViewById(rootView, id);
      if (qifuPlate == null) {
        break missingId;
      }

      id = R.id.qifu_star;
      ImageView qifuStar = ViewBindings.findChildViewById(rootView, id);
      if (qifuStar == null) {
        break missingId;
      }

      id = R.id.qifu_status;
      TextView qifuStatus = ViewBindings.findChildViewById(rootView, id);
      if (qifuStatus == null) {
        break missingId;
      }

      id = R.id.qifu_table;
      ImageView qifuTable = ViewBindings.findChildViewById(rootView, id);
      if (qifuTable == null) {
        break missingId;
      }

      id = R.id.qifu_vase1;
      ImageView qifuVase1 = ViewBindings.findChildViewById(rootView, id);
      if (qifuVase1 == null) {
        break missingId;
      }

      id = R.id.qifu_vase2;
      ImageView qifuVase2 = ViewBindings.findChildViewById(rootView, id);
      if (qifuVase2 == null) {
        break missingId;
      }

      id = R.id.qifu_wallpaper;
      CornerImageView qifuWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (qifuWallpaper == null) {
        break missingId;
      }

      id = R.id.qifu_xianglu;
      ImageView qifuXianglu = ViewBindings.findChildViewById(rootView, id);
      if (qifuXianglu == null) {
        break missingId;
      }

      id = R.id.qifu_xianglu_big;
      ImageView qifuXiangluBig = ViewBindings.findChildViewById(rootView, id);
      if (qifuXiangluBig == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlPreview;
      RelativeLayout rlPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContinueTime;
      TextView tvContinueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueTime == null) {
        break missingId;
      }

      id = R.id.tvGQTime;
      TextView tvGQTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGQTime == null) {
        break missingId;
      }

      id = R.id.tvGodName;
      TextView tvGodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGodName == null) {
        break missingId;
      }

      id = R.id.tvHeartValue;
      TextView tvHeartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartValue == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded; the cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout, even though every child was found.
      return new AlcActivityQifuConfigBinding((ConstraintLayout) rootView, btnGongFeng, btnQiFu,
          btnSave, btnSwitch, clEmpty, clGod, ivGod, llName, qifuFude, qifuGod, qifuGod0, qifuGod2,
          qifuGalmerio, qifuPlate, qifuStar, qifuStatus, qifuTable, qifuVase1, qifuVase2,
          qifuWallpaper, qifuXianglu, qifuXiangluBig, rlBottom, rlPreview, titleBar, tvContinueTime,
          tvGQTime, tvGodName, tvHeartValue, tvLeftTime, tvName, tvStatus, tvTips);
    }
    // getResourceName converts the numeric ID into its full name, in the form package:type/entry,
    // for a readable message; an ID these resources do not know makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with unset fields,
    // which matches the @NonNull return annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
