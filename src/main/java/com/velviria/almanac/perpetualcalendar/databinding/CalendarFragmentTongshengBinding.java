/*
 * Holds direct, typed references to the views of the calendar_fragment_tongsheng layout, so a
 * screen can read and update them without repeated ID lookups. Callers use one of the two inflate
 * methods, which inflate the layout and pass the result to bind, or they call bind on a view that
 * is already inflated. bind looks up each required child by ID in a fixed order and, only when all
 * of them are found, hands them to the private constructor, which stores them in final fields.
 * getRoot then returns the top view as a ScrollView, so the layout's root must be a ScrollView or
 * the cast in bind fails.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.luopan.view.CompassView;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.widget.DrawableTextView;
import com.textutils.textview.view.SuperTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind because the constructor is private, and bind builds one only after every lookup
 * succeeds, so no field of a built instance is null.
 */
public final class CalendarFragmentTongshengBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot; it is not looked up by
   * ID like the other fields because it is the container the lookups search.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and set once in the constructor, so holding this binding keeps
   * every listed view reachable for as long as the binding itself is referenced.
   */
  @NonNull
  public final LinearLayout blockInfo;

  @NonNull
  public final ConstraintLayout blockSubItem;

  /**
   * The only field typed as CompassView; bind assigns the lookup result straight to this type, so
   * a view with this ID that is not a CompassView fails at that assignment instead of here.
   */
  @NonNull
  public final CompassView compassView;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivJi;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivYi;

  @NonNull
  public final LinearLayout llJiShi;

  /**
   * The single RecyclerView in the layout; the binding only stores it, so an adapter and layout
   * manager must be attached by the code that uses this binding.
   */
  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final SuperTextView tvCaiShen;

  /**
   * Many SuperTextView fields, such as tvCaiShen here, sit next to a plain TextView whose name
   * adds Label; both members of such a pair are required by bind, so removing either ID from the
   * layout makes bind throw.
   */
  @NonNull
  public final TextView tvCaiShenLabel;

  @NonNull
  public final SuperTextView tvChong;

  @NonNull
  public final TextView tvChongLabel;

  /**
   * tvData1 and tvDate are the only AppCompatTextView fields; changing their class in the layout
   * without changing these declarations makes the typed assignment in bind fail.
   */
  @NonNull
  public final AppCompatTextView tvData1;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvDayGanZhi;

  @NonNull
  public final TextView tvDengTianLabel;

  @NonNull
  public final SuperTextView tvFourJiShiDay;

  @NonNull
  public final TextView tvFourJiShiDayLabel;

  @NonNull
  public final SuperTextView tvFuShen;

  @NonNull
  public final TextView tvFuShenLabel;

  /**
   * The only field declared as DrawableTextView, so this ID must point at that class or a subclass
   * of it.
   */
  @NonNull
  public final DrawableTextView tvGuiRenDengTian;

  @NonNull
  public final SuperTextView tvGuiRenDengTianDay;

  @NonNull
  public final TextView tvHourCaiLabel;

  @NonNull
  public final SuperTextView tvHourCaiShen;

  @NonNull
  public final TextView tvHourFuLabel;

  @NonNull
  public final SuperTextView tvHourFuShen;

  @NonNull
  public final TextView tvHourJi;

  @NonNull
  public final SuperTextView tvHourJiXing;

  @NonNull
  public final TextView tvHourXiLabel;

  @NonNull
  public final SuperTextView tvHourXiShen;

  @NonNull
  public final TextView tvHourXiongLabel;

  @NonNull
  public final SuperTextView tvHourXiongXing;

  @NonNull
  public final SuperTextView tvJi;

  /**
   * Declared as ImageView even though its name starts with tv, so the layout element with this ID
   * must be an image view, not a text view.
   */
  @NonNull
  public final ImageView tvJiIcon;

  @NonNull
  public final SuperTextView tvJiShen;

  @NonNull
  public final TextView tvJiShenLabel;

  @NonNull
  public final SuperTextView tvJiShi;

  @NonNull
  public final TextView tvJiShiLabel;

  @NonNull
  public final SuperTextView tvJianChu;

  @NonNull
  public final TextView tvJianChuLabel;

  @NonNull
  public final SuperTextView tvJie;

  @NonNull
  public final SuperTextView tvJieSha;

  @NonNull
  public final TextView tvJieShaLabel;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final SuperTextView tvNaYin;

  @NonNull
  public final TextView tvNaYinLabel;

  @NonNull
  public final SuperTextView tvPengZu;

  @NonNull
  public final TextView tvPengZuLabel;

  @NonNull
  public final SuperTextView tvQi;

  @NonNull
  public final SuperTextView tvSha;

  @NonNull
  public final TextView tvShaLabel;

  @NonNull
  public final TextView tvShiChen;

  @NonNull
  public final TextView tvShiChenTime;

  @NonNull
  public final TextView tvSiDaJiShi;

  @NonNull
  public final SuperTextView tvTaiShen;

  @NonNull
  public final TextView tvTaiShenLabel;

  @NonNull
  public final SuperTextView tvTianDao;

  @NonNull
  public final TextView tvTianDaoLabel;

  @NonNull
  public final SuperTextView tvTianDe;

  @NonNull
  public final SuperTextView tvTianDeHe;

  @NonNull
  public final TextView tvTianDeHeLabel;

  @NonNull
  public final TextView tvTianDeLabel;

  @NonNull
  public final SuperTextView tvXiShen;

  @NonNull
  public final TextView tvXiShenLabel;

  @NonNull
  public final SuperTextView tvXiongSha;

  @NonNull
  public final TextView tvXiongShaLabel;

  @NonNull
  public final TextView tvYearGanZhi;

  @NonNull
  public final SuperTextView tvYi;

  @NonNull
  public final SuperTextView tvYueDe;

  @NonNull
  public final TextView tvYueDeLabel;

  @NonNull
  public final SuperTextView tvYueHai;

  @NonNull
  public final TextView tvYueHaiLabel;

  @NonNull
  public final SuperTextView tvYueJiang;

  @NonNull
  public final TextView tvYueJiangLabel;

  @NonNull
  public final SuperTextView tvYueKong;

  @NonNull
  public final TextView tvYueKongLabel;

  @NonNull
  public final SuperTextView tvYuePo;

  @NonNull
  public final TextView tvYuePoLabel;

  @NonNull
  public final SuperTextView tvYueSha;

  @NonNull
  public final TextView tvYueShaLabel;

  @NonNull
  public final SuperTextView tvYueXing;

  @NonNull
  public final TextView tvYueXingLabel;

  @NonNull
  public final SuperTextView tvYueYan;

  @NonNull
  public final TextView tvYueYanLabel;

  @NonNull
  public final SuperTextView tvZaiSha;

  @NonNull
  public final TextView tvZaiShaLabel;

  /**
   * Last field both in declaration order and in the order bind checks, so its lookup runs only
   * after every other ID has already been found.
   */
  @NonNull
  public final View vLine;

  /**
   * Private so that bind is the only way to build a binding. Arguments are stored as given with no
   * checks, which relies on bind having rejected every null beforehand. Many neighbouring
   * parameters share a type, for example TextView next to TextView, so swapping two of them in a
   * call still compiles but silently binds the wrong view; the call in bind must keep exactly this
   * order.
   */
  private CalendarFragmentTongshengBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout blockInfo, @NonNull ConstraintLayout blockSubItem,
      @NonNull CompassView compassView, @NonNull View divider, @NonNull ImageView ivJi,
      @NonNull ImageView ivLogo, @NonNull ImageView ivYi, @NonNull LinearLayout llJiShi,
      @NonNull RecyclerView rvHours, @NonNull SuperTextView tvCaiShen,
      @NonNull TextView tvCaiShenLabel, @NonNull SuperTextView tvChong,
      @NonNull TextView tvChongLabel, @NonNull AppCompatTextView tvData1,
      @NonNull AppCompatTextView tvDate, @NonNull TextView tvDayGanZhi,
      @NonNull TextView tvDengTianLabel, @NonNull SuperTextView tvFourJiShiDay,
      @NonNull TextView tvFourJiShiDayLabel, @NonNull SuperTextView tvFuShen,
      @NonNull TextView tvFuShenLabel, @NonNull DrawableTextView tvGuiRenDengTian,
      @NonNull SuperTextView tvGuiRenDengTianDay, @NonNull TextView tvHourCaiLabel,
      @NonNull SuperTextView tvHourCaiShen, @NonNull TextView tvHourFuLabel,
      @NonNull SuperTextView tvHourFuShen, @NonNull TextView tvHourJi,
      @NonNull SuperTextView tvHourJiXing, @NonNull TextView tvHourXiLabel,
      @NonNull SuperTextView tvHourXiShen, @NonNull TextView tvHourXiongLabel,
      @NonNull SuperTextView tvHourXiongXing, @NonNull SuperTextView tvJi,
      @NonNull ImageView tvJiIcon, @NonNull SuperTextView tvJiShen, @NonNull TextView tvJiShenLabel,
      @NonNull SuperTextView tvJiShi, @NonNull TextView tvJiShiLabel,
      @NonNull SuperTextView tvJianChu, @NonNull TextView tvJianChuLabel,
      @NonNull SuperTextView tvJie, @NonNull SuperTextView tvJieSha,
      @NonNull TextView tvJieShaLabel, @NonNull TextView tvLunarDate,
      @NonNull SuperTextView tvNaYin, @NonNull TextView tvNaYinLabel,
      @NonNull SuperTextView tvPengZu, @NonNull TextView tvPengZuLabel,
      @NonNull SuperTextView tvQi, @NonNull SuperTextView tvSha, @NonNull TextView tvShaLabel,
      @NonNull TextView tvShiChen, @NonNull TextView tvShiChenTime,
      @NonNull TextView tvSiDaJiShi, @NonNull SuperTextView tvTaiShen,
      @NonNull TextView tvTaiShenLabel, @NonNull SuperTextView tvTianDao,
      @NonNull TextView tvTianDaoLabel, @NonNull SuperTextView tvTianDe,
      @NonNull SuperTextView tvTianDeHe, @NonNull TextView tvTianDeHeLabel,
      @NonNull TextView tvTianDeLabel, @NonNull SuperTextView tvXiShen,
      @NonNull TextView tvXiShenLabel, @NonNull SuperTextView tvXiongSha,
      @NonNull TextView tvXiongShaLabel, @NonNull TextView tvYearGanZhi,
      @NonNull SuperTextView tvYi, @NonNull SuperTextView tvYueDe, @NonNull TextView tvYueDeLabel,
      @NonNull SuperTextView tvYueHai, @NonNull TextView tvYueHaiLabel,
      @NonNull SuperTextView tvYueJiang, @NonNull TextView tvYueJiangLabel,
      @NonNull SuperTextView tvYueKong, @NonNull TextView tvYueKongLabel,
      @NonNull SuperTextView tvYuePo, @NonNull TextView tvYuePoLabel,
      @NonNull SuperTextView tvYueSha, @NonNull TextView tvYueShaLabel,
      @NonNull SuperTextView tvYueXing, @NonNull TextView tvYueXingLabel,
      @NonNull SuperTextView tvYueYan, @NonNull TextView tvYueYanLabel,
      @NonNull SuperTextView tvZaiSha, @NonNull TextView tvZaiShaLabel, @NonNull View vLine) {
    // The root is stored as received; it was already cast to ScrollView by bind before being
    // passed here.
    this.rootView = rootView;
    this.blockInfo = blockInfo;
    this.blockSubItem = blockSubItem;
    this.compassView = compassView;
    this.divider = divider;
    this.ivJi = ivJi;
    this.ivLogo = ivLogo;
    this.ivYi = ivYi;
    this.llJiShi = llJiShi;
    this.rvHours = rvHours;
    this.tvCaiShen = tvCaiShen;
    this.tvCaiShenLabel = tvCaiShenLabel;
    this.tvChong = tvChong;
    this.tvChongLabel = tvChongLabel;
    this.tvData1 = tvData1;
    this.tvDate = tvDate;
    this.tvDayGanZhi = tvDayGanZhi;
    this.tvDengTianLabel = tvDengTianLabel;
    this.tvFourJiShiDay = tvFourJiShiDay;
    this.tvFourJiShiDayLabel = tvFourJiShiDayLabel;
    this.tvFuShen = tvFuShen;
    this.tvFuShenLabel = tvFuShenLabel;
    this.tvGuiRenDengTian = tvGuiRenDengTian;
    this.tvGuiRenDengTianDay = tvGuiRenDengTianDay;
    this.tvHourCaiLabel = tvHourCaiLabel;
    this.tvHourCaiShen = tvHourCaiShen;
    this.tvHourFuLabel = tvHourFuLabel;
    this.tvHourFuShen = tvHourFuShen;
    this.tvHourJi = tvHourJi;
    this.tvHourJiXing = tvHourJiXing;
    this.tvHourXiLabel = tvHourXiLabel;
    this.tvHourXiShen = tvHourXiShen;
    this.tvHourXiongLabel = tvHourXiongLabel;
    this.tvHourXiongXing = tvHourXiongXing;
    this.tvJi = tvJi;
    this.tvJiIcon = tvJiIcon;
    this.tvJiShen = tvJiShen;
    this.tvJiShenLabel = tvJiShenLabel;
    this.tvJiShi = tvJiShi;
    this.tvJiShiLabel = tvJiShiLabel;
    this.tvJianChu = tvJianChu;
    this.tvJianChuLabel = tvJianChuLabel;
    this.tvJie = tvJie;
    this.tvJieSha = tvJieSha;
    this.tvJieShaLabel = tvJieShaLabel;
    this.tvLunarDate = tvLunarDate;
    this.tvNaYin = tvNaYin;
    this.tvNaYinLabel = tvNaYinLabel;
    this.tvPengZu = tvPengZu;
    this.tvPengZuLabel = tvPengZuLabel;
    this.tvQi = tvQi;
    this.tvSha = tvSha;
    this.tvShaLabel = tvShaLabel;
    this.tvShiChen = tvShiChen;
    this.tvShiChenTime = tvShiChenTime;
    this.tvSiDaJiShi = tvSiDaJiShi;
    this.tvTaiShen = tvTaiShen;
    this.tvTaiShenLabel = tvTaiShenLabel;
    this.tvTianDao = tvTianDao;
    this.tvTianDaoLabel = tvTianDaoLabel;
    this.tvTianDe = tvTianDe;
    this.tvTianDeHe = tvTianDeHe;
    this.tvTianDeHeLabel = tvTianDeHeLabel;
    this.tvTianDeLabel = tvTianDeLabel;
    this.tvXiShen = tvXiShen;
    this.tvXiShenLabel = tvXiShenLabel;
    this.tvXiongSha = tvXiongSha;
    this.tvXiongShaLabel = tvXiongShaLabel;
    this.tvYearGanZhi = tvYearGanZhi;
    this.tvYi = tvYi;
    this.tvYueDe = tvYueDe;
    this.tvYueDeLabel = tvYueDeLabel;
    this.tvYueHai = tvYueHai;
    this.tvYueHaiLabel = tvYueHaiLabel;
    this.tvYueJiang = tvYueJiang;
    this.tvYueJiangLabel = tvYueJiangLabel;
    this.tvYueKong = tvYueKong;
    this.tvYueKongLabel = tvYueKongLabel;
    this.tvYuePo = tvYuePo;
    this.tvYuePoLabel = tvYuePoLabel;
    this.tvYueSha = tvYueSha;
    this.tvYueShaLabel = tvYueShaLabel;
    this.tvYueXing = tvYueXing;
    this.tvYueXingLabel = tvYueXingLabel;
    this.tvYueYan = tvYueYan;
    this.tvYueYanLabel = tvYueYanLabel;
    this.tvZaiSha = tvZaiSha;
    this.tvZaiShaLabel = tvZaiShaLabel;
    this.vLine = vLine;
  }

  /**
   * Narrows the return type of the ViewBinding method from View to ScrollView, so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Always the same instance that was handed to bind, never a copy or a newly found child.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * parent; the caller must add it to a container itself, as a fragment or activity does when
   * given the root.
   */
  @NonNull
  public static CalendarFragmentTongshengBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here means the null parent is never dereferenced in the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because the code calls
   * addView on it directly. When it is false, parent may be null and only affects how the root's
   * layout parameters are created.
   */
  @NonNull
  public static CalendarFragmentTongshengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the inflater returns the layout's own root rather
    // than the parent; parent is still used to build layout parameters that match its type.
    View root = inflater.inflate(R.layout.calendar_fragment_tongsheng, parent, false);
    // Attaching after inflation, rather than letting the inflater do it, keeps root pointing at
    // the layout's ScrollView, which bind needs for its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so if a required child is missing the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Checks the required IDs one at a time in the same order as the fields, stopping at the first
   * that is missing. For example, if both tvJi and tvYi were absent, tvJi is checked at its
   * earlier step, so the exception names tvJi and tvYi is never looked up. The passed view is not
   * itself searched for any ID; it only supplies children and, at the end, becomes the root.
   */
  @NonNull
  public static CalendarFragmentTongshengBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so the error below can name it.
    int id;
    // A labeled block rather than a loop: the successful path returns from inside it, so control
    // reaches the code after the block only through a break, and at that point id still holds the
    // ID of the view that was not found.
    missingId: {
      // id is assigned before each lookup so that the value left in it when a break happens is
      // exactly the failed ID; moving an assignment after its lookup would report the previous
      // view instead.
      id = R.id.blockInfo;
      // findChildViewById searches the views below rootView for this ID and returns null when
      // there is no match, which is the only condition that ends this sequence early.
      LinearLayout blockInfo = ViewBindings.findChildViewById(rootView, id);
      if (blockInfo == null) {
        break missingId;
      }

      id = R.id.blockSubItem;
      // The lookup is generic, so the expected class comes from the variable type; a view with
      // this ID but another class throws ClassCastException at this assignment rather than
      // breaking out.
      ConstraintLayout blockSubItem = ViewBindings.findChildViewById(rootView, id);
      if (blockSubItem == null) {
        break missingId;
      }

      id = R.id.compassView;
      // A CompassView is required here; if the layout ever drops the compass, this check and the
      // field must go together or bind throws on every inflation.
      CompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as View, so this step never fails on class, only on absence.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivJi;
      ImageView ivJi = ViewBindings.findChildViewById(rootView, id);
      if (ivJi == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivYi;
      ImageView ivYi = ViewBindings.findChildViewById(rootView, id);
      if (ivYi == null) {
        break missingId;
      }

      id = R.id.llJiShi;
      LinearLayout llJiShi = ViewBindings.findChildViewById(rootView, id);
      if (llJiShi == null) {
        break missingId;
      }

      id = R.id.rvHours;
      // The list container is looked up like any other view; no adapter is set here, so the
      // RecyclerView is returned empty.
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

      id = R.id.tvData1;
      // Both date views are required as AppCompatTextView; a plain TextView in the layout with
      // this ID would fail at the assignment.
      AppCompatTextView tvData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData1 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDayGanZhi;
      TextView tvDayGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDayGanZhi == null) {
        break missingId;
      }

      id = R.id.tvDengTianLabel;
      TextView tvDengTianLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDengTianLabel == null) {
        break missingId;
      }

      id = R.id.tvFourJiShiDay;
      SuperTextView tvFourJiShiDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFourJiShiDay == null) {
        break missingId;
      }

      id = R.id.tvFourJiShiDayLabel;
      TextView tvFourJiShiDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFourJiShiDayLabel == null) {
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

      id = R.id.tvGuiRenDengTian;
      // DrawableTextView is the declared type, so the element with this ID must be that class or a
      // subclass.
      DrawableTextView tvGuiRenDengTian = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiRenDengTian == null) {
        break missingId;
      }

      id = R.id.tvGuiRenDengTianDay;
      // Value and label lookups are separate steps, so a layout can lose one of a pair and still
      // fail at exactly that ID, which the message will name.
      SuperTextView tvGuiRenDengTianDay = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiRenDengTianDay == null) {
        break missingId;
      }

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

      id = R.id.tvHourJi;
      // Declared as a plain TextView while its neighbours hold SuperTextView, so the layout
      // element for this ID may be any TextView.
      TextView tvHourJi = ViewBindings.findChildViewById(rootView, id);
      if (tvHourJi == null) {
        break missingId;
      }

      id = R.id.tvHourJiXing;
      SuperTextView tvHourJiXing = ViewBindings.findChildViewById(rootView, id);
      if (tvHourJiXing == null) {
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

      id = R.id.tvHourXiongLabel;
      TextView tvHourXiongLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHourXiongLabel == null) {
        break missingId;
      }

      id = R.id.tvHourXiongXing;
      SuperTextView tvHourXiongXing = ViewBindings.findChildViewById(rootView, id);
      if (tvHourXiongXing == null) {
        break missingId;
      }

      id = R.id.tvJi;
      SuperTextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tvJiIcon;
      // Looked up as ImageView despite the tv prefix; placing a text view under this ID would fail
      // at this assignment.
      ImageView tvJiIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvJiIcon == null) {
        break missingId;
      }

      id = R.id.tvJiShen;
      SuperTextView tvJiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvJiShen == null) {
        break missingId;
      }

      id = R.id.tvJiShenLabel;
      TextView tvJiShenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJiShenLabel == null) {
        break missingId;
      }

      id = R.id.tvJiShi;
      SuperTextView tvJiShi = ViewBindings.findChildViewById(rootView, id);
      if (tvJiShi == null) {
        break missingId;
      }

      id = R.id.tvJiShiLabel;
      TextView tvJiShiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJiShiLabel == null) {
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

      id = R.id.tvJie;
      SuperTextView tvJie = ViewBindings.findChildViewById(rootView, id);
      if (tvJie == null) {
        break missingId;
      }

      id = R.id.tvJieSha;
      SuperTextView tvJieSha = ViewBindings.findChildViewById(rootView, id);
      if (tvJieSha == null) {
        break missingId;
      }

      id = R.id.tvJieShaLabel;
      TextView tvJieShaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJieShaLabel == null) {
        break missingId;
      }

      id = R.id.tvLunarDate;
      // A plain TextView lookup; any TextView subclass in the layout satisfies it.
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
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

      id = R.id.tvPengZu;
      SuperTextView tvPengZu = ViewBindings.findChildViewById(rootView, id);
      if (tvPengZu == null) {
        break missingId;
      }

      id = R.id.tvPengZuLabel;
      TextView tvPengZuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPengZuLabel == null) {
        break missingId;
      }

      id = R.id.tvQi;
      SuperTextView tvQi = ViewBindings.findChildViewById(rootView, id);
      if (tvQi == null) {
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

      id = R.id.tvShiChen;
      // tvShiChen and tvShiChenTime are consecutive required checks, so both must exist even if
      // only one is shown.
      TextView tvShiChen = ViewBindings.findChildViewById(rootView, id);
      if (tvShiChen == null) {
        break missingId;
      }

      id = R.id.tvShiChenTime;
      TextView tvShiChenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShiChenTime == null) {
        break missingId;
      }

      id = R.id.tvSiDaJiShi;
      TextView tvSiDaJiShi = ViewBindings.findChildViewById(rootView, id);
      if (tvSiDaJiShi == null) {
        break missingId;
      }

      id = R.id.tvTaiShen;
      SuperTextView tvTaiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvTaiShen == null) {
        break missingId;
      }

      id = R.id.tvTaiShenLabel;
      TextView tvTaiShenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaiShenLabel == null) {
        break missingId;
      }

      id = R.id.tvTianDao;
      SuperTextView tvTianDao = ViewBindings.findChildViewById(rootView, id);
      if (tvTianDao == null) {
        break missingId;
      }

      id = R.id.tvTianDaoLabel;
      TextView tvTianDaoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTianDaoLabel == null) {
        break missingId;
      }

      id = R.id.tvTianDe;
      SuperTextView tvTianDe = ViewBindings.findChildViewById(rootView, id);
      if (tvTianDe == null) {
        break missingId;
      }

      id = R.id.tvTianDeHe;
      SuperTextView tvTianDeHe = ViewBindings.findChildViewById(rootView, id);
      if (tvTianDeHe == null) {
        break missingId;
      }

      id = R.id.tvTianDeHeLabel;
      TextView tvTianDeHeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTianDeHeLabel == null) {
        break missingId;
      }

      id = R.id.tvTianDeLabel;
      TextView tvTianDeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTianDeLabel == null) {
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

      id = R.id.tvXiongSha;
      SuperTextView tvXiongSha = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongSha == null) {
        break missingId;
      }

      id = R.id.tvXiongShaLabel;
      TextView tvXiongShaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongShaLabel == null) {
        break missingId;
      }

      id = R.id.tvYearGanZhi;
      // A plain TextView, unlike tvDayGanZhi's neighbours that are SuperTextView, so these two IDs
      // accept any TextView.
      TextView tvYearGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvYearGanZhi == null) {
        break missingId;
      }

      id = R.id.tvYi;
      SuperTextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.tvYueDe;
      SuperTextView tvYueDe = ViewBindings.findChildViewById(rootView, id);
      if (tvYueDe == null) {
        break missingId;
      }

      id = R.id.tvYueDeLabel;
      TextView tvYueDeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYueDeLabel == null) {
        break missingId;
      }

      id = R.id.tvYueHai;
      SuperTextView tvYueHai = ViewBindings.findChildViewById(rootView, id);
      if (tvYueHai == null) {
        break missingId;
      }

      id = R.id.tvYueHaiLabel;
      TextView tvYueHaiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYueHaiLabel == null) {
        break missingId;
      }

      id = R.id.tvYueJiang;
      SuperTextView tvYueJiang = ViewBindings.findChildViewById(rootView, id);
      if (tvYueJiang == null) {
        break missingId;
      }

      id = R.id.tvYueJiangLabel;
      TextView tvYueJiangLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYueJiangLabel == null) {
        break missingId;
      }

      id = R.id.tvYueKong;
      SuperTextView tvYueKong = ViewBindings.findChildViewById(rootView, id);
      if (tvYueKong == null) {
        break missingId;
      }

      id = R.id.tvYueKongLabel;
      TextView tvYueKongLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYueKongLabel == null) {
        break missingId;
      }

      id = R.id.tvYuePo;
      SuperTextView tvYuePo = ViewBindings.findChildViewById(rootView, id);
      if (tvYuePo == null) {
        break missingId;
      }

      id = R.id.tvYuePoLabel;
      TextView tvYuePoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYuePoLabel == null) {
        break missingId;
      }

      id = R.id.tvYueSha;
      SuperTextView tvYueSha = ViewBindings.findChildViewById(rootView, id);
      if (tvYueSha == null) {
        break missingId;
      }

      id = R.id.tvYueShaLabel;
      TextView tvYueShaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYueShaLabel == null) {
        break missingId;
      }

      id = R.id.tvYueXing;
      SuperTextView tvYueXing = ViewBindings.findChildViewById(rootView, id);
      if (tvYueXing == null) {
        break missingId;
      }

      id = R.id.tvYueXingLabel;
      TextView tvYueXingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYueXingLabel == null) {
        break missingId;
      }

      id = R.id.tvYueYan;
      SuperTextView tvYueYan = ViewBindings.findChildViewById(rootView, id);
      if (tvYueYan == null) {
        break missingId;
      }

      id = R.id.tvYueYanLabel;
      TextView tvYueYanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYueYanLabel == null) {
        break missingId;
      }

      id = R.id.tvZaiSha;
      SuperTextView tvZaiSha = ViewBindings.findChildViewById(rootView, id);
      if (tvZaiSha == null) {
        break missingId;
      }

      id = R.id.tvZaiShaLabel;
      TextView tvZaiShaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvZaiShaLabel == null) {
        break missingId;
      }

      id = R.id.vLine;
      // The final check; once it passes, no break remains and the method can only return a
      // binding.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ScrollView; inflating any other root
      // reaches this line with all children found and then throws ClassCastException. The argument
      // list must follow the constructor's parameter order exactly.
      return new CalendarFragmentTongshengBinding((ScrollView) rootView, blockInfo, blockSubItem,
          compassView, divider, ivJi, ivLogo, ivYi, llJiShi, rvHours, tvCaiShen, tvCaiShenLabel,
          tvChong, tvChongLabel, tvData1, tvDate, tvDayGanZhi, tvDengTianLabel, tvFourJiShiDay,
          tvFourJiShiDayLabel, tvFuShen, tvFuShenLabel, tvGuiRenDengTian, tvGuiRenDengTianDay,
          tvHourCaiLabel, tvHourCaiShen, tvHourFuLabel, tvHourFuShen, tvHourJi, tvHourJiXing,
          tvHourXiLabel, tvHourXiShen, tvHourXiongLabel, tvHourXiongXing, tvJi, tvJiIcon, tvJiShen,
          tvJiShenLabel, tvJiShi, tvJiShiLabel, tvJianChu, tvJianChuLabel, tvJie, tvJieSha,
          tvJieShaLabel, tvLunarDate, tvNaYin, tvNaYinLabel, tvPengZu, tvPengZuLabel, tvQi, tvSha,
          tvShaLabel, tvShiChen, tvShiChenTime, tvSiDaJiShi, tvTaiShen, tvTaiShenLabel, tvTianDao,
          tvTianDaoLabel, tvTianDe, tvTianDeHe, tvTianDeHeLabel, tvTianDeLabel, tvXiShen,
          tvXiShenLabel, tvXiongSha, tvXiongShaLabel, tvYearGanZhi, tvYi, tvYueDe, tvYueDeLabel,
          tvYueHai, tvYueHaiLabel, tvYueJiang, tvYueJiangLabel, tvYueKong, tvYueKongLabel, tvYuePo,
          tvYuePoLabel, tvYueSha, tvYueShaLabel, tvYueXing, tvYueXingLabel, tvYueYan, tvYueYanLabel,
          tvZaiSha, tvZaiShaLabel, vLine);
    }
    // Reached only after a break, so id is the first missing ID. getResourceName turns it into the
    // full resource name of the form package:id/entry, which tells a maintainer which layout
    // element disappeared.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound object and must treat a missing view as a fatal layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
