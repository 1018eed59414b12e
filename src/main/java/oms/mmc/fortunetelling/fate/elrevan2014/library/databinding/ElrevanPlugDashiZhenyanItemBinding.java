/*
 * Holds typed references to ten views of the elrevan_plug_dashi_zhenyan_item layout under its
 * LinearLayout root. inflate builds the view tree, adds it to a parent only when asked, and passes
 * it to bind. bind also accepts a tree inflated elsewhere. It looks the ids up in a fixed order
 * and either constructs the binding or throws for the first id not found.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for one elrevan_plug_dashi_zhenyan_item row. Every field refers to a view found under the
 * LinearLayout root.
 */
public final class ElrevanPlugDashiZhenyanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id textView1. The constructor receives it as its textView parameter,
   * so the field and the id share a name while the parameter does not.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView elrevanPlugDashiContent;

  @NonNull
  public final TextView elrevanPlugDashiContentTitle;

  @NonNull
  public final TextView elrevanPlugDashiJianxi;

  @NonNull
  public final TextView elrevanPlugDashiJianyiContent;

  @NonNull
  public final TextView elrevanPlugDashiTitle;

  @NonNull
  public final LinearLayout elrevanPlugDashijianyi;

  @NonNull
  public final LinearLayout elrevanPlugDashitedian;

  @NonNull
  public final TextView elrevanPlugTiedianContent;

  @NonNull
  public final TextView elrevanPlugTiedianFenxi;

  /**
   * Private; bind is the only caller, and it passes the ten views in the order the fields are
   * declared.
   */
  private ElrevanPlugDashiZhenyanItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView, @NonNull TextView elrevanPlugDashiContent,
      @NonNull TextView elrevanPlugDashiContentTitle, @NonNull TextView elrevanPlugDashiJianxi,
      @NonNull TextView elrevanPlugDashiJianyiContent, @NonNull TextView elrevanPlugDashiTitle,
      @NonNull LinearLayout elrevanPlugDashijianyi, @NonNull LinearLayout elrevanPlugDashitedian,
      @NonNull TextView elrevanPlugTiedianContent, @NonNull TextView elrevanPlugTiedianFenxi) {
    this.rootView = rootView;
    this.textView1 = textView;
    this.elrevanPlugDashiContent = elrevanPlugDashiContent;
    this.elrevanPlugDashiContentTitle = elrevanPlugDashiContentTitle;
    this.elrevanPlugDashiJianxi = elrevanPlugDashiJianxi;
    this.elrevanPlugDashiJianyiContent = elrevanPlugDashiJianyiContent;
    this.elrevanPlugDashiTitle = elrevanPlugDashiTitle;
    this.elrevanPlugDashijianyi = elrevanPlugDashijianyi;
    this.elrevanPlugDashitedian = elrevanPlugDashitedian;
    this.elrevanPlugTiedianContent = elrevanPlugTiedianContent;
    this.elrevanPlugTiedianFenxi = elrevanPlugTiedianFenxi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugDashiZhenyanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root is inflated without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugDashiZhenyanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent only supplies layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.elrevan_plug_dashi_zhenyan_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugDashiZhenyanItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the exception, and id then holds the id
    // that was not found. For example, if elrevan_plug_dashi_jianxi is missing, the first three
    // lookups succeed, id is set to its id, and the remaining six ids are never searched.
    missingId: {
      id = R.id.textView1;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_dashi_content;
      TextView elrevanPlugDashiContent = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugDashiContent == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_dashi_content_title;
      TextView elrevanPlugDashiContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugDashiContentTitle == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_dashi_jianxi;
      TextView elrevanPlugDashiJianxi = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugDashiJianxi == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_dashi_jianyi_content;
      TextView elrevanPlugDashiJianyiContent = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugDashiJianyiContent == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_dashi_title;
      TextView elrevanPlugDashiTitle = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugDashiTitle == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_dashijianyi;
      LinearLayout elrevanPlugDashijianyi = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugDashijianyi == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_dashitedian;
      LinearLayout elrevanPlugDashitedian = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugDashitedian == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_tiedian_content;
      TextView elrevanPlugTiedianContent = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugTiedianContent == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_tiedian_fenxi;
      TextView elrevanPlugTiedianFenxi = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugTiedianFenxi == null) {
        break missingId;
      }

      // The root given to bind must be a LinearLayout; any other class fails this cast with
      // ClassCastException.
      return new ElrevanPlugDashiZhenyanItemBinding((LinearLayout) rootView, textView,
          elrevanPlugDashiContent, elrevanPlugDashiContentTitle, elrevanPlugDashiJianxi,
          elrevanPlugDashiJianyiContent, elrevanPlugDashiTitle, elrevanPlugDashijianyi,
          elrevanPlugDashitedian, elrevanPlugTiedianContent, elrevanPlugTiedianFenxi);
    }
    // Converts the numeric id into its resource name, so the message reads Missing required view
    // with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
