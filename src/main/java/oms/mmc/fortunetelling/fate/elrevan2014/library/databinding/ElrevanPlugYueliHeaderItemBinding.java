/*
 * inflate builds the header row's view tree and hands its root to bind, which either wraps the
 * root and its week text view or throws naming the id it looked for. With a single lookup, a
 * failure here can only ever report huangli_week_text.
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
 * Binding for elrevan_plug_yueli_header_item, whose only required child is huangli_week_text.
 */
public final class ElrevanPlugYueliHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView huangliWeekText;

  private ElrevanPlugYueliHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView huangliWeekText) {
    this.rootView = rootView;
    this.huangliWeekText = huangliWeekText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugYueliHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are not turned into LayoutParams at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugYueliHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elrevan_plug_yueli_header_item, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugYueliHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.huangli_week_text;
      TextView huangliWeekText = ViewBindings.findChildViewById(rootView, id);
      if (huangliWeekText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ElrevanPlugYueliHeaderItemBinding((LinearLayout) rootView, huangliWeekText);
    }
    // The id reaching here is always huangli_week_text, the only lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
