/*
 * Gives callers typed access to the text and icon of the yuncheng notification layout. inflate
 * builds the views and passes the root to bind, which looks up push_content and then push_icon and
 * throws on the first missing one; a returned binding therefore always holds both.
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
 * Binding for elrevan_plug_yuncheng_notify_layout, a LinearLayout holding the push text and icon.
 */
public final class ElrevanPlugYunchengNotifyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pushContent;

  @NonNull
  public final ImageView pushIcon;

  /**
   * Only bind calls this, after both views were found.
   */
  private ElrevanPlugYunchengNotifyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pushContent, @NonNull ImageView pushIcon) {
    this.rootView = rootView;
    this.pushContent = pushContent;
    this.pushIcon = pushIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugYunchengNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes yield no LayoutParams yet; a caller that
    // later adds it to a container without params gets that container's default LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugYunchengNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elrevan_plug_yuncheng_notify_layout, parent, false);
    if (attachToParent) {
      // Reached with attachToParent true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugYunchengNotifyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.push_content;
      TextView pushContent = ViewBindings.findChildViewById(rootView, id);
      if (pushContent == null) {
        break missingId;
      }

      id = R.id.push_icon;
      ImageView pushIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, even when both
      // children exist.
      return new ElrevanPlugYunchengNotifyLayoutBinding((LinearLayout) rootView, pushContent,
          pushIcon);
    }
    // If push_icon alone is absent, the break leaves id as push_icon, so the message names it
    // rather than push_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
