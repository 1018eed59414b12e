/*
 * Wraps one inflated layout and hands its views to callers as final fields, so they are found once
 * rather than on every use. The one-argument inflate passes a null parent to the three-argument
 * inflate, which inflates the layout, optionally adds it to the parent and passes the root to
 * bind. bind looks up all 38 views in a fixed order and gives them, with the root cast to
 * ConstraintLayout, to the private constructor. At the first id it cannot find, it throws instead.
 * Once built, an instance only reads its fields, which never change.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.elrevan.lib.system.ui.view.CustomColorProgressBar;
import com.velviria.almanac.widget.DrawableTextView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds direct references to the id-tagged views of the elrevan_binder_liuri_yun layout. The
 * constructor is private, so an instance comes only from inflate or bind. Both check every view
 * first.
 */
public final class ElrevanBinderLiuriYunBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind casts
   * whatever root it receives, so a layout whose root is another class fails with
   * ClassCastException at that cast, after every lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields appear in the same order as the constructor parameters and the lookups in bind. Public
   * and final, so callers read the views directly but cannot swap one in after binding.
   */
  @NonNull
  public final LinearLayout llCareer;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llFood;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final LinearLayout llLove;

  @NonNull
  public final LinearLayout llNegative;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llPositive;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llWealth;

  /**
   * The declared type decides the cast. findChildViewById is generic, so a view found under this
   * id that is not a CustomColorProgressBar throws ClassCastException when bind assigns it, not
   * the missing-view exception.
   */
  @NonNull
  public final CustomColorProgressBar pbCareer;

  @NonNull
  public final CustomColorProgressBar pbHealth;

  @NonNull
  public final CustomColorProgressBar pbLove;

  @NonNull
  public final CustomColorProgressBar pbTotal;

  @NonNull
  public final CustomColorProgressBar pbWealth;

  @NonNull
  public final TextView tvCareerJX;

  @NonNull
  public final TextView tvCareerPercent;

  /**
   * The same type rule holds for every DrawableTextView field: the id must resolve to that class
   * or a subclass.
   */
  @NonNull
  public final DrawableTextView tvColorLabel;

  @NonNull
  public final DrawableTextView tvFoodLabel;

  @NonNull
  public final TextView tvHealthJX;

  @NonNull
  public final TextView tvHealthPercent;

  @NonNull
  public final TextView tvLoveJX;

  @NonNull
  public final TextView tvLovePercent;

  @NonNull
  public final TextView tvLuckyColor;

  @NonNull
  public final TextView tvLuckyFood;

  @NonNull
  public final TextView tvLuckyNum;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final DrawableTextView tvNegativeLabel;

  @NonNull
  public final DrawableTextView tvNumLabel;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final DrawableTextView tvPositiveLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalJX;

  @NonNull
  public final TextView tvTotalPercent;

  @NonNull
  public final TextView tvWealthJX;

  @NonNull
  public final TextView tvWealthPercent;

  @NonNull
  public final TextView tvYun;

  @NonNull
  public final TextView tvYun2;

  /**
   * Does no checks of its own, because bind has already rejected every null. Most parameters share
   * the type TextView, so two swapped arguments in the call from bind would still compile and
   * silently store each view in the other's field; keep this order and that call in step.
   */
  private ElrevanBinderLiuriYunBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCareer, @NonNull LinearLayout llColor, @NonNull LinearLayout llFood,
      @NonNull LinearLayout llHealth, @NonNull LinearLayout llLove,
      @NonNull LinearLayout llNegative, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llPositive, @NonNull LinearLayout llTotal,
      @NonNull LinearLayout llWealth, @NonNull CustomColorProgressBar pbCareer,
      @NonNull CustomColorProgressBar pbHealth, @NonNull CustomColorProgressBar pbLove,
      @NonNull CustomColorProgressBar pbTotal, @NonNull CustomColorProgressBar pbWealth,
      @NonNull TextView tvCareerJX, @NonNull TextView tvCareerPercent,
      @NonNull DrawableTextView tvColorLabel, @NonNull DrawableTextView tvFoodLabel,
      @NonNull TextView tvHealthJX, @NonNull TextView tvHealthPercent, @NonNull TextView tvLoveJX,
      @NonNull TextView tvLovePercent, @NonNull TextView tvLuckyColor, @NonNull TextView tvLuckyFood,
      @NonNull TextView tvLuckyNum, @NonNull TextView tvNegative,
      @NonNull DrawableTextView tvNegativeLabel, @NonNull DrawableTextView tvNumLabel,
      @NonNull TextView tvPositive, @NonNull DrawableTextView tvPositiveLabel,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalJX, @NonNull TextView tvTotalPercent,
      @NonNull TextView tvWealthJX, @NonNull TextView tvWealthPercent, @NonNull TextView tvYun,
      @NonNull TextView tvYun2) {
    this.rootView = rootView;
    this.llCareer = llCareer;
    this.llColor = llColor;
    this.llFood = llFood;
    this.llHealth = llHealth;
    this.llLove = llLove;
    this.llNegative = llNegative;
    this.llNum = llNum;
    this.llPositive = llPositive;
    this.llTotal = llTotal;
    this.llWealth = llWealth;
    this.pbCareer = pbCareer;
    this.pbHealth = pbHealth;
    this.pbLove = pbLove;
    this.pbTotal = pbTotal;
    this.pbWealth = pbWealth;
    this.tvCareerJX = tvCareerJX;
    this.tvCareerPercent = tvCareerPercent;
    this.tvColorLabel = tvColorLabel;
    this.tvFoodLabel = tvFoodLabel;
    this.tvHealthJX = tvHealthJX;
    this.tvHealthPercent = tvHealthPercent;
    this.tvLoveJX = tvLoveJX;
    this.tvLovePercent = tvLovePercent;
    this.tvLuckyColor = tvLuckyColor;
    this.tvLuckyFood = tvLuckyFood;
    this.tvLuckyNum = tvLuckyNum;
    this.tvNegative = tvNegative;
    this.tvNegativeLabel = tvNegativeLabel;
    this.tvNumLabel = tvNumLabel;
    this.tvPositive = tvPositive;
    this.tvPositiveLabel = tvPositiveLabel;
    this.tvTitle = tvTitle;
    this.tvTotalJX = tvTotalJX;
    this.tvTotalPercent = tvTotalPercent;
    this.tvWealthJX = tvWealthJX;
    this.tvWealthPercent = tvWealthPercent;
    this.tvYun = tvYun;
    this.tvYun2 = tvYun2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, so callers can add it to a hierarchy or set it as
    // content after inflating with no parent.
    return rootView;
  }

  @NonNull
  public static ElrevanBinderLiuriYunBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so the root's
    // own layout attributes are not turned into LayoutParams until a later parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanBinderLiuriYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params during inflation.
    // Attaching is done separately below, which keeps the return value the inflated root itself
    // and not the parent.
    View root = inflater.inflate(R.layout.elrevan_binder_liuri_yun, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. With null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a view is missing the root is already in the
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ElrevanBinderLiuriYunBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Any break jumps past the return at the end of the block straight to the throw. Because id is
    // overwritten just before each lookup, it always holds the id that failed. For example, if
    // llCareer is found but llColor is not, the break leaves id equal to R.id.llColor and the
    // message names that view. Only the first missing view is reported.
    missingId: {
      id = R.id.llCareer;
      // findChildViewById searches the children of rootView and their subtrees. If rootView is not
      // a ViewGroup it finds nothing, so binding fails here on the very first id.
      LinearLayout llCareer = ViewBindings.findChildViewById(rootView, id);
      if (llCareer == null) {
        break missingId;
      }

      id = R.id.llColor;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.llFood;
      LinearLayout llFood = ViewBindings.findChildViewById(rootView, id);
      if (llFood == null) {
        break missingId;
      }

      id = R.id.llHealth;
      LinearLayout llHealth = ViewBindings.findChildViewById(rootView, id);
      if (llHealth == null) {
        break missingId;
      }

      id = R.id.llLove;
      LinearLayout llLove = ViewBindings.findChildViewById(rootView, id);
      if (llLove == null) {
        break missingId;
      }

      id = R.id.llNegative;
      LinearLayout llNegative = ViewBindings.findChildViewById(rootView, id);
      if (llNegative == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.llPositive;
      LinearLayout llPositive = ViewBindings.findChildViewById(rootView, id);
      if (llPositive == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.llWealth;
      LinearLayout llWealth = ViewBindings.findChildViewById(rootView, id);
      if (llWealth == null) {
        break missingId;
      }

      // The progress bars are checked after all ten LinearLayouts. A missing one still stops
      // binding at this point, with every earlier view already found but then dropped.
      id = R.id.pbCareer;
      CustomColorProgressBar pbCareer = ViewBindings.findChildViewById(rootView, id);
      if (pbCareer == null) {
        break missingId;
      }

      id = R.id.pbHealth;
      CustomColorProgressBar pbHealth = ViewBindings.findChildViewById(rootView, id);
      if (pbHealth == null) {
        break missingId;
      }

      id = R.id.pbLove;
      CustomColorProgressBar pbLove = ViewBindings.findChildViewById(rootView, id);
      if (pbLove == null) {
        break missingId;
      }

      id = R.id.pbTotal;
      CustomColorProgressBar pbTotal = ViewBindings.findChildViewById(rootView, id);
      if (pbTotal == null) {
        break missingId;
      }

      id = R.id.pbWealth;
      CustomColorProgressBar pbWealth = ViewBindings.findChildViewById(rootView, id);
      if (pbWealth == null) {
        break missingId;
      }

      id = R.id.tvCareerJX;
      TextView tvCareerJX = ViewBindings.findChildViewById(rootView, id);
      if (tvCareerJX == null) {
        break missingId;
      }

      id = R.id.tvCareerPercent;
      TextView tvCareerPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCareerPercent == null) {
        break missingId;
      }

      // The first DrawableTextView lookup. A plain TextView under this id passes the null check
      // but fails the cast on assignment.
      id = R.id.tvColorLabel;
      DrawableTextView tvColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvColorLabel == null) {
        break missingId;
      }

      id = R.id.tvFoodLabel;
      DrawableTextView tvFoodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodLabel == null) {
        break missingId;
      }

      id = R.id.tvHealthJX;
      TextView tvHealthJX = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthJX == null) {
        break missingId;
      }

      id = R.id.tvHealthPercent;
      TextView tvHealthPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthPercent == null) {
        break missingId;
      }

      id = R.id.tvLoveJX;
      TextView tvLoveJX = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveJX == null) {
        break missingId;
      }

      id = R.id.tvLovePercent;
      TextView tvLovePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLovePercent == null) {
        break missingId;
      }

      id = R.id.tvLuckyColor;
      TextView tvLuckyColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyColor == null) {
        break missingId;
      }

      id = R.id.tvLuckyFood;
      TextView tvLuckyFood = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyFood == null) {
        break missingId;
      }

      id = R.id.tvLuckyNum;
      TextView tvLuckyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyNum == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvNegativeLabel;
      DrawableTextView tvNegativeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeLabel == null) {
        break missingId;
      }

      id = R.id.tvNumLabel;
      DrawableTextView tvNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNumLabel == null) {
        break missingId;
      }

      // The lookup order is not alphabetical by type: text views and label views interleave as
      // their ids sort. The exception reports whichever missing id comes first in this sequence.
      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvPositiveLabel;
      DrawableTextView tvPositiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalJX;
      TextView tvTotalJX = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalJX == null) {
        break missingId;
      }

      id = R.id.tvTotalPercent;
      TextView tvTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPercent == null) {
        break missingId;
      }

      id = R.id.tvWealthJX;
      TextView tvWealthJX = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthJX == null) {
        break missingId;
      }

      id = R.id.tvWealthPercent;
      TextView tvWealthPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthPercent == null) {
        break missingId;
      }

      id = R.id.tvYun;
      TextView tvYun = ViewBindings.findChildViewById(rootView, id);
      if (tvYun == null) {
        break missingId;
      }

      // This is the last of the 38 lookups. Passing it means every view the fields need was found,
      // so the constructor can run.
      id = R.id.tvYun2;
      TextView tvYun2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYun2 == null) {
        break missingId;
      }

      // The cast is unchecked until this point. A root of any other class throws
      // ClassCastException here even though all the child views were found.
      return new ElrevanBinderLiuriYunBinding((ConstraintLayout) rootView, llCareer, llColor, llFood,
          llHealth, llLove, llNegative, llNum, llPositive, llTotal, llWealth, pbCareer, pbHealth,
          pbLove, pbTotal, pbWealth, tvCareerJX, tvCareerPercent, tvColorLabel, tvFoodLabel,
          tvHealthJX, tvHealthPercent, tvLoveJX, tvLovePercent, tvLuckyColor, tvLuckyFood,
          tvLuckyNum, tvNegative, tvNegativeLabel, tvNumLabel, tvPositive, tvPositiveLabel, tvTitle,
          tvTotalJX, tvTotalPercent, tvWealthJX, tvWealthPercent, tvYun, tvYun2);
    }
    // Reached only through a break, by which time id has been set. getResources().getResourceName
    // turns the integer id into its full package:type/entry name, so the message is readable
    // without a resource table.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException and not as a checked exception. Callers
    // that want to recover from a layout without one of these ids must catch that type, from
    // either bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
