/*
 * Binds the almanac_item_card_festival layout, whose ConstraintLayout root holds a divider image,
 * two RecyclerViews, a card title and a more label, to public fields. Both inflate overloads end
 * in bind, which requires all five children, so a returned binding always has every field set.
 * Callers configure and fill the two lists through rvFestival and rvFestivalTab.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;

public final class AlmanacItemCardFestivalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final RecyclerView rvFestival;

  @NonNull
  public final RecyclerView rvFestivalTab;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvMore;

  private AlmanacItemCardFestivalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView divider, @NonNull RecyclerView rvFestival,
      @NonNull RecyclerView rvFestivalTab, @NonNull TextView tvCardTitle,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvFestival = rvFestival;
    this.rvFestivalTab = rvFestivalTab;
    this.tvCardTitle = tvCardTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacItemCardFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacItemCardFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so addView below is the only place the view
    // joins the parent.
    View root = inflater.inflate(R.layout.almanac_item_card_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacItemCardFestivalBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in a fixed order, divider through tvMore; id always holds the last id
    // tried, so with several views missing only the first one in this order is reported.
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvFestival;
      RecyclerView rvFestival = ViewBindings.findChildViewById(rootView, id);
      if (rvFestival == null) {
        break missingId;
      }

      id = R.id.rvFestivalTab;
      RecyclerView rvFestivalTab = ViewBindings.findChildViewById(rootView, id);
      if (rvFestivalTab == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root of the layout to
      // be a ConstraintLayout.
      return new AlmanacItemCardFestivalBinding((ConstraintLayout) rootView, divider, rvFestival,
          rvFestivalTab, tvCardTitle, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
