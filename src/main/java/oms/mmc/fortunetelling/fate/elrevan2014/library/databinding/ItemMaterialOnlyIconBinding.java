/*
 * Binds the icon-only tab item layout, which has an ImageView and a RoundMessageView but no text.
 * inflate puts the layout into the given parent and binds that parent as the root. bind finds
 * icon, then messages, and throws a NullPointerException naming the first ID it cannot find, so
 * returned fields are never null.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.elrevan.lib.system.ui.view.bottomtab.internal.RoundMessageView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class ItemMaterialOnlyIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundMessageView messages;

  private ItemMaterialOnlyIconBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull RoundMessageView messages) {
    this.rootView = rootView;
    this.icon = icon;
    this.messages = messages;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialOnlyIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException carrying "parent", because binding is done
    // against the parent itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_material_only_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMaterialOnlyIconBinding bind(@NonNull View rootView) {
    int id;
    // There are only two lookups. If icon is present but messages is not, id is still
    // R.id.messages at the break, and the message names it.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.messages;
      RoundMessageView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      return new ItemMaterialOnlyIconBinding(rootView, icon, messages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
