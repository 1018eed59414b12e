/*
 * Binds a layout whose LinearLayout root holds one required TextView; inflate delegates to bind,
 * which looks up the TextView and throws with its resource name if it is absent.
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
 * Binding for elrevan_plug_main_article_item with a single required TextView. Construction goes
 * through bind, so the field is never null.
 */
public final class ElrevanPlugMainArticleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView elrevanPlugMainActicle;

  private ElrevanPlugMainArticleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView elrevanPlugMainActicle) {
    this.rootView = rootView;
    this.elrevanPlugMainActicle = elrevanPlugMainActicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugMainArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugMainArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root for bind; when attachToParent
    // is true, parent must be non-null and the root is added to it by hand.
    View root = inflater.inflate(R.layout.elrevan_plug_main_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugMainArticleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.elrevan_plug_main_acticle;
      // The lookup searches below the root, so the TextView has to be a descendant rather than the
      // root itself.
      TextView elrevanPlugMainActicle = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugMainActicle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException rather than
      // the missing-view exception.
      return new ElrevanPlugMainArticleItemBinding((LinearLayout) rootView, elrevanPlugMainActicle);
    }
    // Only one id is checked, so a failure always names elrevan_plug_main_acticle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
