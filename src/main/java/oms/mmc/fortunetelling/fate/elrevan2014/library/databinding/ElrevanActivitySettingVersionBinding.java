/*
 * Binds elrevan_activity_setting_version, a ScrollView holding two text views. inflate loads the
 * layout and passes the root to bind, which finds both text views by id and builds the binding
 * only if both exist. Otherwise a NullPointerException reports the missing id. getRoot returns the
 * ScrollView, so the caller can use it as the content view.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for elrevan_activity_setting_version, with a ScrollView root and two text views.
 */
public final class ElrevanActivitySettingVersionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvVersionName;

  private ElrevanActivitySettingVersionBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.tvUpdateContent = tvUpdateContent;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanActivitySettingVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container layout params are applied to the ScrollView root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanActivitySettingVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elrevan_activity_setting_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanActivitySettingVersionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // tv_update_content is checked before tv_version_name, so if both are absent the message names
    // tv_update_content.
    missingId: {
      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast to ScrollView, which throws
      // ClassCastException for any other root type.
      return new ElrevanActivitySettingVersionBinding((ScrollView) rootView, tvUpdateContent,
          tvVersionName);
    }
    // getResourceName maps the id back to its name, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
