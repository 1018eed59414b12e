/*
 * Gives typed access to the content, name and title text views of one dashi kaiyun item. Creation
 * goes through inflate and then bind, or straight to bind with an existing view. bind finds the
 * three children by id in order and, if all exist, wraps them with the root in a new binding.
 * Otherwise it throws naming the first missing id. Every field is final and set once in the
 * private constructor.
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
 * Binds the three text views of elrevan_plug_dashi_kaiyun_item. The root LinearLayout has no field
 * of its own and is reached through getRoot().
 */
public final class ElrevanPlugDashiKaiyunItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView elrevanPlugDashiContent;

  @NonNull
  public final TextView elrevanPlugDashiName;

  @NonNull
  public final TextView elrevanPlugDashiTitle;

  private ElrevanPlugDashiKaiyunItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView elrevanPlugDashiContent, @NonNull TextView elrevanPlugDashiName,
      @NonNull TextView elrevanPlugDashiTitle) {
    this.rootView = rootView;
    this.elrevanPlugDashiContent = elrevanPlugDashiContent;
    this.elrevanPlugDashiName = elrevanPlugDashiName;
    this.elrevanPlugDashiTitle = elrevanPlugDashiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugDashiKaiyunItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; callers that need the parent's layout
    // params use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugDashiKaiyunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root, so the view passed to bind is always
    // the inflated layout. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.elrevan_plug_dashi_kaiyun_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugDashiKaiyunItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Content is checked first, so a layout missing both content and name reports
      // elrevan_plug_dashi_content.
      id = R.id.elrevan_plug_dashi_content;
      TextView elrevanPlugDashiContent = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugDashiContent == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_dashi_name;
      TextView elrevanPlugDashiName = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugDashiName == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_dashi_title;
      TextView elrevanPlugDashiTitle = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugDashiTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is of another type.
      return new ElrevanPlugDashiKaiyunItemBinding((LinearLayout) rootView, elrevanPlugDashiContent,
          elrevanPlugDashiName, elrevanPlugDashiTitle);
    }
    // Turns the stored id into its full resource name, for example the name of
    // R.id.elrevan_plug_dashi_title when only the title lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
