/*
 * Wraps a layout whose one required child is a ListView in a typed holder. inflate creates the
 * tree, optionally adds it to a parent, and then delegates to bind. bind finds the list, casts the
 * root to LinearLayout, and either returns the holder or throws an exception that names the
 * missing ID.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds the views of elrevan_plug_activity_person_select. personListview is the only required child,
 * so a found list is enough to build an instance.
 */
public final class ElrevanPlugActivityPersonSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView personListview;

  private ElrevanPlugActivityPersonSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ListView personListview) {
    this.rootView = rootView;
    this.personListview = personListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugActivityPersonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugActivityPersonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes layout params. The add happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.elrevan_plug_activity_person_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugActivityPersonSelectBinding bind(@NonNull View rootView) {
    int id;
    // One lookup guards this block. If the list is absent, the break skips the constructor, and id
    // still holds R.id.person_listview for the message.
    missingId: {
      id = R.id.person_listview;
      ListView personListview = ViewBindings.findChildViewById(rootView, id);
      if (personListview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ElrevanPlugActivityPersonSelectBinding((LinearLayout) rootView, personListview);
    }
    // Runs only after a break, and turns the numeric ID into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
