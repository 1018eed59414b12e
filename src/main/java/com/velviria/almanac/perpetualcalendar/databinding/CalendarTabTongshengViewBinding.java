/*
 * Binds the views of the calendar_tab_tongsheng_view layout to typed final fields, so callers
 * reach each view without their own lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated view to bind. bind
 * looks up every required child id in a fixed order. Only when all of them are found does it call
 * the private constructor; otherwise it throws, naming the resource of the first missing id. An
 * instance holds only these view references and never reassigns them.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.widget.DrawableTextView;
import com.textutils.textview.view.SuperTextView;

/**
 * Instances exist only through bind, so a caller that holds one can use every public field without
 * a null check.
 */
public final class CalendarTabTongshengViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the view to add to a hierarchy or return
   * from a fragment.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three ConstraintLayout fields are containers inside the root, looked up by id like the
   * text views, not the root itself.
   */
  @NonNull
  public final ConstraintLayout blockSub;

  @NonNull
  public final ConstraintLayout blockSubItem;

  @NonNull
  public final ConstraintLayout clRight;

  /**
   * Only the reference is stored here; nothing in this class gives the list an adapter or layout
   * manager, so the caller must set them before it shows rows.
   */
  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final SuperTextView tvCaiShen;

  @NonNull
  public final TextView tvCaiShenLabel;

  @NonNull
  public final SuperTextView tvChong;

  @NonNull
  public final TextView tvChongLabel;

  /**
   * Declared with the DrawableTextView type, so the view with this id in the layout must be of
   * that class, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DrawableTextView tvDengTian;

  @NonNull
  public final DrawableTextView tvFourJiShi;

  @NonNull
  public final SuperTextView tvFuShen;

  @NonNull
  public final TextView tvFuShenLabel;

  @NonNull
  public final TextView tvHourCaiLabel;

  @NonNull
  public final SuperTextView tvHourCaiShen;

  @NonNull
  public final TextView tvHourFuLabel;

  @NonNull
  public final SuperTextView tvHourFuShen;

  @NonNull
  public final TextView tvHourXiLabel;

  @NonNull
  public final SuperTextView tvHourXiShen;

  @NonNull
  public final TextView tvJiLabel;

  @NonNull
  public final SuperTextView tvJiXing;

  @NonNull
  public final SuperTextView tvJianChu;

  @NonNull
  public final TextView tvJianChuLabel;

  @NonNull
  public final SuperTextView tvNaYin;

  @NonNull
  public final TextView tvNaYinLabel;

  @NonNull
  public final SuperTextView tvSha;

  @NonNull
  public final TextView tvShaLabel;

  @NonNull
  public final SuperTextView tvXiShen;

  @NonNull
  public final TextView tvXiShenLabel;

  @NonNull
  public final TextView tvXiongLabel;

  @NonNull
  public final SuperTextView tvXiongXing;

  private CalendarTabTongshengViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockSub, @NonNull ConstraintLayout blockSubItem,
      @NonNull ConstraintLayout clRight, @NonNull RecyclerView rvHours,
      @NonNull SuperTextView tvCaiShen, @NonNull TextView tvCaiShenLabel,
      @NonNull SuperTextView tvChong, @NonNull TextView tvChongLabel,
      @NonNull DrawableTextView tvDengTian, @NonNull DrawableTextView tvFourJiShi,
      @NonNull SuperTextView tvFuShen, @NonNull TextView tvFuShenLabel,
      @NonNull TextView tvHourCaiLabel, @NonNull SuperTextView tvHourCaiShen,
      @NonNull TextView tvHourFuLabel, @NonNull SuperTextView tvHourFuShen,
      @NonNull TextView tvHourXiLabel, @NonNull SuperTextView tvHourXiShen,
      @NonNull TextView tvJiLabel, @NonNull SuperTextView tvJiXing,
      @NonNull SuperTextView tvJianChu, @NonNull TextView tvJianChuLabel,
      @NonNull SuperTextView tvNaYin, @NonNull TextView tvNaYinLabel,
      @NonNull SuperTextView tvSha, @NonNull TextView tvShaLabel,
      @NonNull SuperTextView tvXiShen, @NonNull TextView tvXiShenLabel,
      @NonNull TextView tvXiongLabel, @NonNull SuperTextView tvXiongXing) {
    this.rootView = rootView;
    this.blockSub = blockSub;
    this.blockSubItem = blockSubItem;
    this.clRight = clRight;
    this.rvHours = rvHours;
    this.tvCaiShen = tvCaiShen;
    this.tvCaiShenLabel = tvCaiShenLabel;
    this.tvChong = tvChong;
    this.tvChongLabel = tvChongLabel;
    this.tvDengTian = tvDengTian;
    this.tvFourJiShi = tvFourJiShi;
    this.tvFuShen = tvFuShen;
    this.tvFuShenLabel = tvFuShenLabel;
    this.tvHourCaiLabel = tvHourCaiLabel;
    this.tvHourCaiShen = tvHourCaiShen;
    this.tvHourFuLabel = tvHourFuLabel;
    this.tvHourFuShen = tvHourFuShen;
    this.tvHourXiLabel = tvHourXiLabel;
    this.tvHourXiShen = tvHourXiShen;
    this.tvJiLabel = tvJiLabel;
    this.tvJiXing = tvJiXing;
    this.tvJianChu = tvJianChu;
    this.tvJianChuLabel = tvJianChuLabel;
    this.tvNaYin = tvNaYin;
    this.tvNaYinLabel = tvNaYinLabel;
    this.tvSha = tvSha;
    this.tvShaLabel = tvShaLabel;
    this.tvXiShen = tvXiShen;
    this.tvXiShenLabel = tvXiShenLabel;
    this.tvXiongLabel = tvXiongLabel;
    this.tvXiongXing = tvXiongXing;
  }

  /**
   * Returns the same root that bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes from the XML are not turned into layout
   * params until the view is added somewhere.
   */
  @NonNull
  public static CalendarTabTongshengViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTabTongshengViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params, while
    // attaching is always refused here and done by the branch below instead.
    View root = inflater.inflate(R.layout.calendar_tab_tongsheng_view, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the root of calendar_tab_tongsheng_view, or an equivalent
   * ConstraintLayout holding every required id. A missing id gives a NullPointerException. A root
   * of another type gives a ClassCastException, but only after all lookups succeed.
   */
  @NonNull
  public static CalendarTabTongshengViewBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup skip the constructor with a single break, leaving
    // id set for the error message.
    missingId: {
      // id is written before each lookup, so after a break it still names the view that failed.
      // For example, if tvChong is absent, id is R.id.tvChong and the lookups after it never run.
      id = R.id.blockSub;
      // The lookup searches below rootView rather than matching rootView itself, and the generic
      // return type is cast to the declared type of the variable.
      ConstraintLayout blockSub = ViewBindings.findChildViewById(rootView, id);
      if (blockSub == null) {
        break missingId;
      }

      id = R.id.blockSubItem;
      ConstraintLayout blockSubItem = ViewBindings.findChildViewById(rootView, id);
      if (blockSubItem == null) {
        break missingId;
      }

      id = R.id.clRight;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      // A missing list fails here even though the earlier containers were found; partial results
      // are discarded because nothing is stored until the constructor runs.
      id = R.id.rvHours;
      RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
      if (rvHours == null) {
        break missingId;
      }

      id = R.id.tvCaiShen;
      SuperTextView tvCaiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvCaiShen == null) {
        break missingId;
      }

      id = R.id.tvCaiShenLabel;
      TextView tvCaiShenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCaiShenLabel == null) {
        break missingId;
      }

      id = R.id.tvChong;
      SuperTextView tvChong = ViewBindings.findChildViewById(rootView, id);
      if (tvChong == null) {
        break missingId;
      }

      id = R.id.tvChongLabel;
      TextView tvChongLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChongLabel == null) {
        break missingId;
      }

      id = R.id.tvDengTian;
      DrawableTextView tvDengTian = ViewBindings.findChildViewById(rootView, id);
      if (tvDengTian == null) {
        break missingId;
      }

      id = R.id.tvFourJiShi;
      DrawableTextView tvFourJiShi = ViewBindings.findChildViewById(rootView, id);
      if (tvFourJiShi == null) {
        break missingId;
      }

      id = R.id.tvFuShen;
      SuperTextView tvFuShen = ViewBindings.findChildViewById(rootView, id);
      if (tvFuShen == null) {
        break missingId;
      }

      id = R.id.tvFuShenLabel;
      TextView tvFuShenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuShenLabel == null) {
        break missingId;
      }

      // The Hour label and value views are looked up in alphabetical id order, not in the order
      // they appear on screen, so the first missing id reported follows this order.
      id = R.id.tvHourCaiLabel;
      TextView tvHourCaiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHourCaiLabel == null) {
        break missingId;
      }

      id = R.id.tvHourCaiShen;
      SuperTextView tvHourCaiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvHourCaiShen == null) {
        break missingId;
      }

      id = R.id.tvHourFuLabel;
      TextView tvHourFuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHourFuLabel == null) {
        break missingId;
      }

      id = R.id.tvHourFuShen;
      SuperTextView tvHourFuShen = ViewBindings.findChildViewById(rootView, id);
      if (tvHourFuShen == null) {
        break missingId;
      }

      id = R.id.tvHourXiLabel;
      TextView tvHourXiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHourXiLabel == null) {
        break missingId;
      }

      id = R.id.tvHourXiShen;
      SuperTextView tvHourXiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvHourXiShen == null) {
        break missingId;
      }

      id = R.id.tvJiLabel;
      TextView tvJiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJiLabel == null) {
        break missingId;
      }

      id = R.id.tvJiXing;
      SuperTextView tvJiXing = ViewBindings.findChildViewById(rootView, id);
      if (tvJiXing == null) {
        break missingId;
      }

      id = R.id.tvJianChu;
      SuperTextView tvJianChu = ViewBindings.findChildViewById(rootView, id);
      if (tvJianChu == null) {
        break missingId;
      }

      id = R.id.tvJianChuLabel;
      TextView tvJianChuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJianChuLabel == null) {
        break missingId;
      }

      id = R.id.tvNaYin;
      SuperTextView tvNaYin = ViewBindings.findChildViewById(rootView, id);
      if (tvNaYin == null) {
        break missingId;
      }

      id = R.id.tvNaYinLabel;
      TextView tvNaYinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNaYinLabel == null) {
        break missingId;
      }

      id = R.id.tvSha;
      SuperTextView tvSha = ViewBindings.findChildViewById(rootView, id);
      if (tvSha == null) {
        break missingId;
      }

      id = R.id.tvShaLabel;
      TextView tvShaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShaLabel == null) {
        break missingId;
      }

      id = R.id.tvXiShen;
      SuperTextView tvXiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvXiShen == null) {
        break missingId;
      }

      id = R.id.tvXiShenLabel;
      TextView tvXiShenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvXiShenLabel == null) {
        break missingId;
      }

      id = R.id.tvXiongLabel;
      TextView tvXiongLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongLabel == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means every id from blockSub to here
      // resolved.
      id = R.id.tvXiongXing;
      SuperTextView tvXiongXing = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongXing == null) {
        break missingId;
      }

      // The root cast happens only at this point, so a root that is not a ConstraintLayout is
      // detected after all child lookups have already succeeded.
      return new CalendarTabTongshengViewBinding((ConstraintLayout) rootView, blockSub, blockSubItem,
          clRight, rvHours, tvCaiShen, tvCaiShenLabel, tvChong, tvChongLabel, tvDengTian,
          tvFourJiShi, tvFuShen, tvFuShenLabel, tvHourCaiLabel, tvHourCaiShen, tvHourFuLabel,
          tvHourFuShen, tvHourXiLabel, tvHourXiShen, tvJiLabel, tvJiXing, tvJianChu, tvJianChuLabel,
          tvNaYin, tvNaYinLabel, tvSha, tvShaLabel, tvXiShen, tvXiShenLabel, tvXiongLabel,
          tvXiongXing);
    }
    // getResourceName turns the failing integer id into its readable resource name for the
    // message; it is reached only by a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning a partly filled binding keeps callers from hitting a null
    // field later in unrelated code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
