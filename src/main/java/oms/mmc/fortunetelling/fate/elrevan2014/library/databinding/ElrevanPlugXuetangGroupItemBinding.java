/*
 * Gives callers typed access to the title text and indicator image of one xuetang group row. Both
 * inflate overloads build the views from the layout and delegate to bind, which resolves the title
 * first and the indicator second and throws on the first one it cannot find, so a returned binding
 * always holds both views.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for elrevan_plug_xuetang_group_item, a LinearLayout row holding a title and an indicator
 * image.
 */
public final class ElrevanPlugXuetangGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView xuetangGroupTitleText;

  @NonNull
  public final ImageView xuetangIndicatorImg;

  /**
   * Only bind calls this, with both views already verified non-null.
   */
  private ElrevanPlugXuetangGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView xuetangGroupTitleText, @NonNull ImageView xuetangIndicatorImg) {
    this.rootView = rootView;
    this.xuetangGroupTitleText = xuetangGroupTitleText;
    this.xuetangIndicatorImg = xuetangIndicatorImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugXuetangGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no LayoutParams from its layout attributes until it is
    // added to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugXuetangGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so this always returns the row root; a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.elrevan_plug_xuetang_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugXuetangGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.xuetang_group_title_text;
      TextView xuetangGroupTitleText = ViewBindings.findChildViewById(rootView, id);
      if (xuetangGroupTitleText == null) {
        break missingId;
      }

      id = R.id.xuetang_indicator_img;
      ImageView xuetangIndicatorImg = ViewBindings.findChildViewById(rootView, id);
      if (xuetangIndicatorImg == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ElrevanPlugXuetangGroupItemBinding((LinearLayout) rootView, xuetangGroupTitleText,
          xuetangIndicatorImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
