/*
 * Holds typed references to the views of alc_activity_fu_config: a ConstraintLayout root, four
 * buttons, two ConstraintLayout sections, seven image views, a preview RelativeLayout, three
 * RecyclerViews, a title bar, eight TextViews and one EditText. The inflate methods build the
 * layout and hand its root to bind, which looks up each child by id in a fixed order and stops at
 * the first one it cannot find. bind calls the private constructor only when all twenty-seven
 * children are found, so every public field of a returned binding is non-null.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

/**
 * Views of R.layout.alc_activity_fu_config, the talisman widget settings screen.
 */
public final class AlcActivityFuConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddOil;

  @NonNull
  public final Button btnDianDeng;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSwitch;

  @NonNull
  public final ConstraintLayout clLamp;

  @NonNull
  public final ConstraintLayout clLampEmpty;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivFu;

  @NonNull
  public final ImageView ivFuWen;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final RecyclerView rvBgColor;

  @NonNull
  public final RecyclerView rvLightEffects;

  @NonNull
  public final RecyclerView rvStars;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvBgColor;

  @NonNull
  public final TextView tvInvalidate;

  @NonNull
  public final TextView tvLampDesc;

  @NonNull
  public final TextView tvLampName;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvLight;

  /**
   * Despite the tv prefix this is an EditText, so the user can type into it.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so bind is the only way to create an instance; it just stores
   * references and checks nothing itself.
   */
  private AlcActivityFuConfigBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddOil, @NonNull Button btnDianDeng, @NonNull Button btnSave, @NonNull Button btnSwitch, @NonNull ConstraintLayout clLamp, @NonNull ConstraintLayout clLampEmpty, @NonNull ImageView ivBg, @NonNull ImageView ivDefault, @NonNull ImageView ivFu, @NonNull ImageView ivFuWen, @NonNull ImageView ivIcon, @NonNull ImageView ivRing, @NonNull ImageView ivStar, @NonNull RelativeLayout rlPreview, @NonNull RecyclerView rvBgColor, @NonNull RecyclerView rvLightEffects, @NonNull RecyclerView rvStars, @NonNull AppThemeTitleBar titleBar, @NonNull TextView tvBgColor, @NonNull TextView tvInvalidate, @NonNull TextView tvLampDesc, @NonNull TextView tvLampName, @NonNull TextView tvLeftTime, @NonNull TextView tvLight, @NonNull EditText tvName, @NonNull TextView tvStar, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAddOil = btnAddOil;
    this.btnDianDeng = btnDianDeng;
    this.btnSave = btnSave;
    this.btnSwitch = btnSwitch;
    this.clLamp = clLamp;
    this.clLampEmpty = clLampEmpty;
    this.ivBg = ivBg;
    this.ivDefault = ivDefault;
    this.ivFu = ivFu;
    this.ivFuWen = ivFuWen;
    this.ivIcon = ivIcon;
    this.ivRing = ivRing;
    this.ivStar = ivStar;
    this.rlPreview = rlPreview;
    this.rvBgColor = rvBgColor;
    this.rvLightEffects = rvLightEffects;
    this.rvStars = rvStars;
    this.titleBar = titleBar;
    this.tvBgColor = tvBgColor;
    this.tvInvalidate = tvInvalidate;
    this.tvLampDesc = tvLampDesc;
    this.tvLampName = tvLampName;
    this.tvLeftTime = tvLeftTime;
    this.tvLight = tvLight;
    this.tvName = tvName;
    this.tvStar = tvStar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received; an activity can pass it to setContentView.
    return rootView;
  }

  @NonNull
  public static AlcActivityFuConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityFuConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, and bind needs that
    // root as its starting point.
    View root = inflater.inflate(R.layout.alc_activity_fu_config, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this line throws NullPointerException.
      parent.addView(root);
    }
    // A missing required child makes bind throw, even though the root was already added to parent
    // above.
    return bind(root);
  }

  @NonNull
  public static AlcActivityFuConfigBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it holds the id that was not found.
    int id;
    // Every lookup breaks out of this labelled block on null. Control cannot fall through past its
    // end, because the last statement inside it returns.
    missingId: {
      // Lookups run in constructor-argument order, so if both btnAddOil and tvTime are missing,
      // only btnAddOil is reported.
      id = R.id.btnAddOil;
      // findChildViewById checks each child of the root and that child's subtree, but not the root
      // itself. The result is cast to Button on assignment, so a view of another class under this
      // id throws ClassCastException.
      Button btnAddOil = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOil == null) {
        break missingId;
      }

      id = R.id.btnDianDeng;
      Button btnDianDeng = ViewBindings.findChildViewById(rootView, id);
      if (btnDianDeng == null) {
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

      id = R.id.clLamp;
      ConstraintLayout clLamp = ViewBindings.findChildViewById(rootView, id);
      if (clLamp == null) {
        break missingId;
      }

      id = R.id.clLampEmpty;
      ConstraintLayout clLampEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clLampEmpty == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivDefault;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.ivFu;
      ImageView ivFu = ViewBindings.findChildViewById(rootView, id);
      if (ivFu == null) {
        break missingId;
      }

      id = R.id.ivFuWen;
      ImageView ivFuWen = ViewBindings.findChildViewById(rootView, id);
      if (ivFuWen == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRing;
      ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.rlPreview;
      // Lookup goes by id through whole subtrees, so the preview RelativeLayout may sit at any
      // depth below the root.
      RelativeLayout rlPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.rvBgColor;
      // Three RecyclerViews are looked up from here on; bind only finds them and leaves their
      // adapters and layout managers to the caller.
      RecyclerView rvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (rvBgColor == null) {
        break missingId;
      }

      id = R.id.rvLightEffects;
      RecyclerView rvLightEffects = ViewBindings.findChildViewById(rootView, id);
      if (rvLightEffects == null) {
        break missingId;
      }

      id = R.id.rvStars;
      RecyclerView rvStars = ViewBindings.findChildViewById(rootView, id);
      if (rvStars == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // AppThemeTitleBar is the app's own view class, and the view with this id must be that class
      // or a subclass of it.
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBgColor;
      TextView tvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (tvBgColor == null) {
        break missingId;
      }

      id = R.id.tvInvalidate;
      TextView tvInvalidate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidate == null) {
        break missingId;
      }

      id = R.id.tvLampDesc;
      TextView tvLampDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLampDesc == null) {
        break missingId;
      }

      id = R.id.tvLampName;
      TextView tvLampName = ViewBindings.findChildViewById(rootView, id);
      if (tvLampName == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvLight;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tvName;
      // Declared as EditText, so a plain TextView under R.id.tvName fails the cast here.
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is of another type
      // throws ClassCastException.
      return new AlcActivityFuConfigBinding((ConstraintLayout) rootView, btnAddOil, btnDianDeng, btnSave, btnSwitch, clLamp, clLampEmpty, ivBg, ivDefault, ivFu, ivFuWen, ivIcon, ivRing, ivStar, rlPreview, rvBgColor, rvLightEffects, rvStars, titleBar, tvBgColor, tvInvalidate, tvLampDesc, tvLampName, tvLeftTime, tvLight, tvName, tvStar, tvTime);
    }
    // This line is reached only through a break. getResourceName turns the failed id into its
    // package:type/entry name, for example the name for ivRing when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws a NullPointerException instead of returning null, so callers never receive a
    // binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
